package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The view at the root of a gesture-handled tree: its handler tag, the tags waiting and active,
 * and the child it last handled.
 */
public class GestureRootView extends FrameLayout {
    public final int handlerTag;
    public final ArrayList<Integer> waitingTags = new ArrayList<>();
    public final HashSet<Integer> activeTags = new HashSet<>();
    public View handledChild;

    public GestureRootView(Context context, int handlerTag) {
        super(context);
        this.handlerTag = handlerTag;
    }

    public void handleChild(View child) {
        this.handledChild = child;
    }
}
