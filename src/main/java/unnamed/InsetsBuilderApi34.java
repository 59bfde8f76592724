package unnamed;

/**
 * The insets builder used on API 34.
 */
public final class InsetsBuilderApi34 extends InsetsBuilder {
    public InsetsBuilderApi34(ViewInsets insets) {
        super(insets);
    }
}
