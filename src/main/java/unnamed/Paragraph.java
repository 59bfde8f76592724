package unnamed;

/**
 * A paragraph's text and its layout.
 */
public final class Paragraph {
    public final CharSequence text;
    public final LayoutInfo layoutInfo;

    public Paragraph(CharSequence text, LayoutInfo layoutInfo) {
        this.text = text;
        this.layoutInfo = layoutInfo;
    }
}
