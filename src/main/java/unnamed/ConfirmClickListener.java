package unnamed;

import android.view.View;

import com.draretor.velynative.CacheCleanerService;
import com.draretor.velynative.FloatingBroomService;

/**
 * The broom dialog's "Sí": once the count is done, closes the dialog and starts the cleaner on the
 * apps it counted (those not excluded).
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final DoneFlag done;
    public final FloatingBroomService broomService;

    public ConfirmClickListener(DoneFlag done, FloatingBroomService broomService) {
        this.done = done;
        this.broomService = broomService;
    }

    @Override
    public void onClick(View view) {
        if (!done.element) return;
        new DismissClickListener(broomService, 0).onClick(view);
        CacheCleanerService cleaner = CacheCleanerService.instance;
        if (cleaner != null) {
            cleaner.start(true, done.apps);
        }
    }
}
