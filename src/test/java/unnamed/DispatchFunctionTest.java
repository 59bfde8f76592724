/*
 * Tests DispatchFunction in two roles chosen by its second-to-last constructor argument. Kind 0
 * appends a text-selection path to a holder. Kind 1 with codes 5 and 6 routes gesture events to a
 * root view and the handler registry stored under the root's tag in the module's static map.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.*;
import android.text.*;
import android.view.View;

import com.swmansion.gesturehandler.react.RNGestureHandlerModule;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchFunctionTest {
    @Test
    public void appendsClampedSelectionMovedDownOrReportsBadRange() {
        var layout = StaticLayout.Builder.obtain("hello", 0, 5, new TextPaint(), 1000).build();
        var info = new TextLayoutInfo(new Paragraph("hello", new LayoutInfo(layout, 10f)), 5f);
        PathHolder target = new PathHolder(new Path());
        // Start -3 and end 99 are clamped to [0..5] instead of being rejected.
        new DispatchFunction(target, -3, 99, 0).invoke(info);
        RectF bounds = new RectF();
        target.path.computeBounds(bounds, true);
        // The expected offset of 15 equals the 10f and 5f passed to the two layout wrappers, added
        // together.
        assertEquals(layout.getLineTop(0) + 15f, bounds.top, 0.01f);
        // Start greater than end is not clamped; it fails with a message that gives the full valid
        // range.
        var e = assertThrows(IllegalArgumentException.class, () -> new DispatchFunction(target, 4, 2, 0).invoke(info));
        assertEquals("start(4) or end(2) is out of range [0..5], or start > end!", e.getMessage());
    }

    @Test
    public void dispatchesGestureEventToRootRegistry() {
        // The root is tagged 7, which is the key later used to look up its registry.
        var root = new GestureRootView(RuntimeEnvironment.getApplication(), 7);
        View child = new View(root.getContext());
        root.addView(child);
        HandlerEvent event = new ChildEvent(3);
        // With no registry under tag 7, dispatching the event throws.
        assertThrows(Exception.class, () -> new DispatchFunction(root, 6, 0, 1).invoke(event));
        HandlerRegistry registry = new HandlerRegistry();
        RNGestureHandlerModule.registries.put(7, registry);
        try {
            // Code 5 queues the event's tag (4) on the root and hands over the child, but leaves
            // the registry and active tags untouched.
            new DispatchFunction(root, 5, 0, 1).invoke(new ChildEvent(4));
            assertEquals(List.of(4), root.waitingTags);
            assertSame(child, root.handledChild);
            assertTrue(registry.handled.isEmpty() && root.activeTags.isEmpty());
            // Code 6 points the event at the root, records the root under handler tag 3 in the
            // registry and marks tag 3 active.
            new DispatchFunction(root, 6, 0, 1).invoke(event);
            assertSame(root, event.view);
            assertSame(root, registry.handled.get(3));
            assertEquals(Set.of(3), root.activeTags);
        } finally {
            // The registry map is static, so it is cleared to keep other tests from seeing tag 7.
            RNGestureHandlerModule.registries.clear();
        }
    }
}
