package unnamed;

import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper;

/**
 * A video's hold on its cue point data provider, as CuePointRegistry keeps it per video id: it gives
 * the provider (or null when the video has none) and is closed when the video ends.
 */
public interface CuePointProviderHandle {
    CuePointDataProviderWrapper getCuePointProvider();

    void close();
}
