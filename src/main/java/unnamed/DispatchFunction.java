package unnamed;

import android.graphics.Path;
import android.view.View;

import com.swmansion.gesturehandler.react.RNGestureHandlerModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two behaviours chosen by mode: 0 appends a text selection path, any other value dispatches a
 * gesture event. The meaning of target, startOrKind and endOrValue depends on the mode: for 0 they
 * are the PathHolder appended to and the selection's start and end offsets; otherwise the
 * GestureRootView, the event's kind and the value handed on to the registry.
 */
public final class DispatchFunction implements Function1 {
    public final int mode;
    public final Object target;
    public final int startOrKind;
    public final int endOrValue;

    public DispatchFunction(Object target, int startOrKind, int endOrValue, int mode) {
        this.mode = mode;
        this.target = target;
        this.startOrKind = startOrKind;
        this.endOrValue = endOrValue;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                // Offsets are clamped first. The range must then satisfy 0 ≤ start ≤ end ≤ text
                // length, or Preconditions.fail is called.
                case 0:
                    PathHolder pathHolder = (PathHolder) this.target;
                    TextLayoutInfo textLayoutInfo = (TextLayoutInfo) obj;
                    Paragraph paragraph = textLayoutInfo.paragraph;
                    int start = textLayoutInfo.clampOffset(this.startOrKind);
                    int end = textLayoutInfo.clampOffset(this.endOrValue);
                    CharSequence text = paragraph.text;
                    if (start < 0 || start > end || end > text.length()) {
                        Preconditions.fail(StringHelper.builder("start(", start, ") or end(", end, ") is out of range [0..").append(text.length()).append("], or start > end!").toString());
                    }
                    Path path = new Path();
                    LayoutInfo layoutInfo = paragraph.layoutInfo;
                    layoutInfo.layout.getSelectionPath(start, end, path);
                    // The path moves down by the layout's top offset; this is skipped when the
                    // offset is zero or the path is empty.
                    if (layoutInfo.topOffset != 0 && !path.isEmpty()) {
                        path.offset(0.0f, layoutInfo.topOffset);
                    }
                    PathHolder pathHolder2 = new PathHolder(path);
                    // packs (x = 0, y = offsetY) into one long offset
                    pathHolder2.setOffset((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(textLayoutInfo.offsetY) & 0xffffffffL);
                    PathHolder.append(pathHolder, pathHolder2);
                    return Unit.INSTANCE;
                // A root whose handler tag has no registry throws. A ChildEvent of kind 5 only
                // queues its tag and handles the first child. Otherwise the registry handles the
                // event, kind 6 also records the root as the event's view, and the tag is marked
                // active.
                default:
                    GestureRootView gestureRootView = (GestureRootView) this.target;
                    HandlerEvent handlerEvent = (HandlerEvent) obj;
                    handlerEvent.getClass();
                    RNGestureHandlerModule.Companion.getClass();
                    HandlerRegistry handlerRegistry = (HandlerRegistry) RNGestureHandlerModule.registries.get(gestureRootView.handlerTag);
                    if (handlerRegistry == null) {
                        throw new Exception("Tried to access a non-existent registry");
                    }
                    if ((handlerEvent instanceof ChildEvent) && this.startOrKind == 5) {
                        gestureRootView.waitingTags.add(handlerEvent.handlerTag);
                        if (gestureRootView.getChildCount() != 0) {
                            View childAt = gestureRootView.getChildAt(0);
                            childAt.getClass();
                            gestureRootView.handleChild(childAt);
                        }
                    } else {
                        handlerRegistry.handle(handlerEvent.handlerTag, this.endOrValue, this.startOrKind, gestureRootView);
                        if (this.startOrKind == 6) {
                            handlerEvent.view = gestureRootView;
                        }
                        gestureRootView.activeTags.add(handlerEvent.handlerTag);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged, including checked exceptions, which invoke cannot
            // declare. sneakyThrow never returns; the throw only satisfies the language.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
