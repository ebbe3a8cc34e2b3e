/*
 * Maps playback times to caption settings. The constructor wraps two equal-size parallel lists
 * read-only, with start times that must be sorted ascending for the binary search. settingsAt
 * returns the settings of the latest start time not after the query.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Collections;
import java.util.List;

public final class CaptionTimeline {
    private final List settings;
    final List startTimes;

    /**
     * Rejects lists of unequal size so that every start time has matching settings.
     */
    public CaptionTimeline(List startTimes, List settings) {
        if (startTimes.size() == settings.size()) {
            this.startTimes = DesugarCollections.unmodifiableList(startTimes);
            this.settings = DesugarCollections.unmodifiableList(settings);
            return;
        }
        throw new IllegalStateException("startTimes and settings differ in size");
    }

    public final CaptionSettings settingsAt(long timeMs) {
        CaptionSettings captionSettings;
        synchronized (this) {
            int binarySearch = Collections.binarySearch(this.startTimes, Long.valueOf(timeMs));
            if (binarySearch >= 0) {
                captionSettings = (CaptionSettings) this.settings.get(binarySearch);
            } else {
                // Use the settings of the last start time before the given time
                int i = (-binarySearch) - 2;
                captionSettings = i >= 0 ? (CaptionSettings) this.settings.get(i) : CaptionSettings.DEFAULT;
            }
        }
        return captionSettings;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.startTimes.size(); i++) {
            sb.append('[').append(this.startTimes.get(i)).append(": ").append(this.settings.get(i)).append(']');
        }
        return sb.toString();
    }
}
