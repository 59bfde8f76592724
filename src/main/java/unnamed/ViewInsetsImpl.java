package unnamed;

/**
 * What a ViewInsets holds: its system window insets and whether they were consumed.
 */
public final class ViewInsetsImpl {
    public final InsetValues systemWindowInsets;
    public final boolean consumed;

    public ViewInsetsImpl(InsetValues systemWindowInsets, boolean consumed) {
        this.systemWindowInsets = systemWindowInsets;
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /**
     * The same insets with the system window insets zeroed and marked consumed.
     */
    public ViewInsets consumeSystemWindowInsets() {
        return new ViewInsets(InsetValues.of(0, 0, 0, 0), true);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewInsetsImpl)) {
            return false;
        }
        ViewInsetsImpl impl = (ViewInsetsImpl) other;
        return consumed == impl.consumed && systemWindowInsets.equals(impl.systemWindowInsets);
    }

    @Override
    public int hashCode() {
        return systemWindowInsets.hashCode() * 2 + (consumed ? 1 : 0);
    }
}
