package unnamed;

import android.view.View;

/**
 * A gesture handler's event: the handler's tag and the view it was recorded on.
 */
public class HandlerEvent {
    public final int handlerTag;
    public View view;

    public HandlerEvent(int handlerTag) {
        this.handlerTag = handlerTag;
    }
}
