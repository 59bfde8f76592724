package unnamed;

/**
 * The insets builder used on platforms before API 29.
 */
public final class InsetsBuilderLegacy extends InsetsBuilder {
    public InsetsBuilderLegacy(ViewInsets insets) {
        super(insets);
    }
}
