/*
 * Decides whether an audio format can be played with audio offload, and tells whether two media
 * capability messages differ in their codec support. The offload check first requires the config
 * to enable offload. It then consults up to three experiment flags from the client config, loading
 * that config synchronously when none is cached. Last, it asks the first renderer whether it
 * supports a 48 kHz stereo variant of the format. Capability comparison reduces each message to a
 * codec-to-support-level map and compares the maps.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.HashMap;
import java.util.Map;

public final class AudioOffloadChecker {
    /**
     * Returns false unless offload is enabled, no flag vetoes the format and the renderer reports
     * offload support; renderers must hold at least one element, since an empty array makes the
     * renderers[0] read throw an exception that the DecoderError catch does not cover.
     */
    public static boolean canUseAudioOffload(PlayerConfigProvider playerConfigProvider, FormatStreamModel formatStreamModel, MediaRenderer[] renderers) {
        boolean offloadEnabled = playerConfigProvider.isAudioOffloadEnabled();
        boolean z = false;
        if (offloadEnabled) {
            ConfigHolder configHolder = playerConfigProvider.configHolder;
            int startOffset = configHolder.startOffset;
            if (startOffset + 166 >= 0) {
                boolean loaded = ConfigRegistry.loadState.loaded;
            }
            ConfigLoadState loadState = ConfigRegistry.loadState;
            boolean loaded = loadState.loaded;
            LoadingConfigSource configSource = configHolder.configSource;
            ExperimentFlag flagValue = null;
            // Experiment flags that turn offload off for some formats.
            if (configSource != null) {
                ClientConfig clientConfig;
                // With no cached config, a FirstValueObserver is subscribed to the pending future
                // and the calling thread blocks until it yields; a null result is replaced by
                // ClientConfig.DEFAULT_INSTANCE.
                if (configSource.config == null) {
                    AsyncResult configFuture = configSource.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configFuture.subscribe(observer);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        ErrorReporter6.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                    Object result = observer.blockingGet();
                    clientConfig = (ClientConfig) (result != null ? result : fallback);
                } else {
                    clientConfig = configSource.config;
                }
                // A null flag map is replaced with the default instance so the lookup below always
                // has a map to query.
                ExperimentConfig flagMap = clientConfig.flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45617911L);
                if (flag == null) {
                    flag = null;
                }
                // This flag vetoes offload only when it is set, its valueCase is 1 (the value is
                // then cast to Boolean), that value is true and the format is DRM protected; an
                // unprotected format passes.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && formatStreamModel.isDrmProtected()) {
                    return z;
                }
            }
            // The next two flags are consulted only for audio-only or audio-track formats; any
            // other format goes straight to the renderer probe.
            if (formatStreamModel.isAudioOnly() || formatStreamModel.isAudioTrack()) {
                int itag = formatStreamModel.proto.itag;
                if (startOffset + 165 >= 0) {
                    boolean loaded2 = loadState.loaded;
                }
                boolean loaded2 = loadState.loaded;
                if (configSource != null) {
                    ClientConfig clientConfig;
                    if (configSource.config == null) {
                        AsyncResult configFuture = configSource.configFuture;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            configFuture.subscribe(observer);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            ErrorReporter6.onError(th);
                            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            nullPointerException.initCause(th);
                            throw nullPointerException;
                        }
                        Object result = observer.blockingGet();
                        clientConfig = (ClientConfig) (result != null ? result : fallback);
                    } else {
                        clientConfig = configSource.config;
                    }
                    ExperimentConfig flagMap = clientConfig.flagMap;
                    if (flagMap == null) {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45617910L);
                    if (flag == null) {
                        flag = null;
                    }
                    // When true, this flag vetoes offload for every format reaching it, with no
                    // further condition.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        return z;
                    }
                }
                startOffset += 191;
                if (startOffset >= 0) {
                    boolean loaded3 = loadState.loaded;
                }
                boolean loaded3 = loadState.loaded;
                if (configSource != null) {
                    ClientConfig clientConfig;
                    if (configSource.config == null) {
                        AsyncResult configFuture = configSource.configFuture;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            configFuture.subscribe(observer);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            ErrorReporter6.onError(th);
                            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            nullPointerException.initCause(th);
                            throw nullPointerException;
                        }
                        Object result = observer.blockingGet();
                        clientConfig = (ClientConfig) (result != null ? result : fallback);
                    } else {
                        clientConfig = configSource.config;
                    }
                    ExperimentConfig flagMap = clientConfig.flagMap;
                    if (flagMap == null) {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    // flagValue stays null unless this flag exists, so an absent flag never
                    // vetoes.
                    ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45632883L);
                    if (flag != null) {
                        flagValue = flag;
                    }
                    // When true, this flag vetoes every itag except 140 and 141; e.g. a format
                    // with itag 251 returns false, while itag 140 goes on to the renderer probe.
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && itag != 140 && itag != 141) {
                        return z;
                    }
                }
            }
            try {
                // The format is forced to 48000 Hz and 2 channels before probing, so the answer
                // concerns that stereo variant, not the stream's own rate and channel count.
                MediaFormat mediaFormat = formatStreamModel.toMediaFormat();
                MediaRenderer renderer = renderers[0];
                MediaFormatBuilder buildUpon = new MediaFormatBuilder(mediaFormat);
                buildUpon.sampleRate = 48000;
                buildUpon.channelCount = 2;
                // Offload support bits of the renderer's format support flags.
                if ((renderer.supportsFormat(new MediaFormat(buildUpon)) & 0xe00) != 0) {
                    z = true;
                }
            } catch (DecoderError e) {
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.media, "Checking audio renderer offload ability caused an exception.");
            }
        }
        return z;
    }

    /**
     * The same reference, including both null, means unchanged; exactly one null means changed;
     * otherwise only the codec-to-level maps are compared, so differences in other fields are
     * ignored.
     */
    public static boolean haveCapabilitiesChanged(MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilitiesOuterClass$MediaCapabilities, MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilitiesOuterClass$MediaCapabilities2) {
        if (mediaCapabilitiesOuterClass$MediaCapabilities == mediaCapabilitiesOuterClass$MediaCapabilities2) {
            return false;
        }
        return mediaCapabilitiesOuterClass$MediaCapabilities == null || mediaCapabilitiesOuterClass$MediaCapabilities2 == null || !getCodecCapabilityMap(mediaCapabilitiesOuterClass$MediaCapabilities).equals(getCodecCapabilityMap(mediaCapabilitiesOuterClass$MediaCapabilities2));
    }

    /**
     * Maps codec type to support level, skipping level 0; unknown codec numbers all become
     * UNKNOWN_CODEC and a repeated key keeps the later entry, e.g. two unknown codecs at levels 2
     * then 3 leave UNKNOWN_CODEC mapped to 3.
     */
    private static Map getCodecCapabilityMap(MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilitiesOuterClass$MediaCapabilities) {
        HashMap hashMap = new HashMap();
        for (CodecCapability codecCapability : (Iterable<CodecCapability>) mediaCapabilitiesOuterClass$MediaCapabilities.codecCapabilities) {
            int i = codecCapability.supportLevel;
            if (i != 0) {
                CodecType codecType = CodecType.forNumber(codecCapability.codec);
                if (codecType == null) {
                    codecType = CodecType.UNKNOWN_CODEC;
                }
                hashMap.put(codecType, Integer.valueOf(i));
            }
        }
        return hashMap;
    }
}
