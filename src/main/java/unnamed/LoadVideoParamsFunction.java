/*
 * Wraps a one-argument function reference on TimedSegment named loadVideoParams. apply returns the
 * segment's getSegment() result.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class LoadVideoParamsFunction extends FunctionReferenceImpl implements Function2 {
    public static final LoadVideoParamsFunction INSTANCE = new LoadVideoParamsFunction();

    public LoadVideoParamsFunction() {
        super(1, TimedSegment.class, "loadVideoParams", "loadVideoParams()Lcom/google/android/libraries/youtube/media/player/event/restricted/LoadVideoParams;", 0);
    }

    @Override
    public final Object apply(Object obj) {
        TimedSegment timedSegment = (TimedSegment) obj;
        // A null argument is rejected here, because getClass on null throws NullPointerException
        // before getSegment is reached.
        if (timedSegment == null) {
            timedSegment.getClass();
        }
        return timedSegment.getSegment();
    }
}
