/*
 * Unit tests for small coroutine and callback classes. They cover the dispatcher that passes a
 * frame-timing sequence to an observer before resuming its continuation, the equality rules of the
 * cancellation exception, the callback that completes or clears a stored result, and the action
 * that clears a cache.
 */
package unnamed;

import static org.junit.Assert.*;

import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import java.util.*;
import kotlin.ResultKt;
import kotlin.Unit;
import org.junit.Test;

public class CallbacksTest {
    @Test
    public void resumedDispatcherHandsSequenceToObserver() {
        List<Object> got = new ArrayList<>();
        Continuation done = new Continuation() {
            public CoroutineContext getContext() { return null; }
            public void resumeWith(Object r) { got.add(r); }
        };
        FrameTimingSequenceDispatcher d = new FrameTimingSequenceDispatcher(
                new FrameTimingsObserver(got::add), 1, 16, 100L, 116L, null, 7L, done);
        // A successful resume first gives the observer a FrameTimingSequence built from the
        // constructor values, ending at 116, and then resumes done with Unit.
        d.resumeWith(Unit.INSTANCE);
        assertEquals(116L, ((FrameTimingSequence) got.get(0)).endTime);
        assertEquals(Unit.INSTANCE, got.get(1));
        RuntimeException e = new RuntimeException();
        try {
            // A failed result throws the same exception again, and neither the observer nor done
            // gets anything, so got still has 2 entries.
            d.resumeWith(ResultKt.createFailure(e));
            fail();
        } catch (RuntimeException thrown) {
            assertSame(e, thrown);
        }
        assertEquals(2, got.size());
    }

    @Test
    public void cancellationEqualByMessageJobAndCause() {
        CoroutineJob job = new CoroutineJob() { };
        Throwable cause = new Exception();
        JobCancellationException a = new JobCancellationException("m", cause, job);
        JobCancellationException b = new JobCancellationException("m", cause, job);
        // Two exceptions are equal when message, cause and job all match, and their hash codes
        // agree. A different cause or message makes them unequal.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new JobCancellationException("m", null, job));
        assertNotEquals(a, new JobCancellationException("n", cause, job));
        b = new JobCancellationException("m", null, null);
        // A null job counts the same as NullJob.INSTANCE.
        assertEquals(b, new JobCancellationException("m", null, NullJob.INSTANCE));
        // The exception carries no stack trace.
        assertEquals(0, a.getStackTrace().length);
    }

    @Test
    public void stateCallbackClearsOrCompletes() {
        MutableState state = new MutableState(false);
        ResultHolder holder = new ResultHolder();
        StateUpdateCallback callback = new StateUpdateCallback(state, holder);
        callback.markComplete();
        // markComplete sets the state to true and stores a CompletedResult holding true.
        assertEquals(true, state.getValue());
        assertTrue(((CompletedResult) holder.value).value);
        callback.clearResult();
        // clearResult puts the holder back to the FlowUtils.NONE marker.
        assertSame(FlowUtils.NONE, holder.value);
    }

    @Test
    public void cacheClearActionClearsOwnersCache() {
        int[] cleared = {0};
        // invoke runs the given action once and returns Unit.
        assertEquals(Unit.INSTANCE, new CacheClearAction(() -> cleared[0]++, 0).invoke());
        assertEquals(1, cleared[0]);
    }
}
