package unnamed;

/**
 * The insets builder used on API 30.
 */
public final class InsetsBuilderApi30 extends InsetsBuilder {
    public InsetsBuilderApi30(ViewInsets insets) {
        super(insets);
    }
}
