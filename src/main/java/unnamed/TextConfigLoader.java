package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads one key of the texts file: the brand's list first, then the common one.
 */
public final class TextConfigLoader {
    public static List<String> textsFor(JSONObject common, JSONObject brand, String key) {
        List<String> texts = new ArrayList<>();
        for (JSONObject source : new JSONObject[]{brand, common}) {
            JSONArray array = source == null ? null : source.optJSONArray(key);
            for (int i = 0; array != null && i < array.length(); i++) {
                texts.add(array.optString(i));
            }
        }
        return texts;
    }
}
