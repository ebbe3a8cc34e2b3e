/*
 * Immutable video counterpart to the audio renderer information: decoder backend, renderer index,
 * source format stream and Media3 Format, exposed through the StreamDescriptor getters. Only the
 * format stream is null-checked on construction. equals, hashCode and toString also dereference
 * the backend and the Format, so those are expected to be non-null too.
 */
package unnamed;

import androidx.media3.common.Format;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public class VideoFormatAndRendererInformation extends StreamDescriptor {
    public final DecoderBackend trackRendererType;
    public final int rendererIndex;
    public final FormatStreamModel compatibleFormatStream;
    public final Format exoFormat;

    /**
     * The renderer index is stored as given, with no range check; a null format stream throws
     * NullPointerException instead of producing an object.
     */
    public VideoFormatAndRendererInformation(DecoderBackend trackRendererType, int rendererIndex, FormatStreamModel compatibleFormatStream, Format exoFormat) {
        this.trackRendererType = trackRendererType;
        this.rendererIndex = rendererIndex;
        if (compatibleFormatStream != null) {
            this.compatibleFormatStream = compatibleFormatStream;
            this.exoFormat = exoFormat;
            return;
        }
        throw new NullPointerException("Null compatibleFormatStream");
    }

    @Override
    public final int getStreamIndex() {
        return this.rendererIndex;
    }

    @Override
    public final Format buildRequest() {
        return this.exoFormat;
    }

    @Override
    public final FormatStreamModel getFormat() {
        return this.compatibleFormatStream;
    }

    @Override
    public final DecoderBackend getStreamInfo() {
        return this.trackRendererType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StreamDescriptor)) {
            return false;
        }
        StreamDescriptor rendererInfo = (StreamDescriptor) obj;
        if (!this.trackRendererType.equals(rendererInfo.getStreamInfo()) || this.rendererIndex != rendererInfo.getStreamIndex() || !this.compatibleFormatStream.equals(rendererInfo.getFormat()) || !this.exoFormat.equals(rendererInfo.buildRequest())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (((this.trackRendererType.hashCode() ^ 1000003) * 1000003 ^ this.rendererIndex) * 1000003 ^ this.compatibleFormatStream.hashCode()) * 1000003 ^ this.exoFormat.hashCode();
    }

    @Override
    public final String toString() {
        String trackRendererTypeText = this.trackRendererType.toString();
        int index = this.rendererIndex;
        String formatStreamText = this.compatibleFormatStream.toString();
        String exoFormatText = this.exoFormat.toString();
        return "VideoFormatAndRendererInformation{trackRendererType=" + trackRendererTypeText + ", rendererIndex=" + index + ", compatibleFormatStream=" + formatStreamText + ", exoFormat=" + exoFormatText + "}";
    }
}
