/*
 * Coroutine block that forwards one frame timing sample to an observer. It packs the captured tag,
 * expected duration, start and end times, payload and view tag into a FrameTimingSequence and
 * passes it to onFrameTimingSequence without suspending.
 */
package unnamed;

import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FrameTimingSequenceDispatcher extends ContinuationImplBase implements Function2 {
  public final long viewTag;
  public final byte[] payload;
  public final int reactTag;
  public final long startTime;
  public final long endTime;
  public final FrameTimingsObserver observer;
  public final int expectedDuration;

  public FrameTimingSequenceDispatcher(FrameTimingsObserver observer, int reactTag, int expectedDuration, long startTime, long endTime, byte[] payload, long viewTag, Continuation continuation) {
    super(2, continuation);
    this.observer = observer;
    this.reactTag = reactTag;
    this.expectedDuration = expectedDuration;
    this.startTime = startTime;
    this.endTime = endTime;
    this.payload = payload;
    this.viewTag = viewTag;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Copies the captured values into a new instance bound to the given continuation, ignoring the
    // value argument.
    return new FrameTimingSequenceDispatcher(this.observer, this.reactTag, this.expectedDuration, this.startTime, this.endTime, this.payload, this.viewTag, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Each call builds a fresh instance and runs its body at once with Unit as input.
    return ((FrameTimingSequenceDispatcher) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    ResultUtils.checkResult(value);
    // The argument order differs from the constructor's: reactTag and expectedDuration come first
    // and viewTag comes last.
    this.observer.onFrameTimingSequence.invoke(new FrameTimingSequence(this.reactTag, this.expectedDuration, this.startTime, this.endTime, this.payload, this.viewTag));
    return Unit.INSTANCE;
  }
}
