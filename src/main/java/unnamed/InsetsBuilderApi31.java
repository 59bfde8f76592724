package unnamed;

/**
 * The insets builder used on API 31 to 33.
 */
public final class InsetsBuilderApi31 extends InsetsBuilder {
    public InsetsBuilderApi31(ViewInsets insets) {
        super(insets);
    }
}
