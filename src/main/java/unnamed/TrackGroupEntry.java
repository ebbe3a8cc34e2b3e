/*
 * Pairs a track group's type (1 for audio, 2 for video as TrackGroupBuilder sets it) with its
 * source stream formats.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class TrackGroupEntry {
    public final int type;
    public final FormatStreamModel[] formats;

    public TrackGroupEntry(int type, FormatStreamModel[] formats) {
        this.type = type;
        this.formats = formats;
    }
}
