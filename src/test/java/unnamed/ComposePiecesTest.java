/*
 * Robolectric tests for several unrelated pieces: a content invoker, prefetch scheduling through a
 * view-posting or plain executor, a progress indicator node's pointer delegation and sizing,
 * spring presets, font shaping helpers and an anchored-drag exception message. Each test builds
 * its subject directly and checks effects through recorded lists, public fields or the shadowed
 * trace counters.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.graphics.Paint;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class ComposePiecesTest {
    @Test
    public void invokerRendersAgainWithBit1Set() {
        List<Object> calls = new ArrayList<>();
        Function2 header = (c, f) -> calls.add("h");
        Function2 content = (c, f) -> calls.addAll(asList(c, f));
        // The invoker is built with 4 as its last argument, yet content always receives 5 (4 with
        // the low bit set), even though invoke is passed 0.
        var invoker = new ComposeContentInvoker(null, null, false, null, null, null, content, header, true, null, null, null, null, null, null, null, null, 4);
        var composer = new ComposerHandle();
        invoker.invoke(composer, 0);
        // A second invoke repeats the full header-then-content sequence, which shows nothing is
        // cached between calls.
        invoker.invoke(composer, 0);
        assertEquals(asList("h", composer, 5, "h", composer, 5), calls);
    }

    /**
     * Reads every ShadowTrace counter value in order, so tests can compare them against the
     * indices passed to schedulePrefetch.
     */
    private static List<Long> traced() {
        return ShadowTrace.getCounters().stream().map(c -> c.getValue()).toList();
    }

    @Test
    public void viewExecutorPostedOnceRunsWhenPosted() {
        List<Runnable> posts = new ArrayList<>();
        // post is overridden to collect runnables instead of running them, so the test decides
        // when the queued prefetch work runs.
        var executor = new ViewPrefetchExecutor(new View(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean post(Runnable action) {
                return posts.add(action);
            }
        });
        var scheduler = new PrefetchScheduler(null);
        scheduler.host = new PrefetchHost(executor);
        List<Object> ran = new ArrayList<>();
        Function1 done = ran::add;
        var urgent = scheduler.schedulePrefetch(3, 9L, true, done);
        var other = scheduler.schedulePrefetch(4, 9L, false, done);
        // Two requests scheduled before anything runs still cause only one post, so the executor
        // posts once while work is pending.
        assertEquals(1, posts.size());
        // The urgent request is tagged 1 and the non-urgent one 0.
        assertEquals(1, executor.requests.get(0).tag);
        assertEquals(0, executor.requests.get(1).tag);
        assertTrue(ran.isEmpty());
        // Running the single posted runnable completes both requests in scheduling order, passing
        // each returned handle to done.
        posts.get(0).run();
        assertEquals(asList(urgent, other), ran);
        // After the queue has drained, a new request posts again, which brings the count to two.
        scheduler.schedulePrefetch(5, 0L, false, done);
        assertEquals(2, posts.size());
        // One counter is recorded per scheduled request, holding its index (3, 4, 5).
        assertEquals(asList(3L, 4L, 5L), traced());
    }

    @Test
    public void otherExecutorGetsRequestNoHostNoOp() {
        var scheduler = new PrefetchScheduler(null);
        // With no host, the shared no-op handle comes back and no counter is recorded, since
        // traced later shows only 2.
        assertSame(NoOpPrefetchHandle.INSTANCE, scheduler.schedulePrefetch(1, 0L, true, null));
        List<PrefetchRequest> got = new ArrayList<>();
        // Any executor that accepts a request works; here a method reference simply stores it.
        scheduler.host = new PrefetchHost(got::add);
        assertEquals(asList(scheduler.schedulePrefetch(2, 0L, true, null)), got);
        assertEquals(asList(2L), traced());
    }

    @Test
    public void indicatorLayersGetPointerEventsInOrder() {
        var node = new ProgressIndicatorNode(new IndicatorState(1.0F), true, 0, null);
        // The node delegates to exactly its two layers, first before second.
        assertEquals(asList(node.firstLayer, node.secondLayer), node.delegates);
        var event = new PointerEventData();
        node.onPointerEvent(event, new PointerPass(), 0L);
        assertSame(event, node.firstLayer.currentEvent);
        assertSame(event, node.secondLayer.currentEvent);
        // Cancelling pointer input clears the event held by the second layer.
        node.onCancelPointerInput();
        assertNull(node.secondLayer.currentEvent);
    }

    @Test
    public void indicatorSizeAndRemeasure() {
        var state = new IndicatorState(128.0F);
        var node = new ProgressIndicatorNode(state, true, 0, null);
        node.layoutNode = new LayoutNode(new DensityScope(2.0F, 1.5F));
        // With state 128 and a density scope of (2.0, 1.5), the computed size is 74 × 1.5 = 111.
        assertEquals(74.0F * 1.5F, ProgressIndicatorNode.access$calculateSize(node), 1e-4F);
        // The packed size holds 200 in the high 32 bits and 100 in the low 32 bits. The node
        // stores the converted size, and the state's width ends up as 100, the low half.
        node.onRemeasured((200L << 32) | 100);
        assertEquals(MemberVisitor.intSizeToSize((200L << 32) | 100), ((SizeValue) node.progressState$delegate.getValue()).value);
        assertEquals(100.0F, ((DpValue) state.widthState.getValue()).value, 0.0F);
    }

    @Test
    public void springPresets() {
        SpringProvider p = SpringPresets.INSTANCE;
        String got = "";
        for (var s : asList(p.getMediumBouncySpring(), p.getSlowSpring(), p.getGentleSpring(), p.getFastSpring(), p.getHighStiffnessSpring(), p.getMediumNoBounceSpring())) {
            got += s.dampingRatio + "/" + s.stiffness + " ";
        }
        // Damping ratio and stiffness for each of the six presets, in the order they are listed
        // above.
        assertEquals("0.8/380.0 0.6/800.0 0.8/200.0 1.0/1600.0 1.0/3800.0 1.0/800.0 ", got);
        // Repeated getter calls return the same instance, so presets are not rebuilt on each
        // access.
        assertSame(p.getSlowSpring(), p.getSlowSpring());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fontHelpers() throws Exception {
        // NATIVE graphics mode lets real shaping run, and a default Paint shapes into exactly one
        // glyph.
        var glyphs = FontTextHelper.shapeGlyphs(new Paint());
        assertEquals(1, glyphs.glyphCount());
        var font = FontTextHelper.getFont(glyphs);
        // Building from a font's own builder gives back an equal font.
        assertEquals(font, FontTextHelper.createFontBuilder(font).build());
    }

    @Test
    public void anchoredDraggableMessage() {
        var anchors = new DraggableAnchors();
        // The message joins both lookahead flags, the anchors' toString and the target value.
        assertEquals("AnchoredDraggableState was not initialized correctly. isLookingAhead=true,didLookahead=false,anchors=" + anchors + ",targetValue=Open",
                new AnchoredDraggableException(true, false, anchors, "Open").getMessage());
    }
}
