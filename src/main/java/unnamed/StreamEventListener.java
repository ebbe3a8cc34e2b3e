/*
 * Callbacks that receive a selected FormatStreamModel with times and embedded metadata, a
 * PlaybackError, or two status strings.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public interface StreamEventListener {
    void onStreamSelected(FormatStreamModel fsm, long timeUs, long offsetMs, EmbeddedMetadata[] metadata);

    void onEvent(PlaybackError err);

    void onStatus(String verbose, String status);
}
