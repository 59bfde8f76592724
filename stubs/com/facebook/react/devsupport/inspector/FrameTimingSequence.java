// Stand-in for React Native's FrameTimingSequence (devsupport inspector): the timings of one frame.
package com.facebook.react.devsupport.inspector;

public final class FrameTimingSequence {
    public final int reactTag;
    public final int expectedDuration;
    public final long startTime;
    public final long endTime;
    public final byte[] payload;
    public final long viewTag;

    public FrameTimingSequence(int reactTag, int expectedDuration, long startTime, long endTime, byte[] payload, long viewTag) {
        this.reactTag = reactTag;
        this.expectedDuration = expectedDuration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.payload = payload;
        this.viewTag = viewTag;
    }
}
