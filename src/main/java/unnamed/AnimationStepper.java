/*
 * Animation listener for an action mode bar's fade, where kind decides how target reaches the
 * CompatDelegate that owns the bar. Kinds 0 and 1 show the bar when the animation starts and leave
 * it fully opaque when it ends. Any other kind does nothing at start. At end it hides the bar,
 * dismisses its popup or else reapplies insets on the parent, resets the bar and reapplies insets
 * on the sub decor. Every end path detaches this listener and clears fadeAnimation.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class AnimationStepper extends AnimationListenerBase {
   /**
    * 0 means target is a ModeCallback, 1 a CompatDelegate, anything else a TargetHolder wrapping a
    * CompatDelegate.
    */
   public final int kind;
   public final Object target;

   public AnimationStepper(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onAnimationStart() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((ModeCallback) target).delegate.actionModeView.setVisibility(View.VISIBLE);
            return;
         case 1: {
            CompatDelegate delegate = (CompatDelegate) target;
            delegate.actionModeView.setVisibility(View.VISIBLE);
            // Only kind 1 asks the parent view to reapply insets at start.
            if (delegate.actionModeView.getParent() instanceof View) {
               View parent = (View) delegate.actionModeView.getParent();
               parent.requestApplyInsets();
            }
            return;
         }
         default:
            return;
      }
   }

   @Override
   public final void onAnimationEnd() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            CompatDelegate delegate = ((ModeCallback) target).delegate;
            delegate.actionModeView.setAlpha(1.0F);
            delegate.fadeAnimation.setListener(null);
            delegate.fadeAnimation = null;
            return;
         }
         case 1: {
            CompatDelegate delegate = (CompatDelegate) target;
            delegate.actionModeView.setAlpha(1.0F);
            delegate.fadeAnimation.setListener(null);
            delegate.fadeAnimation = null;
            return;
         }
         default: {
            CompatDelegate delegate = (CompatDelegate) ((TargetHolder) target).target;
            delegate.actionModeView.setVisibility(View.GONE);
            PopupWindow popup = delegate.actionModePopup;
            if (popup != null) {
               popup.dismiss();
            } else if (delegate.actionModeView.getParent() instanceof View) {
               View parent = (View) delegate.actionModeView.getParent();
               parent.requestApplyInsets();
            }
            delegate.actionModeView.resetMode();
            // The listener is detached before fadeAnimation is cleared, because the field is read
            // to reach it.
            delegate.fadeAnimation.setListener(null);
            delegate.fadeAnimation = null;
            View decor = delegate.subDecor;
            decor.requestApplyInsets();
            return;
         }
      }
   }

}
