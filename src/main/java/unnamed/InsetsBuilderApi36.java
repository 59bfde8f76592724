package unnamed;

/**
 * The insets builder used on API 36 and later.
 */
public final class InsetsBuilderApi36 extends InsetsBuilder {
    public InsetsBuilderApi36(ViewInsets insets) {
        super(insets);
    }
}
