package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Renders composable content: the header, then the content, each run in the composer with the
 * changed flags.
 */
public final class ContentComposables {
    public static void render(ContentState state, CompositionRef composition, boolean force, ParentNode parent, ValueProvider provider, LifecycleHandle lifecycle, Function2 content, Function2 header, boolean enabled, InsetsSpec insets, ThemeSpec theme, AnchorSpec anchor, SnapshotSpec snapshot, SchedulerSpec scheduler, OwnerSpec owner, AnimationSpecHolder animation, ObserverSpec observer, ComposerHandle composer, int changed) {
        header.invoke(composer, changed);
        content.invoke(composer, changed);
    }
}
