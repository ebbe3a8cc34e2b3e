/*
 * Picks the audio and video formats to play and builds renderer settings for each. selectTracks
 * first reuses any format init metadata already held in the SABR track buffers, matching its id
 * against the adaptive formats. Only tracks still lacking metadata go through a MediaFormatLookup,
 * where findFormatInit walks a candidate list until the lookup yields cached or segment-map
 * metadata. The resulting FormatIdsForTracks drives audio setup and then video setup. Each track
 * needs a matched stream and a valid decoder, or selection notifies the session and stops with
 * SelectionResult.EMPTY.
 */
package unnamed;

import androidx.media3.common.Format;
import kotlin.NoWhenBranchMatchedException;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AbrTrackSelection {
    /**
     * formatSelectedConsumer must be a FormatSelectedConsumer and formatIdErrorConsumer a
     * FormatIdErrorConsumer, because the failure paths cast them to reach their session. The two
     * boolean flags say which tracks still need a format, and each is cleared once a buffered
     * format is found.
     */
    public static final SelectionResult selectTracks(
            boolean videoNeeded,
            boolean audioNeeded,
            SabrBufferManager sabrBufferManager,
            MediaFormatLookup videoLookup,
            MediaFormatLookup audioLookup,
            PlaybackContext playbackContext,
            ViewportDimensionsSupplier viewportDimensionsSupplier,
            BiConsumer formatSelectedConsumer,
            Consumer formatIdErrorConsumer
    ) {
        VideoFormatChoice videoFormatChoice;
        RendererInformation rendererInformation;

        FormatStreamModel audioFormatStream = null;
        FormatStreamModel videoFormatStream = null;
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata videoFormatInit = null;
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata audioFormatInit = null;

        if (audioNeeded) {
            // A buffer that already holds format init metadata pins the track to that format, so
            // the lookup below is skipped for it. A missing formatId falls back to the default
            // instance before matching.
            audioFormatInit = sabrBufferManager.getTrackBuffer(TrackType.TRACK_TYPE_AUDIO).formatInit;
            if (audioFormatInit != null) {
                FormatIdOuterClass$FormatId audioFormatId = audioFormatInit.formatId;
                if (audioFormatId == null) {
                    audioFormatId = FormatIdOuterClass$FormatId.getDefaultInstance();
                }
                audioFormatStream = FormatUtil.findMatchingFormat(audioFormatId, playbackContext.streamingData.adaptiveFormats);
                // Clearing the flag keeps the lookup phase from replacing the buffered choice. If
                // no adaptive format matches, audioFormatStream stays null and the not-found path
                // further down fires.
                audioNeeded = false;
            }
        }

        if (videoNeeded) {
            // Video reuses buffered metadata the same way as audio, so buffered video metadata
            // wins over any lookup result.
            videoFormatInit = sabrBufferManager.getTrackBuffer(TrackType.TRACK_TYPE_VIDEO).formatInit;
            if (videoFormatInit != null) {
                FormatIdOuterClass$FormatId videoFormatId = videoFormatInit.formatId;
                if (videoFormatId == null) {
                    videoFormatId = FormatIdOuterClass$FormatId.getDefaultInstance();
                }
                videoFormatStream = FormatUtil.findMatchingFormat(videoFormatId, playbackContext.streamingData.adaptiveFormats);
                videoNeeded = false;
            }
        }

        // When a server ABR streaming URL is present, audioLookup serves both tracks; otherwise
        // videoLookup does. Either lookup may be null.
        boolean serverAbr = VideoStreamingData.hasServerAbrStreamingUrl(playbackContext.streamingData.serverAbrStreamingUrl);
        int decoderMode = 1;
        MediaFormatLookup formatLookup = videoLookup;
        if (true == serverAbr) {
            formatLookup = audioLookup;
        }

        FormatIdsForTracks formatIds;
        // Without a lookup only buffered formats survive. A track that is still needed keeps null
        // metadata and is left out of the result, with no error callback.
        if (formatLookup == null) {
            formatIds = new FormatIdsForTracks(videoFormatStream, videoFormatInit, audioFormatStream, audioFormatInit);
        } else {
            Map formatMap;
            // The candidate list depends on what is still needed: both tracks scan
            // adaptiveFormats, video alone scans videoFormats and audio alone scans audioFormats.
            // With nothing needed, no map is built.
            if (videoNeeded) {
                if (audioNeeded) {
                    formatMap = formatLookup.mapFormats(playbackContext.streamingData.adaptiveFormats);
                } else {
                    formatMap = formatLookup.mapFormats(playbackContext.streamingData.videoFormats);
                }
            } else if (audioNeeded) {
                formatMap = formatLookup.mapFormats(playbackContext.streamingData.audioFormats);
            } else {
                formatMap = null;
            }

            if (videoNeeded && formatMap != null) {
                // The lookup's map is keyed by track type, and a missing entry leaves the track
                // unresolved rather than failing.
                FormatStreamList videoFormats = (FormatStreamList) formatMap.get(TrackType.TRACK_TYPE_VIDEO);
                if (videoFormats != null) {
                    // If nothing in the list resolves, findFormatInit returns both fields null.
                    // That drops the video track from the result without any error callback.
                    FormatInitMetadataFetchResult result = findFormatInit(videoFormats, formatLookup);
                    videoFormatStream = result.formatStream;
                    videoFormatInit = result.formatInitMetadata;
                }
            }

            if (audioNeeded && formatMap != null) {
                FormatStreamList audioFormats = (FormatStreamList) formatMap.get(TrackType.TRACK_TYPE_AUDIO);
                if (audioFormats != null) {
                    FormatInitMetadataFetchResult result = findFormatInit(audioFormats, formatLookup);
                    audioFormatStream = result.formatStream;
                    audioFormatInit = result.formatInitMetadata;
                }
            }

            formatIds = new FormatIdsForTracks(videoFormatStream, videoFormatInit, audioFormatStream, audioFormatInit);
        }

        // Audio is handled before video, so an audio failure returns EMPTY without the video
        // format being examined. Metadata with a null stream arises when findMatchingFormat gave
        // null for a buffered id.
        if (formatIds.audioFormatInit != null) {
            FormatStreamModel selectedAudioFormat = formatIds.audioFormat;
            if (selectedAudioFormat == null) {
                FormatIdOuterClass$FormatId failedFormatId = formatIds.audioFormatInit.formatId;
                if (failedFormatId == null) {
                    failedFormatId = FormatIdOuterClass$FormatId.getDefaultInstance();
                }
                ((FormatSelectedConsumer) formatSelectedConsumer).session.handleFormatNotFound(failedFormatId, playbackContext.streamingData.adaptiveFormats);
                return SelectionResult.EMPTY;
            }

            // An INVALID decoder is reported through handleUnsupportedFormat, while a missing
            // stream goes through handleFormatNotFound.
            DecoderType decoderType = FormatDecoderSelector.selectAudioDecoder(selectedAudioFormat);
            if (decoderType == DecoderType.INVALID) {
                FormatIdOuterClass$FormatId failedFormatId = formatIds.audioFormatInit.formatId;
                if (failedFormatId == null) {
                    failedFormatId = FormatIdOuterClass$FormatId.getDefaultInstance();
                }
                ((FormatIdErrorConsumer) formatIdErrorConsumer).session.handleUnsupportedFormat(failedFormatId);
                return SelectionResult.EMPTY;
            }

            AudioRendererInfoBuilderImpl builder = new AudioRendererInfoBuilderImpl();
            builder.formatStream = selectedAudioFormat;
            builder.compatibleFormatStream = decoderType;
            // The track id and the DRC setting are read from the current audio track settings on
            // every selection.
            builder.trackId = playbackContext.getAudioTrackSettings().getTrackId();
            builder.drcEnabled = playbackContext.getAudioTrackSettings().isDrcEnabled();
            builder.initBits |= 2;

            FlagValues flagValues = playbackContext.playerSettings.flags;
            boolean isEitherFlagEnabled = flagValues.startOffset + 373 >= 0 ? Flags.state.loaded : false;
            boolean flagsLoaded = Flags.state.loaded;
            LoadingConfigSource configCache = flagValues.configSource;
            MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities;
            // Audio receives media capabilities only when three things hold: a config source
            // exists, experiment flag 45852418L is set to true, and the format source runs in
            // SERVER mode. Every other case leaves them null.
            if (configCache != null) {
                ClientConfig config;
                if (configCache.config == null) {
                    // Blocks until the pending config arrives, falling back to the default instance.
                    DeferredValue configFuture = configCache.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new LastValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        // A NullPointerException from subscribe propagates unchanged. Any other
                        // non-fatal throwable is passed to ErrorReporter6.onError and rethrown
                        // wrapped in a NullPointerException whose cause is the original.
                        configFuture.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    config = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    config = configCache.config;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45852418L);
                if (flag == null) {
                    flag = null;
                }
                // A flag counts as on only if it is present, its valueCase is 1 and its value is
                // Boolean true. The short-circuit stops the Boolean cast from running on any other
                // valueCase.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && playbackContext.formatSource.getMode() == AbrServerMode.SERVER) {
                    mediaCapabilities = playbackContext.formatSource.getSource().mediaCapabilities;
                } else {
                    mediaCapabilities = null;
                }
            } else {
                mediaCapabilities = null;
            }
            builder.mediaCapabilities = mediaCapabilities;
            rendererInformation = builder.build();
        } else {
            rendererInformation = null;
        }

        // Video runs only after audio succeeded or was absent. Its failure paths mirror the audio
        // ones and discard the audio renderer info already built.
        if (formatIds.videoFormatInit != null) {
            FormatStreamModel selectedVideoFormat = formatIds.videoFormat;
            if (selectedVideoFormat == null) {
                FormatIdOuterClass$FormatId failedFormatId = formatIds.videoFormatInit.formatId;
                if (failedFormatId == null) {
                    failedFormatId = FormatIdOuterClass$FormatId.getDefaultInstance();
                }
                ((FormatSelectedConsumer) formatSelectedConsumer).session.handleFormatNotFound(failedFormatId, playbackContext.streamingData.adaptiveFormats);
                return SelectionResult.EMPTY;
            }

            PlayerConfigModel playerConfig = playbackContext.playerSettings;
            MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities = null;
            // Unlike audio, video passes media capabilities to decoder selection whenever the
            // format source is in SERVER mode, with no experiment flag involved.
            if (playbackContext.formatSource.getMode() == AbrServerMode.SERVER) {
                mediaCapabilities = playbackContext.formatSource.getSource().mediaCapabilities;
            }

            DecoderType decoderType = FormatDecoderSelector.selectVideoDecoder(playerConfig, playbackContext.playerConfig, mediaCapabilities, selectedVideoFormat);
            if (decoderType == DecoderType.INVALID) {
                FormatIdOuterClass$FormatId failedFormatId = formatIds.videoFormatInit.formatId;
                if (failedFormatId == null) {
                    failedFormatId = FormatIdOuterClass$FormatId.getDefaultInstance();
                }
                ((FormatIdErrorConsumer) formatIdErrorConsumer).session.handleUnsupportedFormat(failedFormatId);
                return SelectionResult.EMPTY;
            }

            // The current viewport size feeds the request Format built at the end.
            VideoSize viewportDimensions = (VideoSize) viewportDimensionsSupplier.get();
            boolean drmEnabled = playbackContext.isDrmEnabled;
            FlagValues flags = playerConfig.primaryFlags;

            boolean isIosVidealEnabled = flags.startOffset + 534 >= 0 ? Flags.state.loaded : false;
            FlagLoadState flagState = Flags.state;
            boolean flagsLoaded = flagState.loaded;
            ConfigSource flagSource = flags.snapshot;
            boolean secondaryFlagEnabled;
            // secondaryFlagEnabled is true if the primary flag snapshot has flag 45863887L on.
            // Otherwise it comes from flag 45890779L in the secondary flags' config source, and it
            // is false when that source is absent.
            checkFlags:
            {
                if (flagSource != null) {
                    ExperimentConfig ec = flagSource.getConfig().experimentConfig;
                    if (ec == null) ec = ExperimentConfig.DEFAULT_INSTANCE;
                    ExperimentFlag flag = (ExperimentFlag) ec.flags.get(45863887L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        secondaryFlagEnabled = true;
                        // Breaking out here skips the secondary source entirely, so its pending
                        // config is never awaited when the primary flag is on.
                        break checkFlags;
                    }
                }
                FlagValues flags2 = playerConfig.secondaryFlags;
                boolean isEitherFlagEnabled = flags2.startOffset + 69 >= 0 ? flagState.loaded : false;
                boolean secondaryFlagsLoaded = flagState.loaded;
                LoadingConfigSource configCache = flags2.configSource;
                if (configCache != null) {
                    ClientConfig config;
                    if (configCache.config == null) {
                        // Blocks until the pending config arrives, falling back to the default instance.
                        DeferredValue configFuture = configCache.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new LastValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribe;
                            configFuture.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.blockingGet();
                        config = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        config = configCache.config;
                    }
                    ExperimentConfig ec = config.experimentConfig;
                    if (ec == null) ec = ExperimentConfig.DEFAULT_INSTANCE;
                    ExperimentFlag flag = (ExperimentFlag) ec.flags.get(45890779L);
                    if (flag == null) {
                        flag = null;
                    }
                    secondaryFlagEnabled = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
                } else {
                    secondaryFlagEnabled = false;
                }
            }

            // lastSegmentMimeType keeps only the part before the first ';', and both branches
            // agree. For example, 'video/webm; codecs="vp9"' becomes 'video/webm', and a string
            // with no ';' is kept whole.
            MediaFormat mediaFormat = selectedVideoFormat.mediaFormat;
            String lastSegmentMimeType = mediaFormat.mimeType;
            FeatureChecker checker = FeatureGate.checker;
            if (checker != null) {
                int checkerVersion = FeatureIds.value;
                if (checker.isEnabled(1073830508)) {
                    int indexOf = lastSegmentMimeType.indexOf(';');
                    if (indexOf >= 0) {
                        lastSegmentMimeType = lastSegmentMimeType.substring(0, indexOf);
                    }
                } else {
                    lastSegmentMimeType = lastSegmentMimeType.split(";", 2)[0];
                }
            } else {
                lastSegmentMimeType = lastSegmentMimeType.split(";", 2)[0];
            }

            String codecs = null;
            String rawMimeType = mediaFormat.mimeType;
            FeatureChecker codecsChecker = FeatureGate.checker;
            // codecs is taken from the raw mime type, through extractCodecs when feature
            // 1073830508 is on, or else through group 1 of codecsPattern. It stays null when the
            // pattern finds no match.
            parseCodecs:
            {
                if (codecsChecker != null) {
                    int checkerVersion = FeatureIds.value;
                    if (codecsChecker.isEnabled(1073830508)) {
                        codecs = CodecPatterns.extractCodecs(rawMimeType);
                        break parseCodecs;
                    }
                }
                Matcher matcher = ((Pattern) CodecPatterns.codecsPattern.get()).matcher(rawMimeType);
                if (matcher.find()) codecs = matcher.group(1);
            }

            // forNumber yields null for a number with no enum constant, so unknown DRM track types
            // are treated as unspecified.
            DrmTrackType drmType = DrmTrackType.forNumber(mediaFormat.drmTrackType);
            if (drmType == null) {
                drmType = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
            }
            boolean isDrmTrackUnspecified = drmType == DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;

            // decoderMode starts at 1. It becomes 6 when DRM is on, the DRM type is unspecified,
            // and either the secondary flag is off or the decoder isn't LIBVPX. Otherwise decoder
            // ordinal 3 gives 2 and ordinal 6 gives 5. For example, with DRM on, an unspecified
            // type, the flag on and LIBVPX, this first test fails and the ordinal decides.
            if (drmEnabled && isDrmTrackUnspecified && (!secondaryFlagEnabled || decoderType != DecoderType.LIBVPX)) {
                decoderMode = 6;
            } else {
                int ordinal = decoderType.ordinal();
                if (ordinal == 3) {
                    decoderMode = 2;
                } else if (ordinal == 6) {
                    decoderMode = 5;
                }
            }

            // The request Format combines the stripped mime type, the parsed codecs and the
            // viewport size.
            Format videoFormat = StreamDescriptor.buildVideoRequest(lastSegmentMimeType, codecs, viewportDimensions);

            videoFormatChoice = new VideoFormatChoice(decoderType, decoderMode, selectedVideoFormat, videoFormat);
        } else {
            videoFormatChoice = null;
        }

        // Either part may be null: the audio info when no audio metadata was found, and the video
        // choice likewise.
        return new SelectionResult(rendererInformation, videoFormatChoice);
    }

    /**
     * Tries streams in list order and returns the first whose id the lookup resolves, either read
     * from cache or built from the segment map. This never returns null: when nothing resolves,
     * both fields are null. An unrecognised result type throws NoWhenBranchMatchedException.
     */
    public static final FormatInitMetadataFetchResult findFormatInit(List formatList, MediaFormatLookup formatLookup) {
        Iterator iterator = new WrappedList(formatList).items.iterator();
        while (iterator.hasNext()) {
            FormatStreamModel formatStream = (FormatStreamModel) iterator.next();
            // Each stream gets a fresh builder, and the id it builds carries itag, xtags and
            // lastModified, the fields the lookup is queried with.
            FormatIdBuilder builder = (FormatIdBuilder) FormatIdOuterClass$FormatId.DEFAULT_INSTANCE.createBuilder();
            MediaFormat mediaFormat = formatStream.mediaFormat;

            int itag = mediaFormat.itag;
            // copyOnWrite precedes every direct write to builder.instance. The bitField0 bits 1, 4
            // and 2 record that itag, xtags and lastModified are set.
            builder.copyOnWrite();
            FormatIdOuterClass$FormatId itagInstance = (FormatIdOuterClass$FormatId) builder.instance;
            itagInstance.bitField0 |= 1;
            itagInstance.itag = itag;

            String xtags = mediaFormat.xtags;
            builder.copyOnWrite();
            FormatIdOuterClass$FormatId xtagsInstance = (FormatIdOuterClass$FormatId) builder.instance;
            xtagsInstance.bitField0 |= 4;
            xtagsInstance.xtags = xtags;

            long lastModified = mediaFormat.lastModified;
            builder.copyOnWrite();
            FormatIdOuterClass$FormatId lastModifiedInstance = (FormatIdOuterClass$FormatId) builder.instance;
            lastModifiedInstance.bitField0 |= 2;
            lastModifiedInstance.lastModified = lastModified;

            FormatIdOuterClass$FormatId formatId = (FormatIdOuterClass$FormatId) builder.build();

            CacheResult fmtInitCr = formatLookup.findFormat(formatId);

            FormatInitMetadataFetchResult result;
            // EmptyResult gives a null result, so the loop moves on to the next stream. The other
            // two result types pair their metadata with the stream that produced the id.
            if (fmtInitCr instanceof EmptyResult) {
                result = null;
            } else if (fmtInitCr instanceof DirectReadFromCache) {
                result = new FormatInitMetadataFetchResult(formatStream, ((DirectReadFromCache) fmtInitCr).metadata);
            } else if (fmtInitCr instanceof CreateFromSabrSegmentMap) {
                result = new FormatInitMetadataFetchResult(formatStream, ((CreateFromSabrSegmentMap) fmtInitCr).metadata);
            } else {
                throw new NoWhenBranchMatchedException();
            }

            if (result != null) return result;
        }

        return new FormatInitMetadataFetchResult(null, null);
    }
}
