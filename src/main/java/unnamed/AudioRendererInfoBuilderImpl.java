/*
 * Mutable builder behind AudioRendererInfoBuilder. Callers set the public fields;
 * buildRendererInformation then fills rendererIndex and exoFormat and calls build, which returns a
 * MemoizedAudioFormatAndRendererInformation. initBits records which primitive properties were
 * explicitly set, since an int or boolean field has no null to mark absence.
 */
package unnamed;

import androidx.media3.common.Format;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class AudioRendererInfoBuilderImpl extends AudioRendererInfoBuilder {
    public DecoderBackend trackRendererType;
    public FormatStreamModel formatStream;
    private Format exoFormat;
    public String trackId;
    public boolean drcEnabled;
    public MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities;
    private int rendererIndex;
    /**
     * Bit 1 marks the renderer index as set and bit 2 the DRC flag; build needs both, i.e. the
     * value 3. Writing drcEnabled directly does not set bit 2, so isDrcEnabled and build still
     * report it missing until the bit is set.
     */
    public byte initBits;

    @Override
    public final FormatStreamModel getCompatibleFormatStream() {
        FormatStreamModel formatStreamModel = this.formatStream;
        if (formatStreamModel != null) {
            return formatStreamModel;
        }
        throw new IllegalStateException("Property \"compatibleFormatStream\" has not been set");
    }

    @Override
    public final AudioRendererInfoBuilderOutput build() {
        // trackId and mediaCapabilities are optional and pass through as null.
        if (this.initBits == 3 && this.trackRendererType != null && this.formatStream != null && this.exoFormat != null) {
            return new MemoizedAudioFormatAndRendererInformation(this.trackRendererType, this.rendererIndex, this.formatStream, this.exoFormat, this.trackId, this.drcEnabled, this.mediaCapabilities);
        }
        // Collects every missing property into one message. For example, with no renderer type and
        // no DRC bit the message is "Missing required properties: trackRendererType drcEnabled".
        StringBuilder sb = new StringBuilder();
        if (this.trackRendererType == null) {
            sb.append(" trackRendererType");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" rendererIndexWithoutAudioOffload");
        }
        if (this.formatStream == null) {
            sb.append(" compatibleFormatStream");
        }
        if (this.exoFormat == null) {
            sb.append(" exoFormat");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" drcEnabled");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    @Override
    public final DecoderBackend getTrackRendererType() {
        DecoderBackend trackRendererType = this.trackRendererType;
        if (trackRendererType != null) {
            return trackRendererType;
        }
        throw new IllegalStateException("Property \"trackRendererType\" has not been set");
    }

    @Override
    public final String getTrackId() {
        return this.trackId;
    }

    @Override
    public final boolean isDrcEnabled() {
        if ((this.initBits & 2) != 0) {
            return this.drcEnabled;
        }
        throw new IllegalStateException("Property \"drcEnabled\" has not been set");
    }

    @Override
    public final void setExoFormat(Format exoFormat) {
        this.exoFormat = exoFormat;
    }

    @Override
    public final void setRendererIndex(int rendererIndexWithoutAudioOffload) {
        this.rendererIndex = rendererIndexWithoutAudioOffload;
        // Sets bit 1 so that build accepts the index, including a value of 0.
        this.initBits |= 1;
    }
}
