package unnamed;

/**
 * Builds new insets from given ones with other system window insets. The subclasses are the
 * variants picked by platform version.
 */
public abstract class InsetsBuilder {
    private InsetValues systemWindowInsets;

    InsetsBuilder(ViewInsets insets) {
        this.systemWindowInsets = insets.impl.systemWindowInsets;
    }

    public void setSystemWindowInsets(InsetValues values) {
        this.systemWindowInsets = values;
    }

    public ViewInsets build() {
        return new ViewInsets(systemWindowInsets, false);
    }
}
