/*
 * Modifier node that draws an indicator through two delegated layers and forwards each pointer
 * event and cancel to both, first layer then second. On each remeasure it stores the new size in a
 * snapshot state and writes the width, converted to dp, into the indicator spec's widthState.
 */
package unnamed;

public final class ProgressIndicatorNode extends DelegatingNodeBase implements PointerInputNode, LocalConsumerNode, RemeasureAwareNode {
   public float progress;
   public float strokeWidth;
   public IndicatorState spec;
   public boolean enabled;
   public int size;
   public ShapeSpec shape;
   public final MutableState progressState$delegate;
   public final LayerNode firstLayer;
   public final LayerNode secondLayer;

   public ProgressIndicatorNode(IndicatorState spec, boolean enabled, int size, ShapeSpec shape) {
      this.spec = spec;
      this.enabled = enabled;
      this.size = size;
      this.shape = shape;
      // Starts at zero size until the first remeasure stores a real one.
      this.progressState$delegate = StateFactory.mutableStateOf(new SizeValue(0L));
      LayerNode layer = LayerNodes.create(new IndicatorDrawBlock(this, 1));
      this.addDelegate(layer);
      this.firstLayer = layer;
      layer = LayerNodes.create(new IndicatorDrawBlock(this, 0));
      this.addDelegate(layer);
      this.secondLayer = layer;
   }

   public static final float access$calculateSize(ProgressIndicatorNode node) {
      DensityScope density = NodeLookup.requireLayoutNode(node).density;
      float size = node.spec.getStrokeSize();

      // Result is scaleToPx(74) scaled by the stroke size relative to 256; with a linear toPx, a
      // stroke of 128 gives half of scaleToPx(74).
      float result = density.scaleToPx(74.0F) * density.toPx(size) / density.toPx(256.0F);
      return result;
   }

   @Override
   public final void onPointerEvent(PointerEventData event, PointerPass pass, long bounds) {
      this.firstLayer.onPointerEvent(event, pass, bounds);
      this.secondLayer.onPointerEvent(event, pass, bounds);
   }

   @Override
   public final void onCancelPointerInput() {
      this.firstLayer.onCancelPointerInput();
      this.secondLayer.onCancelPointerInput();
   }

   @Override
   public final void onRemeasured(long layoutSize) {
      long converted = MemberVisitor.intSizeToSize(layoutSize);
      this.progressState$delegate.setValue(new SizeValue(converted));
      IndicatorState state = this.spec;
      DensityScope density = NodeLookup.requireLayoutNode(this).density;
      // The packed size keeps the width in the high 32 bits, so the shift extracts it.
      int widthPx = (int)(layoutSize >> 32);
      float width = density.toDp(widthPx);
      state.widthState.setValue(new DpValue(width));
   }
}
