/*
 * Receives caption text with its track, format and position, plus an end signal.
 */
package unnamed;

import androidx.media3.common.Format;

public interface CaptionListener {
    void onCaption(TrackType type, Format format, long positionUs, String text);
    void onEnd();
}
