/*
 * Picks a decoder renderer for a format from the settings held by a UnifiedSwitchingVideoRenderer.
 * Non-AV1 formats get a MediaCodecDecoderEngine, and so does AV1 when the decoder lookup runs and
 * finds a decoder. AV1 with no decoder found gets a Dav1dVideoRenderer, unless the owner allows an
 * alternate AV1 decoder and the configured library is set and not LIBDAV1D, in which case a
 * MediaCodecDecoderEngine is built instead.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import androidx.media3.common.Format;

final class VideoDecoderFactory {
    final MediaCodecAdapter.Factory listener;
    final UnifiedSwitchingVideoRenderer config;

    public VideoDecoderFactory(UnifiedSwitchingVideoRenderer config, MediaCodecAdapter.Factory listener) {
        this.listener = listener;
        this.config = config;
    }

    public final MediaRenderer createRenderer(Format format, boolean dav1dOptionRequested) {
        UnifiedSwitchingVideoRenderer videoRenderer = this.config;
        RendererOwner owner = videoRenderer.rendererOwner;

        boolean hasAdaptiveDecoder = false;
        if (owner != null && owner.shouldQueryAv1Decoders()) {
            MediaCodecSelector selector = videoRenderer.codecSelector;
            if (selector != null) {
                String mimeType = format.sampleMimeType;

                if ("video/av01".equalsIgnoreCase(mimeType)) {
                    try {
                        // The lookup runs only for AV1, only when the owner asks for it and a
                        // selector is set; in every other case hasAdaptiveDecoder stays false, so
                        // AV1 goes to the fallback branch.
                        hasAdaptiveDecoder = !selector.getDecoderInfos(mimeType, false, false).isEmpty();
                    } catch (Exception exception) {
                        // A failed lookup counts as no decoder being available.
                    }
                }
            }
        }

        MediaRenderer decoderEngine;

        if ("video/av01".equalsIgnoreCase(format.sampleMimeType) && !hasAdaptiveDecoder) {
            if (owner != null && owner.allowsAlternateAv1Decoder()) {
                Av1DecoderLibrary libraryType = videoRenderer.av1DecoderLibrary;
                if (libraryType != null) {
                    Av1DecoderLibrary libdav1d = Av1DecoderLibrary.LIBDAV1D;

                    if (libraryType != libdav1d) {
                        decoderEngine = new MediaCodecDecoderEngine(videoRenderer.context, owner, this.listener, videoRenderer.codecSelector);
                        return decoderEngine;
                    }
                }
            }
            decoderEngine = new Dav1dVideoRenderer(owner);

            ((Dav1dVideoRenderer) decoderEngine).dav1dOptionEnabled = !dav1dOptionRequested || owner == null || !owner.isDav1dOptionEnabled() ? false : true;
        } else {
            decoderEngine = new MediaCodecDecoderEngine(videoRenderer.context, videoRenderer.rendererOwner, this.listener, videoRenderer.codecSelector);
        }

        return decoderEngine;
    }
}
