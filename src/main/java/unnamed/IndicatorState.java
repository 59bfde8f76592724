package unnamed;

/**
 * The state of a progress indicator: its stroke size and its width in dp (0 until measured).
 */
public final class IndicatorState {
    private final float strokeSize;
    public final MutableState widthState = StateFactory.mutableStateOf(new DpValue(0.0F));

    public IndicatorState(float strokeSize) {
        this.strokeSize = strokeSize;
    }

    public final float getStrokeSize() {
        return this.strokeSize;
    }
}
