// Stand-in for React Native's FrameTimingsObserver (devsupport inspector): onFrameTimingSequence is
// the callback that receives each FrameTimingSequence.
package com.facebook.react.devsupport.inspector;

import kotlin.jvm.functions.Function1;

public final class FrameTimingsObserver {
    public final Function1 onFrameTimingSequence;

    public FrameTimingsObserver(Function1 onFrameTimingSequence) {
        this.onFrameTimingSequence = onFrameTimingSequence;
    }
}
