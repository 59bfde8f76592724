package unnamed;

/**
 * The insets builder used on API 29.
 */
public final class InsetsBuilderApi29 extends InsetsBuilder {
    public InsetsBuilderApi29(ViewInsets insets) {
        super(insets);
    }
}
