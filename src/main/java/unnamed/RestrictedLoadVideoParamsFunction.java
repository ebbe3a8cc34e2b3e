/*
 * Wraps a one-argument function reference on TimedSegment named loadVideoParams, which
 * QueueDiffBase uses for the recomputed queue. apply returns the segment's getSegment() result.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RestrictedLoadVideoParamsFunction extends FunctionReferenceImpl implements Function2 {
    public static final RestrictedLoadVideoParamsFunction INSTANCE = new RestrictedLoadVideoParamsFunction();

    public RestrictedLoadVideoParamsFunction() {
        super(1, TimedSegment.class, "loadVideoParams", "loadVideoParams()Lcom/google/android/libraries/youtube/media/player/event/restricted/LoadVideoParams;", 0);
    }

    @Override
    public final Object apply(Object obj) {
        TimedSegment timedSegment = (TimedSegment) obj;
        // A null argument throws NullPointerException from getClass before getSegment is called.
        if (timedSegment == null) {
            timedSegment.getClass();
        }
        return timedSegment.getSegment();
    }
}
