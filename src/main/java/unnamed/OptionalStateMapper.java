/*
 * Gives a followed flag: a present RecordingState answers with isRecording(), and an empty
 * Optional falls back to the followed field of the captured input.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalStateMapper implements Scheduler3 {
    public final MediaItemInput state;

    public OptionalStateMapper(MediaItemInput mediaItemInput) {
        this.state = mediaItemInput;
    }

    @Override
    public final Object apply(Object obj) {
        // The Optional itself must not be null.
        RecordingState recordingState = (RecordingState) ((Optional) obj).orElse(null);
        boolean followed = this.state.followed;
        if (recordingState != null) {
            return Boolean.valueOf(recordingState.isRecording());
        }
        return Boolean.valueOf(followed);
    }
}
