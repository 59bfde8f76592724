package unnamed;

/**
 * The animation spec a render call is handed; render passes it through.
 */
public final class AnimationSpecHolder {
}
