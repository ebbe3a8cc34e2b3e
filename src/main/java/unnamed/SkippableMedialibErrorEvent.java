/*
 * Value pairing a playback error with whether it can be skipped, equal to any SkippableErrorEvent
 * with an equal error and the same flag.
 */
package unnamed;

final class SkippableMedialibErrorEvent extends SkippableErrorEvent {
    public final PlaybackError medialibErrorEvent;
    public final boolean canSkip;

    public SkippableMedialibErrorEvent(PlaybackError medialibErrorEvent, boolean canSkip) {
        this.medialibErrorEvent = medialibErrorEvent;
        this.canSkip = canSkip;
    }

    @Override
    public final PlaybackError getMedialibErrorEvent() {
        return this.medialibErrorEvent;
    }

    @Override
    public final boolean canSkip() {
        return this.canSkip;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // The error must be non-null, since equals, hashCode and toString call methods on it.
        if (object instanceof SkippableErrorEvent && this.medialibErrorEvent.equals(((SkippableErrorEvent) object).getMedialibErrorEvent()) && this.canSkip == ((SkippableErrorEvent) object).canSkip()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = this.medialibErrorEvent.hashCode();
        // Seeds the error's hash with 0xF4243, which is 1000003, multiplies by 1000003 and xors in
        // 1231 for true or 1237 for false, the values Boolean.hashCode uses.
        return 1000003 * (n ^ 0xF4243) ^ (this.canSkip ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        PlaybackError medialibErrorEvent = this.medialibErrorEvent;
        boolean canSkip = this.canSkip;
        String medialibErrorString = medialibErrorEvent.toString();
        return "SkippableMedialibErrorEvent{medialibErrorEvent=" + medialibErrorString + ", canSkip=" + canSkip + "}";
    }
}
