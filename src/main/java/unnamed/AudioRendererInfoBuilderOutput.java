/*
 * Read-only view of audio renderer information, shared by the builder's output classes; equality
 * in AudioFormatAndRendererInformation compares through these getters. getTrackGroup and
 * getTrackSelection throw NullPointerException here. MemoizedAudioFormatAndRendererInformation
 * overrides both to return cached values.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public abstract class AudioRendererInfoBuilderOutput {

    public abstract int getRendererIndexWithoutAudioOffload();

    public abstract Format getExoFormat();

    public abstract MediaCapabilitiesOuterClass$MediaCapabilities getMediaCapabilities();

    public abstract String getTrackId();

    public abstract boolean isDrcEnabled();

    public abstract FormatStreamModel getCompatibleFormatStream();

    public abstract DecoderBackend getTrackRendererType();

    public TrackGroup getTrackGroup() {
        throw null;
    }

    public ExoTrackSelection getTrackSelection() {
        throw null;
    }
}
