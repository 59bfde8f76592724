package unnamed;

/**
 * Told when an animation starts and when it ends.
 */
public abstract class AnimationListenerBase {
    public abstract void onAnimationStart();

    public abstract void onAnimationEnd();
}
