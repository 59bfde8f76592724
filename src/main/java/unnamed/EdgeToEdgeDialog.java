package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog drawn edge to edge: the insets it receives go to its container through one
 * InsetsWindowCallback at a time, kept in its callback registry.
 */
public class EdgeToEdgeDialog extends Dialog {
    public final View container;
    public final InsetsCallbackRegistry callbackRegistry = new InsetsCallbackRegistry();
    public InsetsWindowCallback insetsCallback;

    public EdgeToEdgeDialog(Context context, View container) {
        super(context);
        this.container = container;
    }
}
