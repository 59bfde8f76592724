/*
 * Tests which path ChannelFlowOperator.collect takes, depending on how its own context and
 * capacity compare with the caller's. The caller's context has interceptor "main" and job "J". The
 * upstream emits one value, and each run adds three entries to seen; the tests compare those
 * entries, so results from repeated runs in one test follow one another in the list.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import kotlin.Unit;
import org.junit.Test;

public class ChannelFlowOperatorTest {
    /**
     * plus merges contexts, and on a shared key the right-hand element wins. The tests build every
     * expected context with it.
     */
    final CoroutineContext caller = ctx(ContinuationInterceptorKey.KEY, "main").plus(ctx("job", "J"));
    final CoroutineContext empty = new CoroutineContext(new HashMap<>());
    final List<Object> seen = new ArrayList<>();
    final FlowCollector down = (v, k) -> seen.add(k.getContext());

    static CoroutineContext ctx(Object key, Object element) {
        return new CoroutineContext(Collections.singletonMap(key, element));
    }

    // seen gets the collector collectImpl was given, the context it ran in, then the context the
    // upstream's value reached c in.
    Object run(CoroutineContext own, int capacity, FlowCollector c) {
        ChannelFlowOperator op = new ChannelFlowOperator((fc, k) -> fc.emit("v", k), own, capacity, null) {
            public Object collectImpl(FlowCollector fc, Continuation k) {
                seen.add(fc);
                seen.add(k.getContext());
                return upstream.collect(fc, k);
            }
        };
        return op.collect(c, new Continuation() {
            public CoroutineContext getContext() { return caller; }
            public void resumeWith(Object r) { }
        });
    }

    @Test
    public void sameContextCollectsStraight() {
        assertEquals(Unit.INSTANCE, run(empty, -3, down));
        // An empty context with capacity −3 changes nothing: collectImpl gets the downstream
        // collector itself and everything runs in the caller's context.
        assertEquals(Arrays.asList(down, caller, caller), seen);
    }

    @Test
    public void otherElementsCollectInNewContextAndEmitInCallers() {
        CoroutineContext own = ctx("name", "x");
        // A context that only adds an element, keeping the caller's interceptor, runs collectImpl
        // in caller plus own. The collector is wrapped in a SafeFlowCollector, and the value
        // reaches the downstream back in the caller's context.
        run(own, -3, down);
        assertTrue(seen.get(0) instanceof SafeFlowCollector);
        assertEquals(Arrays.asList(caller.plus(own), caller), seen.subList(1, 3));
        DirectCollector direct = (v, k) -> CoroutineSingletons.COROUTINE_SUSPENDED;
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, run(own, -3, direct));
        // A DirectCollector is passed on unwrapped, and a COROUTINE_SUSPENDED answer is returned
        // by collect unchanged.
        assertSame(direct, seen.get(3));
    }

    @Test
    public void otherInterceptorOrCapacityTakesBasePath() {
        CoroutineContext worker = ctx("name", "worker");
        CoroutineContext io = ctx(ContinuationInterceptorKey.KEY, "io").plus(worker);
        // A different interceptor, or capacity 64 instead of −3, takes the base path: the
        // collector is a FlowWrapper, and both collecting and emitting happen in the merged
        // context.
        run(io, -3, down);
        run(worker, 64, down);
        assertTrue(seen.get(0) instanceof FlowWrapper);
        assertTrue(seen.get(3) instanceof FlowWrapper);
        assertEquals(Arrays.asList(caller.plus(io), caller.plus(io)), seen.subList(1, 3));
        assertEquals(Arrays.asList(caller.plus(worker), caller.plus(worker)), seen.subList(4, 6));
    }
}
