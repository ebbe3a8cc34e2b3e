/*
 * Quality menu controller that passes menu calls on to the inherited holder while keeping its own
 * copy of the last quality array and selected index. The selection listener is stored in the
 * inherited payload field.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

public final class QualityPicker extends OverlayBase implements QualityMenuController {
    /**
     * Index into qualities exactly as passed to setQualities; nothing here checks its range.
     */
    public int selectedQuality;
    public VideoQuality[] qualities;

    @Override
    public void setQualityMenuEnabled(boolean enabled) {
        holder.setQualityMenuEnabled(enabled);
    }

    @Override
    public void setQualities(VideoQuality[] qualities, int selectedQualityIndex, boolean qualityMenuEnabled) {
        holder.setQualities(qualities, selectedQualityIndex, qualityMenuEnabled);
        this.qualities = qualities;
        this.selectedQuality = selectedQualityIndex;
    }

    @Override
    public void setQualityListener(QualitySelectionListener listener) {
        this.payload = listener;
    }

    @Override
    public boolean hasQualityOptions() {
        // Always false, whatever setQualities received.
        return false;
    }

    public QualityPicker() {
        super(0);
    }
}
