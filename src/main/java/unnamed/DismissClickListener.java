/*
 * On a click, removes the broom service's dialog view from its window manager and clears the
 * field.
 */
package unnamed;

import android.view.View;

import com.draretor.velynative.FloatingBroomService;

/**
 * Closes the broom's dialog: 0 the "No" button, 1 the backdrop.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final FloatingBroomService broomService;
    public final int kind;

    public DismissClickListener(FloatingBroomService broomService, int kind) {
        this.broomService = broomService;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        View dialog = broomService.dialogView;
        // Because the field is cleared after removal, a later click finds null and skips
        // removeView.
        if (dialog != null) {
            broomService.windowManager.removeView(dialog);
            broomService.dialogView = null;
        }
    }
}
