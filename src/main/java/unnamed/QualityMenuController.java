/*
 * Quality menu contract: enable it, give it entries and a selected index, attach a listener, ask
 * whether it has options.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

public interface QualityMenuController {
    void setQualityMenuEnabled(boolean qualityButtonEnabled);

    void setQualities(VideoQuality[] videoQualities, int selectedIndex, boolean isManual);

    void setQualityListener(QualityIndexListener listener);

    boolean hasQualityOptions();
}
