package unnamed;

import android.graphics.Path;
import android.view.View;

import com.swmansion.gesturehandler.react.RNGestureHandlerModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two behaviours chosen by mode: 0 appends a text selection path, any other value dispatches a
 * gesture event. The meaning of target, arg1 and arg2 depends on the mode.
 */
public final class DispatchFunction implements Function1 {
    public final int mode;
    public final Object target;
    public final int arg1;
    public final int arg2;

    public DispatchFunction(Object target, int arg1, int arg2, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.mode;
            int i2 = this.arg2;
            int i3 = this.arg1;
            Object obj2 = this.target;
            switch (i) {
                // Offsets are clamped first. The range must then satisfy 0 ≤ start ≤ end ≤ text
                // length, or Preconditions.fail is called.
                case 0:
                    PathHolder pathHolder = (PathHolder) obj2;
                    TextLayoutInfo textLayoutInfo = (TextLayoutInfo) obj;
                    Paragraph paragraph = textLayoutInfo.paragraph;
                    int iClampOffset = textLayoutInfo.clampOffset(i3);
                    int iClampOffset2 = textLayoutInfo.clampOffset(i2);
                    CharSequence charSequence = paragraph.text;
                    if (iClampOffset < 0 || iClampOffset > iClampOffset2 || iClampOffset2 > charSequence.length()) {
                        Preconditions.fail(StringHelper.builder("start(", iClampOffset, ") or end(", iClampOffset2, ") is out of range [0..").append(charSequence.length()).append("], or start > end!").toString());
                    }
                    Path path = new Path();
                    LayoutInfo layoutInfo = paragraph.layoutInfo;
                    layoutInfo.layout.getSelectionPath(iClampOffset, iClampOffset2, path);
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
                // A root whose handler tag has no registry throws. A ChildEvent with arg1 5 only
                // queues its tag and handles the first child. Otherwise the registry handles the
                // event, arg1 6 also records the root as the event's view, and the tag is marked
                // active.
                default:
                    GestureRootView gestureRootView = (GestureRootView) obj2;
                    HandlerEvent handlerEvent = (HandlerEvent) obj;
                    handlerEvent.getClass();
                    RNGestureHandlerModule.Companion.getClass();
                    HandlerRegistry handlerRegistry = (HandlerRegistry) RNGestureHandlerModule.registries.get(gestureRootView.handlerTag);
                    if (handlerRegistry == null) {
                        throw new Exception("Tried to access a non-existent registry");
                    }
                    if ((handlerEvent instanceof ChildEvent) && i3 == 5) {
                        gestureRootView.getChildCount();
                        gestureRootView.waitingTags.add(handlerEvent.handlerTag);
                        if (gestureRootView.getChildCount() != 0) {
                            View childAt = gestureRootView.getChildAt(0);
                            childAt.getClass();
                            gestureRootView.handleChild(childAt);
                        }
                    } else {
                        handlerRegistry.handle(handlerEvent.handlerTag, i2, i3, gestureRootView);
                        if (i3 == 6) {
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
