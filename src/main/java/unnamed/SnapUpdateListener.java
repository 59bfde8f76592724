/*
 * Moves the broom's window sideways on each frame of a snap animation by writing the animated
 * value into the window's layout params and pushing them to the window manager.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;

import com.draretor.velynative.FloatingBroomService;

/**
 * Moves the broom's window along the snap animation to the screen edge.
 */
public final class SnapUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WindowManager.LayoutParams params;
    public final ValueAnimator animator;
    public final FloatingBroomService broomService;
    public final View broomView;

    public SnapUpdateListener(WindowManager.LayoutParams params, ValueAnimator animator, FloatingBroomService broomService, View broomView) {
        this.params = params;
        this.animator = animator;
        this.broomService = broomService;
        this.broomView = broomView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must animate integers, since this cast fails on any other value type.
        params.x = (Integer) animator.getAnimatedValue();
        // Changing params alone moves nothing on screen; updateViewLayout applies the new x to the
        // attached view.
        broomService.windowManager.updateViewLayout(broomView, params);
    }
}
