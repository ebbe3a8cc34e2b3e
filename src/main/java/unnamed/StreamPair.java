/*
 * Pairs a video and an audio FormatStreamModel, where either may be null but not both.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class StreamPair {

    public final FormatStreamModel videoStream;
    public final FormatStreamModel audioStream;

    public StreamPair(FormatStreamModel formatStreamModel, FormatStreamModel formatStreamModel2) {
        // Only the case where both are null is rejected; one null stream is allowed.
        if (formatStreamModel == null && formatStreamModel2 == null) {
            throw new IllegalArgumentException();
        }
        videoStream = formatStreamModel;
        audioStream = formatStreamModel2;
    }

}
