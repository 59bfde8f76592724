package unnamed;

/**
 * The insets builder used on API 35.
 */
public final class InsetsBuilderApi35 extends InsetsBuilder {
    public InsetsBuilderApi35(ViewInsets insets) {
        super(insets);
    }
}
