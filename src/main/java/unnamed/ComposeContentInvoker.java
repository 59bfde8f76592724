/*
 * Function2 that holds every argument of one ContentComposables.render call except the composer
 * and flags, and replays that call when invoked with a composer and a changed value. The second
 * argument is only null-checked. Render instead receives the stored flags with bit 0 set, passed
 * through ChangedFlags.update. Invocation always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
   public final ContentState state;
   public final CompositionRef composition;
   public final boolean force;
   public final ParentNode parent;
   public final ValueProvider provider;
   public final LifecycleHandle lifecycle;
   public final Function2 content;
   public final Function2 header;
   public final boolean enabled;
   public final InsetsSpec insets;
   public final ThemeSpec theme;
   public final AnchorSpec anchor;
   public final SnapshotSpec snapshot;
   public final SchedulerSpec scheduler;
   public final OwnerSpec owner;
   public final AnimationSpecHolder animation;
   public final ObserverSpec observer;
   /**
    * Changed-bit word captured at creation; invoke derives render's flags from it, not from the
    * caller's value.
    */
   public final int flags;

   public ComposeContentInvoker(ContentState state, CompositionRef composition, boolean force, ParentNode parent, ValueProvider provider, LifecycleHandle lifecycle, Function2 content, Function2 header, boolean enabled, InsetsSpec insets, ThemeSpec theme, AnchorSpec anchor, SnapshotSpec snapshot, SchedulerSpec scheduler, OwnerSpec owner, AnimationSpecHolder animation, ObserverSpec observer, int flags) {
      this.state = state;
      this.composition = composition;
      this.force = force;
      this.parent = parent;
      this.provider = provider;
      this.lifecycle = lifecycle;
      this.content = content;
      this.header = header;
      this.enabled = enabled;
      this.insets = insets;
      this.theme = theme;
      this.anchor = anchor;
      this.snapshot = snapshot;
      this.scheduler = scheduler;
      this.owner = owner;
      this.animation = animation;
      this.observer = observer;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposerHandle handle = (ComposerHandle)composer;
      ((Integer)changed).getClass();
      // Bit 0 is forced on first, so for example stored flags 6 become 7 before
      // ChangedFlags.update.
      int updatedFlags = ChangedFlags.update(this.flags | 1);
      ContentComposables.render(this.state, this.composition, this.force, this.parent, this.provider, this.lifecycle, this.content, this.header, this.enabled, this.insets, this.theme, this.anchor, this.snapshot, this.scheduler, this.owner, this.animation, this.observer, handle, updatedFlags);
      return Unit.INSTANCE;
   }
}
