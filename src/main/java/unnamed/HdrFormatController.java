/*
 * Works out, from the current stream's format and the player config, whether GL HDR rendering,
 * cardboard mode and format checks are on, and which codec is active. updateCodecInfo reads the
 * format in one of two ways, chosen by the stream source type, and passes HDR support, spherical
 * support and codec to applyConfig. applyConfig combines these with the client config's
 * glRenderingAllowed flag and the player flags. updateColorTransfer then sets tonemapping and the
 * transfer function on the video view. enqueueFrame copies frame bytes and queues a FrameCopyTask
 * on the executor. The renderer field must be assigned before any method that reads it runs.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.nio.ByteBuffer;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HdrFormatController {
    /**
     * All mode flags start false and the codec starts as NONE. pendingCardboardSwitch starts true,
     * so maybeEnableCardboard can switch modes once. renderer is left unset here.
     */
    public HdrFormatController(Executor executor, ErrorReporter3 listener,
                               FormatFeatureFlags parent) {
        this.hdrEnabled = false;
        this.cardboardModeEnabled = false;
        this.formatChecksPassed = false;
        this.codec = VideoCodec.NONE;

        this.executor = executor;
        this.listener = listener;
        this.playerState = parent;
        this.pendingCardboardSwitch = true;
    }

    /**
     * Overwrites hdrEnabled, cardboardModeEnabled, codec and formatChecksPassed on every call, so
     * flags from an earlier stream never carry over.
     */
    private final void applyConfig(PlayerConfigModel playerConfig,
                                   boolean hdrSupported,
                                   boolean sphericalSupported,
                                   VideoCodec codec) {
        ClientConfig globalState;
        LoadingConfigSource stateHolder = this.playerState.configHolder;
        // With no cached client config, the calling thread blocks until configFuture gives its
        // first value. A null result falls back to ClientConfig.DEFAULT_INSTANCE.
        if (stateHolder.config == null) {
            bvkf future = stateHolder.configFuture;
            Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver holder = new FirstValueObserver();
            try {
                bvlt hook = ErrorReporter6.t;
                future.e(holder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                // Any failure other than a NullPointerException goes to Exceptions.throwIfFatal and ErrorReporter6.onError and is
                // then rethrown as an NPE with the original as cause. Callers see only
                // NullPointerException here.
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }
            // Blocks until the observer has a value.
            Object result = holder.blockingGet();
            if (result == null) {
                result = defaultInstance;
            }
            globalState = (ClientConfig) result;
        } else {
            globalState = stateHolder.config;
        }
        // A missing media or buffer config falls back to its default instance, so
        // glRenderingAllowed is always read from some object.
        MediaConfig mediaConfig = globalState.mediaConfig;
        if (mediaConfig == null) {
            mediaConfig = MediaConfig.DEFAULT_INSTANCE;
        }
        BufferConfig3 bufferConfig = mediaConfig.bufferConfig;
        if (bufferConfig == null) {
            bufferConfig = BufferConfig3.DEFAULT_INSTANCE;
        }
        boolean hdrFlag = bufferConfig.glRenderingAllowed;
        // Example: HDR supported but glRenderingAllowed false gives hdrEnabled false.
        this.hdrEnabled = hdrSupported && hdrFlag;
        boolean result2 = false;
        // Cardboard needs a spherical stream, glRenderingAllowed, and the player flags'
        // cardboardAllowed. A missing playerFlags message reads as the default instance.
        if (sphericalSupported && hdrFlag) {
            PlayerFlags playerFlags = playerConfig.proto.playerFlags;
            result2 = (playerFlags == null ? PlayerFlags.DEFAULT_INSTANCE : playerFlags).cardboardAllowed;
        }
        this.cardboardModeEnabled = result2;
        this.codec = codec;

        boolean result3;
        boolean result4;
        Set urls = playerConfig.getQueryParams();
        Set headers = playerConfig.getFlagSet();
        ImmutableMap params = playerConfig.getExperimentMap();
        FlagValues flagValues = this.playerState.flagValues;
        int accessCheck = flagValues.startOffset + 143;
        if (accessCheck >= 0) {
            boolean debug = Flags.state.loaded;
        }
        FlagLoadState loadState = Flags.state;
        boolean previewRead = loadState.loaded;

        ConfigSource latestFlags = flagValues.snapshot;

        // The primary result comes from the cached supplier only when a flag snapshot exists and
        // flag 45477257 holds a boolean true (valueCase 1). In that case the query params, flag
        // set and experiment map are stored on playerState first. Otherwise the result is computed
        // directly from the same three values.
        if (latestFlags != null) {
            ExperimentConfig config = latestFlags.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45477257L);

            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                this.playerState.queryParams = urls;
                this.playerState.flagSet = headers;
                this.playerState.experimentMap = params;
                result3 = (Boolean) this.playerState.cachedPrimaryResult.get();
            } else {
                result3 = this.playerState.computePrimaryResult(urls, headers, params);
            }
        } else {
            result3 = this.playerState.computePrimaryResult(urls, headers, params);
        }
        // The secondary result follows the same choice, using a second fetch of the three values
        // from playerConfig and cachedSecondaryResult.
        Set urls2 = playerConfig.getQueryParams();
        Set headers2 = playerConfig.getFlagSet();
        ImmutableMap params2 = playerConfig.getExperimentMap();
        if (accessCheck >= 0) {
            boolean debug2 = loadState.loaded;
        }
        boolean previewRead2 = loadState.loaded;
        if (latestFlags != null) {
            ExperimentConfig config = latestFlags.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag flag3 = (ExperimentFlag) config.flags.get(45477257L);
            if (flag3 != null && flag3.valueCase == 1 && (Boolean) flag3.value) {
                this.playerState.queryParams = urls2;
                this.playerState.flagSet = headers2;
                this.playerState.experimentMap = params2;
                result4 = (Boolean) this.playerState.cachedSecondaryResult.get();
            } else {
                result4 = this.playerState.computeSecondaryResult(urls2, headers2, params2);
            }
        } else {
            result4 = this.playerState.computeSecondaryResult(urls2, headers2, params2);
        }
        PlayerFlags playerFlags2 = playerConfig.proto.playerFlags;
        boolean b1 = (playerFlags2 == null ? PlayerFlags.DEFAULT_INSTANCE : playerFlags2).formatCheckAllowed;
        // Example: formatCheckAllowed true, primary false and secondary true give true;
        // formatCheckAllowed false gives false whatever the two results are.
        this.formatChecksPassed = b1 && (result3 || result4);
    }

    /**
     * Ignores a null buffer or one with nothing remaining. Otherwise it takes all remaining bytes,
     * leaving the buffer's position at its limit.
     */
    public final void enqueueFrame(ByteBuffer buffer,
                                   long offset) {
        if (buffer == null || !buffer.hasRemaining()) return;

        int length = buffer.remaining();

        // Example: 10 remaining bytes give an 11-byte array, with the payload at indexes 1 to 10.
        byte[] copy = new byte[1 + length];

        // The payload is prefixed with a single zero byte.
        copy[0] = 0;

        buffer.get(copy, 1, length);

        // The frame is processed later on the executor's thread, with offset passed on as the
        // task's timestamp.
        this.executor.execute(new FrameCopyTask(this, copy, offset));
    }

    /**
     * Switches at most once per instance. It needs a pending switch, hdrEnabled and an attached
     * video view, then clears the pending flag and the listener session's pendingFrame. listener
     * must be a VideoRendererController, or the cast throws.
     */
    public final void maybeEnableCardboard() {
        MediaSourceController controller = this.renderer;
        if (AssertionFlags.enabled) {
            controller.getClass();
        }
        if (this.pendingCardboardSwitch && this.hdrEnabled && controller.output.videoView != null) {
            this.renderer.setRenderMode(SurfaceType.GL_CARDBOARD);
            this.cardboardModeEnabled = true;

            this.pendingCardboardSwitch = false;
            ((VideoRendererController) this.listener).session.pendingFrame = null;
        }
    }

    /**
     * Only source types with ordinal 0 or 1 are handled; any other type leaves the current state
     * as it is.
     */
    public final void updateCodecInfo(StreamController playbackInfo) {
        PlayerConfigModel config = playbackInfo.playerConfig;

        AbrMode streamingMode = playbackInfo.formatSource;

        switch (streamingMode.getType().ordinal()) {
            // A spherical stream needs a non-null best stream that reports isSpherical. The codec
            // is taken from the itag: the AV1 set is checked before the VP9 set, and no best
            // stream gives NONE.
            case 0: {
                ClientFormatSelection selection = (ClientFormatSelection) streamingMode.getSelection();

                FormatSelectionResult formatResult = selection.streamSelectionResult;
                boolean hdrSupported = formatResult.supportsHdr();
                FormatStreamModel bestStream = formatResult.bestStream;
                boolean sphericalSupported = true;
                if (bestStream == null || !bestStream.isSpherical())
                    sphericalSupported = false;

                VideoCodec format;

                if (bestStream == null) format = VideoCodec.NONE;
                else if (((Set) ItagRegistry.itagLazy17.get())
                        .contains(Integer.valueOf(bestStream.proto.itag))) {
                    format = VideoCodec.AV1;
                } else if (((Set) ItagRegistry.itagLazy11.get())
                        .contains(Integer.valueOf(bestStream.proto.itag))) {
                    format = VideoCodec.VP9;
                } else {
                    format = VideoCodec.NONE;
                }
                applyConfig(config, hdrSupported, sphericalSupported, format);
                break;
            }
            // With no current stream, applyConfig is skipped and the previous flags and codec
            // remain.
            case 1: {
                StreamDescriptor primaryStream = playbackInfo.playbackStartState.currentStream;
                if (primaryStream == null) break;

                FormatStreamModel formatStream = ((VideoFormatAndRendererInformation) primaryStream).compatibleFormatStream;
                // codecSupported, hdrReady and hdrCodec are computed the same way. Each uses
                // isHdrFormat when format info is present, and otherwise checks the itag against
                // itagLazy47.
                boolean codecSupported = formatStream.hasFormatInfo ?
                        FormatStreamModel.isHdrFormat(formatStream.proto) :
                        ((Set) ItagRegistry.itagLazy47.get())
                                .contains(formatStream.proto.itag);
                boolean streamSupported = formatStream.isSpherical();
                boolean hdrReady = formatStream.hasFormatInfo ?
                        FormatStreamModel.isHdrFormat(formatStream.proto) :
                        ((Set) ItagRegistry.itagLazy47.get())
                                .contains(formatStream.proto.itag);
                VideoCodec format;
                // AV1 needs an HDR format whose codec name starts with "av01". VP9 needs an HDR
                // format that isVp9. Anything else is NONE, so a non-HDR VP9 stream gives NONE.
                codecCheck:
                {
                    if (hdrReady) {
                        String mimeType = formatStream.proto.mimeType;
                        String codecName;
                        codecLookup:
                        {
                            // When trace flag 1073830508 is on, CodecStrings.getCodec names the
                            // codec. Otherwise it is the first capture group of CODEC_PATTERN, or
                            // null when there is no match.
                            FlagBuffer checker = TraceFlagsHolder.flags;
                            if (checker != null) {
                                int registryCount = FeatureRegistry.count;
                                if (checker.isEnabled(1073830508)) {
                                    codecName = CodecStrings.getCodec(mimeType);
                                    break codecLookup;
                                }
                            }
                            Matcher matcher = ((Pattern) CodecStrings.CODEC_PATTERN.get()).matcher(mimeType);
                            if (matcher.find()) {
                                codecName = matcher.group(1);
                            } else {
                                codecName = null;
                            }
                        }
                        if (codecName != null && codecName.startsWith("av01")) {
                            format = VideoCodec.AV1;
                            break codecCheck;
                        }
                    }
                    boolean hdrCodec = formatStream.hasFormatInfo ?
                            FormatStreamModel.isHdrFormat(formatStream.proto) :
                            ((Set) ItagRegistry.itagLazy47.get())
                                    .contains(formatStream.proto.itag);
                    format = hdrCodec && formatStream.isVp9() ? VideoCodec.VP9 : VideoCodec.NONE;
                }
                applyConfig(config, codecSupported, streamSupported, format);
                break;
            }
        }
    }

    /**
     * Does nothing without an attached video view. Transfer codes default to 3, which gives
     * GAMMA22.
     */
    public final void updateColorTransfer(StreamController state) {
        MediaSourceController controller = this.renderer;
        if (AssertionFlags.enabled) controller.getClass();
        if (controller.output.videoView == null) return;
        TransferFunction transfer = TransferFunction.GAMMA22;
        int colorTransfer = 3;
        int altColorTransfer = 3;

        switch (state.formatSource.getType().ordinal()) {
            case 0:
                // For source type 0, both codes come from the streaming data as they are.
                colorTransfer = state.streamingData.colorTransfer;
                altColorTransfer = state.streamingData.altColorTransfer;
                break;
            case 1:
                StreamDescriptor descriptor = state.playbackStartState.currentStream;
                if (descriptor == null) return;

                FormatStreamModel formatStream = ((VideoFormatAndRendererInformation) descriptor).compatibleFormatStream;
                // For source type 1, a VP9 stream's transfer fills colorTransfer and an "av01"
                // stream's fills altColorTransfer. Other codecs keep 3. A null descriptor returns
                // without touching the view.
                if (formatStream.isVp9()) {
                    colorTransfer = formatStream.getColorTransfer();
                } else {
                    String mimeType = formatStream.proto.mimeType;
                    String codecName;
                    codecLookup:
                    {
                        FlagBuffer checker = TraceFlagsHolder.flags;
                        if (checker != null) {
                            int registryCount = FeatureRegistry.count;
                            if (checker.isEnabled(1073830508)) {
                                codecName = CodecStrings.getCodec(mimeType);
                                break codecLookup;
                            }
                        }
                        Matcher matcher = ((Pattern) CodecStrings.CODEC_PATTERN.get()).matcher(mimeType);
                        if (matcher.find()) {
                            codecName = matcher.group(1);
                        } else {
                            codecName = null;
                        }
                    }
                    altColorTransfer = codecName != null && codecName.startsWith("av01") ?
                            formatStream.getColorTransfer() : 3;
                }
                break;
        }

        // 17 is checked before 19, so codes 17 and 19 together give PQ. Codes 3 and 19 give HLG.
        if (colorTransfer == 17 || altColorTransfer == 17) {
            transfer = TransferFunction.PQ;
        } else if (colorTransfer == 19 || altColorTransfer == 19) {
            transfer = TransferFunction.HLG;
        }
        boolean hdrReady = this.hdrEnabled;
        VideoView videoView = controller.output.videoView;
        if (videoView != null) {
            DelegatingVideoView glView = (DelegatingVideoView) videoView;
            // tonemapEnabled takes hdrEnabled from the most recent applyConfig call. The view must
            // be a DelegatingVideoView, or the cast throws.
            glView.tonemapEnabled = hdrReady;
            glView.colorSpace = transfer;
        }
    }

    /**
     * Assigned from outside after construction. enqueueFrame tasks, maybeEnableCardboard and
     * updateColorTransfer all read it.
     */
    public MediaSourceController renderer;

    public boolean hdrEnabled;
    public boolean cardboardModeEnabled;
    public boolean formatChecksPassed;

    public VideoCodec codec;

    private final Executor executor;

    private final ErrorReporter3 listener;

    private final FormatFeatureFlags playerState;

    /**
     * Cleared by the first successful cardboard switch and never set again here.
     */
    public boolean pendingCardboardSwitch;
}
