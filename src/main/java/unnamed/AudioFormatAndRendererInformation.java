/*
 * Immutable value holding the chosen audio renderer type, renderer index, source format stream,
 * Media3 Format, optional track id, DRC flag and optional media capabilities.
 * AudioRendererInfoBuilderImpl.build creates it through its memoizing subclass, after
 * buildRendererInformation has filled in the renderer index and the Format. Equality and hashing
 * cover all seven fields. Two instances built from the same inputs therefore compare equal,
 * whichever subclass holds them.
 */
package unnamed;

import androidx.media3.common.Format;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

/**
 * trackId and mediaCapabilities may be null. equals, hashCode and toString dereference the other
 * object fields directly, so those are expected to be non-null.
 */
public class AudioFormatAndRendererInformation extends AudioRendererInfoBuilderOutput {
    public final DecoderBackend trackRendererType;
    public final int rendererIndexWithoutAudioOffload;
    public final FormatStreamModel compatibleFormatStream;
    public final Format exoFormat;
    public final String trackId;
    public final boolean drcEnabled;
    public final MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities;

    /**
     * Stores the arguments as given, without checks. AudioRendererInfoBuilderImpl.build only calls
     * it once the renderer type, format stream and Format are non-null.
     */
    public AudioFormatAndRendererInformation(DecoderBackend trackRendererType, int rendererIndexWithoutAudioOffload, FormatStreamModel compatibleFormatStream, Format exoFormat, String trackId, boolean drcEnabled, MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities) {
        this.trackRendererType = trackRendererType;
        this.rendererIndexWithoutAudioOffload = rendererIndexWithoutAudioOffload;
        this.compatibleFormatStream = compatibleFormatStream;
        this.exoFormat = exoFormat;
        this.trackId = trackId;
        this.drcEnabled = drcEnabled;
        this.mediaCapabilities = mediaCapabilities;
    }

    @Override
    public final int getRendererIndexWithoutAudioOffload() {
        return this.rendererIndexWithoutAudioOffload;
    }

    @Override
    public final Format getExoFormat() {
        return this.exoFormat;
    }

    @Override
    public final MediaCapabilitiesOuterClass$MediaCapabilities getMediaCapabilities() {
        return this.mediaCapabilities;
    }

    @Override
    public final FormatStreamModel getCompatibleFormatStream() {
        return this.compatibleFormatStream;
    }

    @Override
    public final DecoderBackend getTrackRendererType() {
        return this.trackRendererType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AudioRendererInfoBuilderOutput)) {
            return false;
        }
        AudioRendererInfoBuilderOutput rendererInfo = (AudioRendererInfoBuilderOutput) obj;
        if (!this.trackRendererType.equals(rendererInfo.getTrackRendererType()) || this.rendererIndexWithoutAudioOffload != rendererInfo.getRendererIndexWithoutAudioOffload() || !this.compatibleFormatStream.equals(rendererInfo.getCompatibleFormatStream()) || !this.exoFormat.equals(rendererInfo.getExoFormat())) {
            return false;
        }
        // trackId and mediaCapabilities are nullable: both sides null counts as a match, while
        // exactly one null is a mismatch.
        String str = this.trackId;
        if (str == null) {
            if (rendererInfo.getTrackId() != null) {
                return false;
            }
        } else if (!str.equals(rendererInfo.getTrackId())) {
            return false;
        }
        if (this.drcEnabled != rendererInfo.isDrcEnabled()) {
            return false;
        }
        MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities = this.mediaCapabilities;
        if (mediaCapabilities == null) {
            if (rendererInfo.getMediaCapabilities() != null) {
                return false;
            }
        } else if (!mediaCapabilities.equals(rendererInfo.getMediaCapabilities())) {
            return false;
        }
        return true;
    }

    @Override
    public final String getTrackId() {
        return this.trackId;
    }

    @Override
    public final boolean isDrcEnabled() {
        return this.drcEnabled;
    }

    @Override
    public final int hashCode() {
        int hash = (((this.trackRendererType.hashCode() ^ 1000003) * 1000003 ^ this.rendererIndexWithoutAudioOffload) * 1000003 ^ this.compatibleFormatStream.hashCode()) * 1000003 ^ this.exoFormat.hashCode();
        String trackId = this.trackId;
        int hash2 = ((hash * 1000003 ^ (trackId == null ? 0 : trackId.hashCode())) * 1000003 ^ (this.drcEnabled ? 1231 : 1237)) * 1000003;
        MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities = this.mediaCapabilities;
        return hash2 ^ (mediaCapabilities == null ? 0 : mediaCapabilities.hashCode());
    }

    @Override
    public final String toString() {
        String trackRendererTypeText = this.trackRendererType.toString();
        int rendererIndex = this.rendererIndexWithoutAudioOffload;
        String formatStreamText = this.compatibleFormatStream.toString();
        String exoFormatText = this.exoFormat.toString();
        String trackIdText = this.trackId;
        boolean drc = this.drcEnabled;
        // String.valueOf prints "null" for absent capabilities instead of throwing; trackId is
        // concatenated directly and also prints "null" when absent.
        String mediaCapabilitiesText = String.valueOf(this.mediaCapabilities);
        return "AudioFormatAndRendererInformation{trackRendererType=" + trackRendererTypeText + ", rendererIndexWithoutAudioOffload=" + rendererIndex + ", compatibleFormatStream=" + formatStreamText + ", exoFormat=" + exoFormatText + ", trackId=" + trackIdText + ", drcEnabled=" + drc + ", mediaCapabilities=" + mediaCapabilitiesText + "}";
    }
}
