package unnamed;

/**
 * Converts between dp and px with the screen density, and from scaled (font) units to px with the
 * font scale as well.
 */
public final class DensityScope {
    public final float density;
    public final float fontScale;

    public DensityScope(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public final float toPx(float dp) {
        return dp * this.density;
    }

    public final float scaleToPx(float sp) {
        return sp * this.fontScale * this.density;
    }

    public final float toDp(int px) {
        return px / this.density;
    }
}
