/*
 * Dims the idle broom view to 45% opacity and shifts it by half its width toward the nearer screen
 * edge.
 */
package unnamed;

import android.widget.TextView;

import com.draretor.velynative.FloatingBroomService;

/**
 * Tucks the idle broom half behind the screen edge it stands at, dimmed.
 */
public final class HideRunnable implements Runnable {
    public final FloatingBroomService broomService;

    public HideRunnable(FloatingBroomService broomService) {
        this.broomService = broomService;
    }

    @Override
    public void run() {
        TextView broomView = broomService.broomView;
        if (broomView == null || broomService.broomParams == null) return;
        int half = broomService.broomWidth() / 2;
        int screenWidth = broomService.getResources().getDisplayMetrics().widthPixels;
        // Compares the broom's centre with the screen's middle: for a 1080 px screen, x 100 and
        // width 120, 160 < 540, so it moves left by 60.
        boolean leftEdge = broomService.broomParams.x + half < screenWidth / 2;
        broomView.setAlpha(0.45f);
        broomView.setTranslationX(leftEdge ? -half : half);
    }
}
