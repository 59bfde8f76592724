package unnamed;

/**
 * A laid-out paragraph of text and the vertical offset at which it is drawn.
 */
public final class TextLayoutInfo {
    public final Paragraph paragraph;
    public final float offsetY;

    public TextLayoutInfo(Paragraph paragraph, float offsetY) {
        this.paragraph = paragraph;
        this.offsetY = offsetY;
    }

    // Keeps an offset within 0..text length.
    public int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, this.paragraph.text.length()));
    }
}
