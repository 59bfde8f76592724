package unnamed;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

/**
 * Start-up flags of the main activity: wide colour gamut (off), and whether React's content has
 * appeared, which the marker listener sets and the splash waits for.
 */
public final class ReactFlags {
    public static final boolean mainActivityWideColorGamutEnabled = false;
    public static volatile boolean contentAppeared;

    public static final ReactMarker.MarkerListener reactMarkerListener = (name, tag, instanceKey) -> {
        if (name == ReactMarkerConstants.CONTENT_APPEARED) {
            contentAppeared = true;
        }
    };
}
