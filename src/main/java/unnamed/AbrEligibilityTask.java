/*
 * Decides whether streaming data has any format usable for ABR and reports the answer. When ABR is
 * enabled it scans the q list and then the p list, stopping each scan at the first format that
 * AbrFormatSelector.isEligible accepts against the owner's cache. It then passes the enabled flag
 * and the result to the listener's reportAbr.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import java.util.Iterator;

public final class AbrEligibilityTask implements Runnable {
    public final VideoStreamingData streamingData;
    public final boolean abrEnabled;
    public final PlaybackListener callback1;
    public final AbrFormatSelector owner;

    public AbrEligibilityTask(AbrFormatSelector abrFormatSelector, VideoStreamingData videoStreamingData, boolean z, PlaybackListener playbackListener) {
        this.owner = abrFormatSelector;
        this.streamingData = videoStreamingData;
        this.abrEnabled = z;
        this.callback1 = playbackListener;
    }

    @Override
    public final void run() {
        // Stays false when ABR is disabled, so reportAbr then receives (false, false) and no
        // format is checked.
        boolean isEligible = false;
        if (this.abrEnabled) {
            VideoStreamingData videoStreamingData = this.streamingData;

            boolean hasEligibleAdapative = false;
            Iterator iterator = videoStreamingData.q.iterator();
            while (iterator.hasNext()) {
                if (AbrFormatSelector.isEligible((FormatStreamModel) iterator.next(), owner.selector)) {
                    hasEligibleAdapative = true;
                    // One eligible format settles the list; the break skips the rest of it.
                    break;
                }
            }
            boolean hasEligibleProgressive = false;
            Iterator iterator1 = videoStreamingData.p.iterator();
            while (iterator1.hasNext()) {
                if (AbrFormatSelector.isEligible((FormatStreamModel) iterator1.next(), owner.selector)) {
                    hasEligibleProgressive = true;
                    break;
                }
            }

            // True if either list holds an eligible format; e.g. no match in q and one in p gives
            // true.
            isEligible = hasEligibleAdapative || hasEligibleProgressive;

        }

        StreamSelectionMode selectionMode = StreamSelectionMode.ABR;
        // Runs whether or not ABR is enabled, so each run makes exactly one report.
        callback1.reportAbr(this.abrEnabled, isEligible);
    }
}
