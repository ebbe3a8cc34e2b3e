/*
 * Adds lazily built, cached Media3 objects to the audio renderer information: a single-format
 * TrackGroup made from the stored Format, and a FixedTrackSelection over it. Both use
 * double-checked locking on the instance with volatile fields, so concurrent callers share one
 * object per field. The cache is transient and is not part of equals or hashCode.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.FixedTrackSelection;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

final class MemoizedAudioFormatAndRendererInformation extends AudioFormatAndRendererInformation {
    private transient volatile TrackGroup trackGroup;
    private transient volatile ExoTrackSelection trackSelection;

    @Override
    public final TrackGroup getTrackGroup() {
        if (this.trackGroup == null) {
            synchronized (this) {
                if (this.trackGroup == null) {
                    // The group holds exactly the one stored Format, so track index 0 in the
                    // selection below always names it.
                    this.trackGroup = new TrackGroup("", getExoFormat());
                    if (this.trackGroup == null) {
                        throw new NullPointerException("trackGroup() cannot return null");
                    }
                }
            }
        }
        return this.trackGroup;
    }

    @Override
    public final ExoTrackSelection getTrackSelection() {
        if (this.trackSelection == null) {
            synchronized (this) {
                if (this.trackSelection == null) {
                    // Calls getTrackGroup while holding the same monitor; Java monitors are
                    // reentrant, so this does not block itself.
                    this.trackSelection = new FixedTrackSelection(getTrackGroup(), 0, 0, C.SELECTION_REASON_UNKNOWN, null);
                    if (this.trackSelection == null) {
                        throw new NullPointerException("trackSelection() cannot return null");
                    }
                }
            }
        }
        return this.trackSelection;
    }

    public MemoizedAudioFormatAndRendererInformation(DecoderBackend trackRendererType, int rendererIndexWithoutAudioOffload, FormatStreamModel compatibleFormatStream, Format exoFormat, String trackId, boolean drcEnabled, MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities) {
        super(trackRendererType, rendererIndexWithoutAudioOffload, compatibleFormatStream, exoFormat, trackId, drcEnabled, mediaCapabilities);
    }
}
