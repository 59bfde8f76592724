/*
 * Wraps window insets in an impl that holds the four system window sides and a consumed flag. The
 * getters read those sides, and equality and hashing delegate to the impl.
 */
package unnamed;

/**
 * Window insets handed to a view: the four system window sides, compared by value.
 */
public final class ViewInsets {
    public final ViewInsetsImpl impl;

    public ViewInsets(InsetValues systemWindowInsets, boolean consumed) {
        this.impl = new ViewInsetsImpl(systemWindowInsets, consumed);
    }

    public int getInsetLeft() {
        return impl.systemWindowInsets.left;
    }

    public int getInsetTop() {
        return impl.systemWindowInsets.top;
    }

    public int getInsetRight() {
        return impl.systemWindowInsets.right;
    }

    public int getInsetBottom() {
        return impl.systemWindowInsets.bottom;
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their impls hold equal sides and the same consumed flag.
        return other instanceof ViewInsets && impl.equals(((ViewInsets) other).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
