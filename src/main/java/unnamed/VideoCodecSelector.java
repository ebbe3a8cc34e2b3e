/*
 * Chooses which audio and video formats (itag sets) the player may use and which decoder path
 * should play them. It decides from the streaming data, the player config proto, experiment flags
 * and device codec probes. selectAudioCodec walks a fixed ladder: spatial Opus, E-AC-3, AAC 5.1,
 * xHE-AAC, libopus, MediaCodec Opus, then a filtered default set, and returns a CodecRequest at
 * the first rung that applies. selectVideoCodec walks a similar ladder through AV1 Main 10, dav1d,
 * VP9 profile 2, libvpx GL, AV1, VP9, libvpx and H.264, using the resolve helpers as predicates,
 * and returns a CodecResponse or emptySelection. Config values come either from a ConfigSource
 * snapshot or from a ConfigState, whose cached config is used when set and otherwise comes through
 * a FirstValueObserver, with PlayerResponse.DEFAULT_INSTANCE taken when the result is null. Two
 * places write shared state: the audioTrackIds cache on the streaming data, and the P3 answer
 * passed to the display capabilities store.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.opengl.EGL14;
import android.os.Build;

import androidx.media3.decoder.av1.Dav1dLibrary;
import androidx.media3.decoder.vp9.VpxLibrary;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.utils.internal.CandidateItagSelector$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.media.utils.internal.CandidateItagSelector$$ExternalSyntheticLambda2;
import com.google.common.base.Supplier;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableMap;

/**
 * Has no instance fields and every method is static, so callers pass the streaming data, the
 * player config model and the CodecSupport on each call, and the helpers share nothing between
 * calls except what those objects hold.
 */
public final class VideoCodecSelector {
   /**
    * Result for the case where no video path works: an empty itag set with a null codec type,
    * returned by selectVideoCodec when even H.264 main profile is unavailable at the end of its
    * ladder.
    */
   public static final CodecResponse emptySelection;
   /**
    * Audio counterpart of emptySelection, with the same empty set and a null codec type; every
    * return in selectAudioCodec names a non-null CodecType, so this value never comes out of that
    * method.
    */
   public static final CodecRequest defaultSelection;
   public static final Supplier primarySupplier = new CandidateItagSelector$$ExternalSyntheticLambda0();
   public static final Supplier secondarySupplier = new CandidateItagSelector$$ExternalSyntheticLambda2();

   static {
      ImmutableSet empty;
      // Both constants hold the same empty ImmutableSet instance and no codec type, so a change to
      // that set would show in both.
      emptySelection = new CodecResponse(empty = ImmutableSet.of(), null);
      defaultSelection = new CodecRequest(empty, null);
   }

   /**
    * Returns the first audio option whose conditions hold, so order matters: moving a rung changes
    * which codec wins when several are available. Many rungs have two ways in: an experiment flag
    * or decoder preference that opens the rung outright, or containsForcedFormats(allFormats)
    * being true, which keeps a rung open that the config would otherwise skip. libopusSupplier is
    * consulted only on the Opus-related rungs and only after their cheaper tests pass, and
    * audioTrackId only narrows which audio formats the later checks see.
    */
   public static CodecRequest selectAudioCodec(VideoStreamingData data, PlayerConfigModel model, CodecSupport support, Supplier libopusSupplier, String audioTrackId) {
      // Starts as the caller's data and may be replaced by a track-filtered copy; every later
      // check reads streamingData, while the audioTrackIds cache is written on the original data
      // object.
      VideoStreamingData streamingData = data;
      FlagValues flags = support.flags;
      int offset = flags.startOffset;
      if(offset + 49 >= 0) {
         boolean preloaded = FlagState.state.loaded;
      }

      FlagLoader flagLoader = FlagState.state;
      boolean audioFlagsLoaded = flagLoader.loaded;
      // Unlike the ConfigState reads further down, this snapshot is read directly through
      // getConfig(). When it is null, the track filter and both surround experiment branches are
      // skipped, and the E-AC-3 and AAC 5.1 rungs then depend only on surroundDisabled and the
      // format flags.
      ConfigSource snapshot = flags.snapshot;
      if(snapshot != null) {
         ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
         if(experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }

         // An experiment flag counts as on only when the map has an entry, its valueCase is 1 and
         // its value unboxes to true; a missing entry, another value case or false all leave the
         // feature off. The same test is used for every flag id in this class.
         ExperimentFlag trackFilterFlag = (ExperimentFlag)experiments.flags.get(45374860L);
         if(trackFilterFlag == null) {
            trackFilterFlag = null;
         }

         // Filtering needs the flag on and a non-null audioTrackId; with a null id the unfiltered
         // data is used even when the flag is on.
         if(trackFilterFlag != null && trackFilterFlag.valueCase == 1 && (Boolean)trackFilterFlag.value && audioTrackId != null) {
            // Collect the audio track ids once and cache them on the streaming data.
            if(data.audioTrackIds == null) {
               // Filled from audioFormats on the first call that reaches here and reused on every
               // later call for the same data object, so the set reflects the formats present when
               // it was first built.
               data.audioTrackIds = new HashSet<>();
               for(FormatStreamModel stream : (List<FormatStreamModel>)data.audioFormats) {
                  // A format without an audio track message reads the default instance, and a null
                  // id is stored as the empty string, so all such formats share one entry in the
                  // set.
                  FormatMeta track = stream.proto.audioTrack;
                  if(track == null) {
                     track = FormatMeta.DEFAULT_INSTANCE;
                  }

                  String id = track.id;
                  if(id == null) {
                     id = "";
                  }

                  data.audioTrackIds.add(id);
               }
            }

            // The filtered copy is built only when the requested id is among the collected ids;
            // for an id absent from the set the original data is kept rather than filtering every
            // audio format away. The existing videoFilter and extraFilter are passed through
            // unchanged, so only the audio side narrows.
            if(data.audioTrackIds.contains(audioTrackId)) {
               streamingData = data.withFilters(new AudioTrackIdFilter(audioTrackId), data.videoFilter, data.extraFilter);
            }
         }
      }

      PlayerConfigProto proto = model.proto;
      SpatialAudioConfig spatialAudio = proto.spatialAudioConfig;
      // The spatial rung needs three things: spatialAudioConfig enabled, its mediaCodecEnabled
      // bit, and hasSpatialAudio on the possibly filtered data. An absent spatialAudioConfig reads
      // as the default instance each time it is consulted.
      spatial: {
         if((spatialAudio == null ? SpatialAudioConfig.DEFAULT_INSTANCE : spatialAudio).enabled) {
            SpatialAudioConfig spatialAudioConfig = proto.spatialAudioConfig;
            if((spatialAudioConfig == null ? SpatialAudioConfig.DEFAULT_INSTANCE : spatialAudioConfig).mediaCodecEnabled && streamingData.hasSpatialAudio()) {
               Set queryParams = model.getQueryParams();
               Set emptySet = ImmutableSet.of();
               // checkCodec takes a capability key, a MIME type, a secure flag, the query params,
               // a flag set, an experiment map, an int and a boolean. Here the flag set is empty,
               // the map is CandidateSelectorType1.EMPTY, and the last argument is
               // !emptySet.isEmpty(), which for ImmutableSet.of() is false.
               if(!support.checkCodec("opus_supported", "audio/opus", false, queryParams, emptySet, CandidateSelectorType1.EMPTY, 0, !emptySet.isEmpty())) {
                  SpatialAudioConfig fallbackConfig = proto.spatialAudioConfig;
                  // When MediaCodec Opus is unsupported, the spatial rung survives only if
                  // libopusFallbackEnabled is set and libopusSupplier returns true; the supplier
                  // is called only when the config bit is set. Failing either breaks out to the
                  // E-AC-3 rung.
                  if(!(fallbackConfig == null ? SpatialAudioConfig.DEFAULT_INSTANCE : fallbackConfig).libopusFallbackEnabled || !(Boolean)libopusSupplier.get()) {
                     break spatial;
                  }
               }

               // Reached when MediaCodec Opus is supported or the libopus fallback holds; in both
               // cases the request names LIBOPUS_AMBISONICS with the ambisonic itag set from the
               // registry supplier, not MEDIA_CODEC.
               Set ambisonicItags = (Set)ItagRegistry.ambisonicAudioItags.get();
               CodecType codecType = CodecType.LIBOPUS_AMBISONICS;
               return new CodecRequest(ambisonicItags, codecType);
            }
         }
      }

      boolean drmProtected = streamingData.drmProtected;
      // The itag is chosen by DRM state so that the isSupported probe below looks up the CENC
      // variant for protected streams and the plain variant otherwise; it only feeds that probe
      // and is not what gets returned.
      int eac3Itag = drmProtected ? ItagFormat.DASH_FMP4_EAC3_51_HIGH_CENC.itag : ItagFormat.DASH_FMP4_EAC3_51_HIGH.itag;
      int surroundOffset = offset + 28;
      if(surroundOffset >= 0) {
         boolean preloaded = flagLoader.loaded;
      }

      boolean eac3FlagsLoaded = flagLoader.loaded;
      // Breaking eac3Allowed skips the surroundDisabled test and goes straight to the hasEac3
      // check; breaking eac3 skips the rung. Example: with snapshot null and surroundDisabled true
      // the rung is skipped; with the surround flag, the E-AC-3 flag and format support all true,
      // surroundDisabled is ignored.
      eac3: {
         eac3Allowed: {
            if(snapshot != null) {
               ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
               if(experiments == null) {
                  experiments = ExperimentConfig.DEFAULT_INSTANCE;
               }

               ExperimentFlag surroundFlag = (ExperimentFlag)experiments.flags.get(45368366L);
               if(surroundFlag == null) {
                  surroundFlag = null;
               }

               // The second flag is read from a fresh getConfig() call on the same snapshot, and
               // only when the surround flag is on.
               if(surroundFlag != null && surroundFlag.valueCase == 1 && (Boolean)surroundFlag.value) {
                  if(offset + 37 >= 0) {
                     boolean preloaded = flagLoader.loaded;
                  }

                  boolean eac3ExperimentLoaded = flagLoader.loaded;
                  ExperimentConfig eac3Experiments = snapshot.getConfig().experimentConfig;
                  if(eac3Experiments == null) {
                     eac3Experiments = ExperimentConfig.DEFAULT_INSTANCE;
                  }

                  ExperimentFlag eac3Flag = (ExperimentFlag)eac3Experiments.flags.get(45370161L);
                  if(eac3Flag == null) {
                     eac3Flag = null;
                  }

                  // isSupported receives whatever findFormat returns for the DRM-matched itag; a
                  // device that cannot play that exact format drops to the surroundDisabled test
                  // instead of returning.
                  if(eac3Flag != null && eac3Flag.valueCase == 1 && (Boolean)eac3Flag.value
                        && support.isSupported(VideoStreamingData.findFormat(streamingData.allFormats, eac3Itag))) {
                     break eac3Allowed;
                  }
               }
            }

            // Outside the experiment path, surroundDisabled on the streaming data shuts the rung;
            // when it is false the rung stays open even with every flag off.
            if(streamingData.surroundDisabled) {
               break eac3;
            }
         }

         if(streamingData.hasEac3) {
            Set queryParams = model.getQueryParams();
            Set emptySet = ImmutableSet.of();
            // The returned set is the whole registry E-AC-3 list, not just eac3Itag; the
            // eac3_supported probe for audio/eac3 decides whether any E-AC-3 is offered.
            if(support.checkCodec("eac3_supported", "audio/eac3", false, queryParams, emptySet, CandidateSelectorType1.EMPTY, 0, !emptySet.isEmpty())) {
               Set eac3Itags = (Set)ItagRegistry.eac3AudioItags.get();
               CodecType codecType = CodecType.MEDIA_CODEC;
               return new CodecRequest(eac3Itags, codecType);
            }
         }
      }

      // Same structure as the E-AC-3 rung, with a distinct second experiment flag and a format
      // probe on the AAC 5.1 itag chosen by DRM state.
      int aacItag = drmProtected ? ItagFormat.DASH_FMP4_AAC_51_HIGH_CENC.itag : ItagFormat.DASH_FMP4_AAC_51_HIGH.itag;
      if(surroundOffset >= 0) {
         boolean preloaded = flagLoader.loaded;
      }

      boolean aacFlagsLoaded = flagLoader.loaded;
      aac51: {
         aac51Allowed: {
            if(snapshot != null) {
               ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
               if(experiments == null) {
                  experiments = ExperimentConfig.DEFAULT_INSTANCE;
               }

               ExperimentFlag surroundFlag = (ExperimentFlag)experiments.flags.get(45368366L);
               if(surroundFlag == null) {
                  surroundFlag = null;
               }

               if(surroundFlag != null && surroundFlag.valueCase == 1 && (Boolean)surroundFlag.value) {
                  if(offset + 39 >= 0) {
                     boolean preloaded = flagLoader.loaded;
                  }

                  boolean aacExperimentLoaded = flagLoader.loaded;
                  ExperimentConfig aacExperiments = snapshot.getConfig().experimentConfig;
                  if(aacExperiments == null) {
                     aacExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                  }

                  ExperimentFlag aacFlag = (ExperimentFlag)aacExperiments.flags.get(45370176L);
                  if(aacFlag == null) {
                     aacFlag = null;
                  }

                  if(aacFlag != null && aacFlag.valueCase == 1 && (Boolean)aacFlag.value
                        && support.isSupported(VideoStreamingData.findFormat(streamingData.allFormats, aacItag))) {
                     break aac51Allowed;
                  }
               }
            }

            // As for E-AC-3, surroundDisabled shuts this rung unless the experiment path opened
            // it.
            if(streamingData.surroundDisabled) {
               break aac51;
            }
         }

         // Unlike E-AC-3, AAC 5.1 has no checkCodec probe: once the rung is open, hasAac51 alone
         // returns the registry AAC 5.1 set with MEDIA_CODEC.
         if(streamingData.hasAac51) {
            Set aacItags = (Set)ItagRegistry.aac51AudioItags.get();
            CodecType codecType = CodecType.MEDIA_CODEC;
            return new CodecRequest(aacItags, codecType);
         }
      }

      // From here on, flags come from support.mediaFlags and are read through ConfigState rather
      // than the snapshot, so a null configSource means the experiment cannot open this rung.
      FlagValues mediaFlags = support.mediaFlags;
      int mediaOffset = mediaFlags.startOffset;
      if(mediaOffset + 110 >= 0) {
         boolean preloaded = flagLoader.loaded;
      }

      boolean xheaacFlagsLoaded = flagLoader.loaded;
      ConfigState mediaConfigSource = mediaFlags.configSource;
      xheaac: {
         xheaacAllowed: {
            if(mediaConfigSource != null) {
               PlayerResponse response;
               // Config read used throughout: when the ConfigState already holds config it is used
               // as is; otherwise a FirstValueObserver is handed to configFuture and its
               // blockingGet() value is used, with PlayerResponse.DEFAULT_INSTANCE replacing a
               // null result so the field reads below never see null.
               if(mediaConfigSource.config == null) {
                  bvkf loader = mediaConfigSource.configFuture;
                  Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                  BlockingObserver holder = new FirstValueObserver();
                  // Any Throwable other than a NullPointerException is passed to
                  // Exceptions.throwIfFatal, reported to ErrorReporter6.onError, then rethrown as
                  // a NullPointerException carrying the original as its cause; a
                  // NullPointerException passes through unchanged. Apart from what throwIfFatal
                  // throws itself, callers therefore see only NullPointerExceptions from this
                  // step.
                  try {
                     SubscribeHook hook = ErrorReporter6.subscribeHook;
                     loader.e(holder);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(e);
                     throw wrapped;
                  }

                  Object result = holder.blockingGet();
                  response = (PlayerResponse)(result != null ? result : fallback);
               } else {
                  response = mediaConfigSource.config;
               }

               // A null experiments message reads the default instance, so a config without
               // experiments leaves every flag off rather than failing.
               ExperimentConfig experiments = response.experiments;
               if(experiments == null) {
                  experiments = ExperimentConfig.DEFAULT_INSTANCE;
               }

               ExperimentFlag xheaacFlag = (ExperimentFlag)experiments.flags.get(45628168L);
               if(xheaacFlag == null) {
                  xheaacFlag = null;
               }

               if(xheaacFlag != null && xheaacFlag.valueCase == 1 && (Boolean)xheaacFlag.value) {
                  break xheaacAllowed;
               }
            }

            // Without the xHE-AAC flag the rung is open only when
            // containsForcedFormats(allFormats) is true; a null mediaConfigSource also leads to
            // this test.
            if(!VideoStreamingData.containsForcedFormats(streamingData.allFormats)) {
               break xheaac;
            }
         }

         if(streamingData.hasXheaac) {
            Set queryParams = model.getQueryParams();
            Set emptySet = ImmutableSet.of();
            // An open rung still needs hasXheaac and a positive xheaac_supported probe for
            // audio/mp4a-latm; a failed probe falls through to the libopus rung.
            if(support.checkCodec("xheaac_supported", "audio/mp4a-latm", false, queryParams, emptySet, CandidateSelectorType1.EMPTY, 42, !emptySet.isEmpty())) {
               Set xheaacItags = (Set)ItagRegistry.xheaacAudioItags.get();
               CodecType codecType = CodecType.MEDIA_CODEC;
               return new CodecRequest(xheaacItags, codecType);
            }
         }
      }

      // opusPreferred gates the libopus rung here and is read again from proto for the MediaCodec
      // Opus rung below.
      BufferConfig2 bufferConfig = proto.bufferConfig;
      boolean opusPreferred = (bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig).opusPreferred;
      // Set only in the MediaCodec Opus rung; the libopus rung computes its own local decoder
      // values instead.
      int opusMode = 0;
      // Breaking libopusAllowed goes straight to the hasOpus and supplier test, breaking
      // libopusFallback goes to the forced-formats test, and breaking libopus skips the rung. With
      // opusPreferred false, control reaches the forced-formats test directly.
      libopus: {
         libopusAllowed: {
            libopusFallback: {
               if(opusPreferred) {
                  if(offset + 30 >= 0) {
                     boolean preloaded = flagLoader.loaded;
                  }

                  boolean opusFlagsLoaded = flagLoader.loaded;
                  ConfigState audioConfigSource = flags.configSource;
                  // This source comes from support.flags, not mediaFlags; a null source skips the
                  // libopus flag and goes to the preference read that follows this block.
                  if(audioConfigSource != null) {
                     PlayerResponse response;
                     if(audioConfigSource.config == null) {
                        bvkf loader = audioConfigSource.configFuture;
                        Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                        BlockingObserver holder = new FirstValueObserver();
                        // This read subscribes directly, so failures are
                        // not wrapped as in the other config reads.
                        loader.e(holder);
                        Object result = holder.blockingGet();
                        response = (PlayerResponse)(result != null ? result : fallback);
                     } else {
                        response = audioConfigSource.config;
                     }

                     ExperimentConfig experiments = response.experiments;
                     if(experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                     }

                     ExperimentFlag libopusFlag = (ExperimentFlag)experiments.flags.get(45368864L);
                     if(libopusFlag == null) {
                        libopusFlag = null;
                     }

                     // With the libopus flag on, the decoder preference is consulted only when
                     // support.localFlags is set; otherwise, or when the preference does not
                     // select libopus, the rung depends on forced formats alone.
                     if(libopusFlag != null && libopusFlag.valueCase == 1 && (Boolean)libopusFlag.value) {
                        if(support.localFlags) {
                           ConfigState playerConfig = support.playerConfig;
                           PlayerResponse playerResponse;
                           if(playerConfig.config == null) {
                              bvkf loader = playerConfig.configFuture;
                              Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                              BlockingObserver holder = new FirstValueObserver();
                              try {
                                 SubscribeHook hook = ErrorReporter6.subscribeHook;
                                 loader.e(holder);
                              } catch (NullPointerException e) {
                                 throw e;
                              } catch (Throwable e) {
                                 Exceptions.throwIfFatal(e);
                                 ErrorReporter6.onError(e);
                                 NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                 wrapped.initCause(e);
                                 throw wrapped;
                              }

                              Object result = holder.blockingGet();
                              playerResponse = (PlayerResponse)(result != null ? result : fallback);
                           } else {
                              playerResponse = playerConfig.config;
                           }

                           MediaConfig mediaConfig = playerResponse.mediaConfig;
                           BufferConfig3 playbackConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).bufferConfig;
                           // Preference mapping: 0 becomes 2, 1 becomes 3, 3 becomes 5 and any
                           // other value 0. Only 5 matters here, so the rung opens exactly when
                           // opusDecoderPreference is 3; for example preference 1 gives 3 and
                           // falls through.
                           int preference = (playbackConfig == null ? BufferConfig3.DEFAULT_INSTANCE : playbackConfig).opusDecoderPreference;
                           int decoder;
                           if(preference != 0) {
                              if(preference != 1) {
                                 if(preference != 3) {
                                    decoder = 0;
                                 } else {
                                    decoder = 5;
                                 }
                              } else {
                                 decoder = 3;
                              }
                           } else {
                              decoder = 2;
                           }

                           // The test is the same as decoder == 5, since a value of 5 is already
                           // non-zero.
                           if(decoder != 0 && decoder == 5) {
                              break libopusAllowed;
                           }
                        }

                        break libopusFallback;
                     }
                  }

                  // Reached when the libopus flag is off or audioConfigSource is null; the
                  // preference is then read from support.playerConfig regardless of localFlags,
                  // with the same mapping, so preference 3 opens the rung here too.
                  ConfigState playerConfig = support.playerConfig;
                  PlayerResponse playerResponse;
                  if(playerConfig.config == null) {
                     bvkf loader = playerConfig.configFuture;
                     Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                     BlockingObserver holder = new FirstValueObserver();
                     try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        loader.e(holder);
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                     }

                     Object result = holder.blockingGet();
                     playerResponse = (PlayerResponse)(result != null ? result : fallback);
                  } else {
                     playerResponse = playerConfig.config;
                  }

                  MediaConfig mediaConfig = playerResponse.mediaConfig;
                  BufferConfig3 playbackConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).bufferConfig;
                  int preference = (playbackConfig == null ? BufferConfig3.DEFAULT_INSTANCE : playbackConfig).opusDecoderPreference;
                  int decoder;
                  if(preference != 0) {
                     if(preference != 1) {
                        if(preference != 3) {
                           decoder = 0;
                        } else {
                           decoder = 5;
                        }
                     } else {
                        decoder = 3;
                     }
                  } else {
                     decoder = 2;
                  }

                  if(decoder != 0 && decoder == 5) {
                     break libopusAllowed;
                  }
               }
            }

            // A rung not opened by preference can still be tried when forced formats are present.
            if(!VideoStreamingData.containsForcedFormats(streamingData.allFormats)) {
               break libopus;
            }
         }

         // The supplier is called only when hasOpus is true; a false supplier result drops to the
         // MediaCodec Opus rung even though this rung was open.
         if(streamingData.hasOpus && (Boolean)libopusSupplier.get()) {
            // getOpusItags decides whether the ultra-low Opus itag stays in the set, which depends
            // on forced formats and ultra-low permission.
            Set opusItags = getOpusItags(support, model, streamingData);
            CodecType codecType = CodecType.LIBOPUS;
            return new CodecRequest(opusItags, codecType);
         }
      }

      BufferConfig2 opusConfig = proto.bufferConfig;
      opusMediaCodec: {
         opusMediaCodecAllowed: {
            // This rung maps the decoder preference into opusMode and only mode 3, from preference
            // 1, opens it directly. Example: preference 0 gives mode 2 and leaves the rung to the
            // forced-formats test; preference 2 leaves opusMode at its initial 0.
            if((opusConfig == null ? BufferConfig2.DEFAULT_INSTANCE : opusConfig).opusPreferred) {
               ConfigState playerConfig = support.playerConfig;
               PlayerResponse playerResponse;
               if(playerConfig.config == null) {
                  bvkf loader = playerConfig.configFuture;
                  Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                  BlockingObserver holder = new FirstValueObserver();
                  try {
                     SubscribeHook hook = ErrorReporter6.subscribeHook;
                     loader.e(holder);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(e);
                     throw wrapped;
                  }

                  Object result = holder.blockingGet();
                  playerResponse = (PlayerResponse)(result != null ? result : fallback);
               } else {
                  playerResponse = playerConfig.config;
               }

               MediaConfig mediaConfig = playerResponse.mediaConfig;
               BufferConfig3 playbackConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).bufferConfig;
               int preference = (playbackConfig == null ? BufferConfig3.DEFAULT_INSTANCE : playbackConfig).opusDecoderPreference;
               if(preference != 0) {
                  if(preference != 1) {
                     if(preference == 3) {
                        opusMode = 5;
                     }
                  } else {
                     opusMode = 3;
                  }
               } else {
                  opusMode = 2;
               }

               if(opusMode != 0 && opusMode == 3) {
                  break opusMediaCodecAllowed;
               }
            }

            // Without the preference, forced formats still open MediaCodec Opus.
            if(!VideoStreamingData.containsForcedFormats(streamingData.allFormats)) {
               break opusMediaCodec;
            }
         }

         if(streamingData.hasOpus) {
            Set queryParams = model.getQueryParams();
            Set emptySet = ImmutableSet.of();
            // The same opus_supported probe as the spatial rung; a failure here leads to the
            // default set.
            if(support.checkCodec("opus_supported", "audio/opus", false, queryParams, emptySet, CandidateSelectorType1.EMPTY, 0, !emptySet.isEmpty())) {
               Set opusItags = getOpusItags(support, model, streamingData);
               CodecType codecType = CodecType.MEDIA_CODEC;
               return new CodecRequest(opusItags, codecType);
            }
         }
      }

      // The registry set is copied into a HashSet so the removals below change only this request's
      // set and not the shared registry value.
      Set defaultItags = (Set)ItagRegistry.defaultAudioItags.get();
      Set itags = new HashSet<>(defaultItags);
      // Both removals apply only without forced formats; with forced formats the full default set
      // is returned. The ultra-low HE-AAC itag is kept only when support.allowsUltraLowAudio() is
      // true.
      if(!VideoStreamingData.containsForcedFormats(streamingData.allFormats)) {
         if(!support.allowsUltraLowAudio()) {
            itags.remove(ItagFormat.DASH_FMP4_HE_AAC_ULTRALOW_LQ.itag);
         }

         mediaOffset += 42;
         if(mediaOffset >= 0) {
            boolean preloaded = flagLoader.loaded;
         }

         boolean cencFlagsLoaded = flagLoader.loaded;
         if(mediaConfigSource != null) {
            PlayerResponse response;
            if(mediaConfigSource.config == null) {
               bvkf loader = mediaConfigSource.configFuture;
               Object fallback = PlayerResponse.DEFAULT_INSTANCE;
               BlockingObserver holder = new FirstValueObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.subscribeHook;
                  loader.e(holder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
               }

               Object result = holder.blockingGet();
               response = (PlayerResponse)(result != null ? result : fallback);
            } else {
               response = mediaConfigSource.config;
            }

            ExperimentConfig experiments = response.experiments;
            if(experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag cencFlag = (ExperimentFlag)experiments.flags.get(45387735L);
            if(cencFlag == null) {
               cencFlag = null;
            }

            // The CENC AAC itag stays only when the flag read from mediaConfigSource is on; with a
            // null mediaConfigSource it is removed.
            if(cencFlag == null || cencFlag.valueCase != 1 || !(Boolean)cencFlag.value) {
               itags.remove(ItagFormat.DASH_FMP4_AAC_HIGH_CENC.itag);
            }
         } else {
            itags.remove(ItagFormat.DASH_FMP4_AAC_HIGH_CENC.itag);
         }
      }

      // The default rung uses MEDIA_CODEC whatever was removed, so selectAudioCodec never returns
      // an empty-typed request.
      CodecType codecType = CodecType.MEDIA_CODEC;
      return new CodecRequest(itags, codecType);
   }

   /**
    * Builds the Opus itag set for both Opus rungs from the registry list that opusFormatSet
    * selects. When neither ultra-low audio is allowed nor forced formats are present, it copies
    * the list and removes the ultra-low Opus itag; otherwise it returns opusItagsFor's result
    * without copying it here, so a caller that changes the returned set cannot assume it owns it.
    */
   static Set getOpusItags(CodecSupport support, PlayerConfigModel model, VideoStreamingData data) {
      Set itags;
      if(!support.allowsUltraLowAudio() && !VideoStreamingData.containsForcedFormats(data.allFormats)) {
         BufferConfig2 bufferConfig = model.proto.bufferConfig;
         Set opusItags = ItagRegistry.opusItagsFor((bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig).opusFormatSet);
         itags = new HashSet<>(opusItags);
         itags.remove(ItagFormat.DASH_WEBM_OPUS_ULTRALOW_LQ.itag);
      } else {
         BufferConfig2 bufferConfig = model.proto.bufferConfig;
         itags = ItagRegistry.opusItagsFor((bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig).opusFormatSet);
      }

      return itags;
   }

   /**
    * True only when every gate holds: the Main 10 flag on in codecFlags' config; for protected
    * streams also the secure flag from support.flags; an AV1 color type other than 3 that
    * isFormatSupported accepts; av1Restricted false; a DEFAULT or AV1_MEDIA_CODEC_HW decoder; SDK
    * 29 or higher; and a positive profile probe. A null codecFlags configSource returns false
    * without any probe.
    */
   public static boolean resolveCandidateSelectorAv1CapabilityCregisterIsAv1Main10Supported(VideoStreamingData data, PlayerConfigModel model, CodecSupport support, VideoDecoderType decoderType) {
      FlagValues codecFlags = support.codecFlags;
      if(codecFlags.startOffset + 14 >= 0) {
         boolean preloaded = FlagState.state.loaded;
      }

      FlagLoader flagLoader = FlagState.state;
      boolean codecFlagsLoaded = flagLoader.loaded;
      ConfigState configSource = codecFlags.configSource;
      boolean supported = false;
      if(configSource != null) {
         PlayerResponse response;
         if(configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = PlayerResponse.DEFAULT_INSTANCE;
            BlockingObserver holder = new FirstValueObserver();
            try {
               SubscribeHook hook = ErrorReporter6.subscribeHook;
               loader.e(holder);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(e);
               throw wrapped;
            }

            Object result = holder.blockingGet();
            response = (PlayerResponse)(result != null ? result : fallback);
         } else {
            response = configSource.config;
         }

         ExperimentConfig experiments = response.experiments;
         if(experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }

         ExperimentFlag main10Flag = (ExperimentFlag)experiments.flags.get(45356963L);
         // Declared outside the lookup so that a missing entry leaves it null, which the check
         // below treats as off.
         ExperimentFlag secureFlag = null;
         if(main10Flag == null) {
            main10Flag = null;
         }

         if(main10Flag != null && main10Flag.valueCase == 1 && (Boolean)main10Flag.value) {
            boolean drmProtected = data.drmProtected;
            if(drmProtected) {
               FlagValues flags = support.flags;
               if(flags.startOffset + 264 >= 0) {
                  boolean preloaded = flagLoader.loaded;
               }

               boolean secureFlagsLoaded = flagLoader.loaded;
               ConfigState secureConfigSource = flags.configSource;
               if(secureConfigSource == null) {
                  // For protected streams a null configSource on support.flags means the secure
                  // flag cannot be read, so the method returns false.
                  return supported;
               }

               PlayerResponse secureResponse;
               if(secureConfigSource.config == null) {
                  bvkf loader = secureConfigSource.configFuture;
                  Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                  BlockingObserver holder = new FirstValueObserver();
                  try {
                     SubscribeHook hook = ErrorReporter6.subscribeHook;
                     loader.e(holder);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(e);
                     throw wrapped;
                  }

                  Object result = holder.blockingGet();
                  secureResponse = (PlayerResponse)(result != null ? result : fallback);
               } else {
                  secureResponse = secureConfigSource.config;
               }

               ExperimentConfig secureExperiments = secureResponse.experiments;
               if(secureExperiments == null) {
                  secureExperiments = ExperimentConfig.DEFAULT_INSTANCE;
               }

               ExperimentFlag candidate = (ExperimentFlag)secureExperiments.flags.get(45708707L);
               if(candidate != null) {
                  secureFlag = candidate;
               }

               if(secureFlag == null || secureFlag.valueCase != 1 || !(Boolean)secureFlag.value) {
                  return supported;
               }
            }

            int colorType = data.av1ColorType;
            boolean restricted = data.av1Restricted;
            if(colorType != 3 && !restricted) {
               VideoDecoderType resolvedType;
               // A null decoderType is resolved through support.resolve with DEFAULT as its
               // default; a caller-supplied type is used as given.
               if(decoderType == null) {
                  resolvedType = (VideoDecoderType)support.resolve(VideoDecoderType.class, VideoDecoderType.DEFAULT);
               } else {
                  resolvedType = decoderType;
               }

               if(resolvedType == VideoDecoderType.DEFAULT || resolvedType == VideoDecoderType.AV1_MEDIA_CODEC_HW) {
                  Set queryParams = model.getQueryParams();
                  Set flagSet = model.getFlagSet();
                  ImmutableMap experimentMap = model.getExperimentMap();
                  // Both paths require SDK_INT 29 or higher and return false below it before
                  // probing; the protected path uses the secure key with the secure argument true.
                  int sdkInt = Build.VERSION.SDK_INT;
                  boolean main10Supported;
                  if(drmProtected) {
                     if(sdkInt < 29) {
                        return supported;
                     }

                     // The probe passes the model's flag set and experiment map, the int 4096, and
                     // true as the last argument whenever the flag set is non-empty.
                     main10Supported = support.checkCodec("av1_secure_profile_main_10_supported", "video/av01", true, queryParams, flagSet, experimentMap,
                           4096, !flagSet.isEmpty());
                  } else {
                     if(sdkInt < 29) {
                        return supported;
                     }

                     main10Supported = support.checkCodec("av1_profile_main_10_supported", "video/av01", false, queryParams, flagSet, experimentMap, 4096,
                           !flagSet.isEmpty());
                  }

                  // A positive probe is not enough: isFormatSupported(colorType) must also accept
                  // the stream's AV1 color type.
                  if(main10Supported && support.isFormatSupported(colorType)) {
                     supported = true;
                  }
               }
            }
         }
      }

      return supported;
   }

   /**
    * Protected streams need support.flags' configSource and the secure AV1 flag before anything
    * else, and a missing source or flag returns false; clear streams go straight to the hasAv1
    * test.
    */
   public static boolean resolveCandidateSelectorAv1CapabilityCregisterIsAv1SupportedForVideo(VideoStreamingData data, PlayerConfigModel model, CodecSupport support, VideoDecoderType decoderType) {
      boolean drmProtected = data.drmProtected;
      boolean supported = false;
      if(drmProtected) {
         FlagValues flags = support.flags;
         if(flags.startOffset + 265 >= 0) {
            boolean preloaded = FlagState.state.loaded;
         }

         boolean flagsLoaded = FlagState.state.loaded;
         ConfigState configSource = flags.configSource;
         if(configSource == null) {
            return supported;
         }

         PlayerResponse response;
         if(configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = PlayerResponse.DEFAULT_INSTANCE;
            BlockingObserver holder = new FirstValueObserver();
            try {
               SubscribeHook hook = ErrorReporter6.subscribeHook;
               loader.e(holder);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(e);
               throw wrapped;
            }

            Object result = holder.blockingGet();
            response = (PlayerResponse)(result != null ? result : fallback);
         } else {
            response = configSource.config;
         }

         ExperimentConfig experiments = response.experiments;
         if(experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }

         ExperimentFlag secureAv1Flag = (ExperimentFlag)experiments.flags.get(45708711L);
         if(secureAv1Flag == null) {
            secureAv1Flag = null;
         }

         if(secureAv1Flag == null || secureAv1Flag.valueCase != 1 || !(Boolean)secureAv1Flag.value) {
            return supported;
         }
      }

      if(data.hasAv1) {
         VideoDecoderType resolvedType;
         if(decoderType == null) {
            resolvedType = (VideoDecoderType)support.resolve(VideoDecoderType.class, VideoDecoderType.DEFAULT);
         } else {
            resolvedType = decoderType;
         }

         // allowed is 1 when the decoder is DEFAULT and av1HardwareEnabled is set, when the
         // decoder is AV1_MEDIA_CODEC_HW, or when forced formats are present; otherwise 0.
         // Example: DEFAULT with av1HardwareEnabled false and no forced formats gives 0.
         int allowed;
         decoderAllowed: {
            if(resolvedType == VideoDecoderType.DEFAULT) {
               ConfigState playerConfig = support.playerConfig;
               PlayerResponse response;
               if(playerConfig.config == null) {
                  bvkf loader = playerConfig.configFuture;
                  Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                  BlockingObserver holder = new FirstValueObserver();
                  try {
                     SubscribeHook hook = ErrorReporter6.subscribeHook;
                     loader.e(holder);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(e);
                     throw wrapped;
                  }

                  Object result = holder.blockingGet();
                  response = (PlayerResponse)(result != null ? result : fallback);
               } else {
                  response = playerConfig.config;
               }

               MediaConfig mediaConfig = response.mediaConfig;
               BufferConfig3 playbackConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).bufferConfig;
               if((playbackConfig == null ? BufferConfig3.DEFAULT_INSTANCE : playbackConfig).av1HardwareEnabled) {
                  allowed = 1;
                  break decoderAllowed;
               }
            }

            if(resolvedType != VideoDecoderType.AV1_MEDIA_CODEC_HW && !VideoStreamingData.containsForcedFormats(data.allFormats)) {
               allowed = 0;
            } else {
               allowed = 1;
            }
         }

         Set queryParams = model.getQueryParams();
         Set flagSet = model.getFlagSet();
         ImmutableMap experimentMap = model.getExperimentMap();
         // The probe runs whether or not allowed is 1 and uses the secure key and secure argument
         // for protected streams; the result is true only when allowed is non-zero and the probe
         // passes.
         boolean codecSupported = drmProtected ? support.checkCodec("av1_secure_supported", "video/av01", true, queryParams, flagSet, experimentMap, 0, !flagSet.isEmpty())
               : support.checkCodec("av1_supported", "video/av01", false, queryParams, flagSet, experimentMap, 0, !flagSet.isEmpty());
         if(allowed != 0 && codecSupported) {
            supported = true;
         }
      }

      return supported;
   }

   /**
    * Only clear AV1 streams can pass. The decoder gate opens for DEFAULT with
    * av1MediaCodecEnabled, for AV1_MEDIA_CODEC, or when forced formats are present; otherwise the
    * method returns false before any probe.
    */
   public static boolean resolveCandidateSelectorAv1CapabilityCregisterIsAv1Decodable(VideoStreamingData data, PlayerConfigModel model, CodecSupport support, VideoDecoderType decoderType) {
      boolean hasAv1 = data.hasAv1;
      boolean decodable = false;
      if(hasAv1 && !data.drmProtected) {
         VideoDecoderType resolvedType;
         if(decoderType == null) {
            resolvedType = (VideoDecoderType)support.resolve(VideoDecoderType.class, VideoDecoderType.DEFAULT);
         } else {
            resolvedType = decoderType;
         }

         decoderAllowed: {
            if(resolvedType == VideoDecoderType.DEFAULT) {
               ConfigState playerConfig = support.playerConfig;
               PlayerResponse response;
               if(playerConfig.config == null) {
                  bvkf loader = playerConfig.configFuture;
                  Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                  BlockingObserver holder = new FirstValueObserver();
                  try {
                     SubscribeHook hook = ErrorReporter6.subscribeHook;
                     loader.e(holder);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(e);
                     throw wrapped;
                  }

                  Object result = holder.blockingGet();
                  response = (PlayerResponse)(result != null ? result : fallback);
               } else {
                  response = playerConfig.config;
               }

               MediaConfig mediaConfig = response.mediaConfig;
               BufferConfig3 playbackConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).bufferConfig;
               if((playbackConfig == null ? BufferConfig3.DEFAULT_INSTANCE : playbackConfig).av1MediaCodecEnabled) {
                  break decoderAllowed;
               }
            }

            if(resolvedType != VideoDecoderType.AV1_MEDIA_CODEC && !VideoStreamingData.containsForcedFormats(data.allFormats)) {
               return decodable;
            }
         }

         FlagValues mediaFlags = support.mediaFlags;
         int mediaOffset = mediaFlags.startOffset + 517;
         if(mediaOffset >= 0) {
            boolean preloaded = FlagState.state.loaded;
         }

         FlagLoader flagLoader = FlagState.state;
         boolean mediaFlagsLoaded = flagLoader.loaded;
         ConfigState mediaConfigSource = mediaFlags.configSource;
         ExperimentFlag deviceAv1Flag = null;
         // Breaking extendedCheck means one of the two experiment flags is on and the probe is
         // redone with flag-chosen arguments; breaking codecChecked means the plain probe passed.
         // With neither flag on and a failing plain probe the method returns false.
         codecChecked: {
            extendedCheck: {
               if(mediaConfigSource != null) {
                  PlayerResponse response;
                  if(mediaConfigSource.config == null) {
                     bvkf loader = mediaConfigSource.configFuture;
                     Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                     BlockingObserver holder = new FirstValueObserver();
                     try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        loader.e(holder);
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                     }

                     Object result = holder.blockingGet();
                     response = (PlayerResponse)(result != null ? result : fallback);
                  } else {
                     response = mediaConfigSource.config;
                  }

                  ExperimentConfig experiments = response.experiments;
                  if(experiments == null) {
                     experiments = ExperimentConfig.DEFAULT_INSTANCE;
                  }

                  ExperimentFlag extendedFlag = (ExperimentFlag)experiments.flags.get(45859003L);
                  if(extendedFlag == null) {
                     extendedFlag = null;
                  }

                  if(extendedFlag != null && extendedFlag.valueCase == 1 && (Boolean)extendedFlag.value) {
                     break extendedCheck;
                  }
               }

               // The device flag is read only when the extended media flag is off or unavailable;
               // either flag on is enough to take the extended probe.
               FlagValues deviceFlags = support.deviceFlags;
               if(deviceFlags.startOffset + 67 >= 0) {
                  boolean preloaded = flagLoader.loaded;
               }

               boolean deviceFlagsLoaded = flagLoader.loaded;
               ConfigState deviceConfigSource = deviceFlags.configSource;
               if(deviceConfigSource != null) {
                  PlayerResponse response;
                  if(deviceConfigSource.config == null) {
                     bvkf loader = deviceConfigSource.configFuture;
                     Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                     BlockingObserver holder = new FirstValueObserver();
                     try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        loader.e(holder);
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                     }

                     Object result = holder.blockingGet();
                     response = (PlayerResponse)(result != null ? result : fallback);
                  } else {
                     response = deviceConfigSource.config;
                  }

                  ExperimentConfig experiments = response.experiments;
                  if(experiments == null) {
                     experiments = ExperimentConfig.DEFAULT_INSTANCE;
                  }

                  ExperimentFlag deviceFlag = (ExperimentFlag)experiments.flags.get(45890777L);
                  if(deviceFlag == null) {
                     deviceFlag = null;
                  }

                  if(deviceFlag != null && deviceFlag.valueCase == 1 && (Boolean)deviceFlag.value) {
                     break extendedCheck;
                  }
               }

               Set queryParams = model.getQueryParams();
               Set emptySet = ImmutableSet.of();
               // Plain probe: empty flag set and CandidateSelectorType1.EMPTY as the map.
               if(support.checkCodec("av1_supported", "video/av01", false, queryParams, emptySet, CandidateSelectorType1.EMPTY, 0, !emptySet.isEmpty())) {
                  break codecChecked;
               }

               return decodable;
            }

            // The second pass reads both flags again to pick the probe arguments: with the
            // extended flag on it uses the model's flag set and a false last argument; otherwise
            // the device flag chooses between that call and one with an empty set but the model's
            // experiment map.
            Set queryParams = model.getQueryParams();
            Set flagSet = model.getFlagSet();
            ImmutableMap experimentMap = model.getExperimentMap();
            if(mediaOffset >= 0) {
               boolean preloaded = flagLoader.loaded;
            }

            boolean recheckLoaded = flagLoader.loaded;
            boolean codecSupported;
            codecResolved: {
               if(mediaConfigSource != null) {
                  PlayerResponse response;
                  if(mediaConfigSource.config == null) {
                     bvkf loader = mediaConfigSource.configFuture;
                     Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                     BlockingObserver holder = new FirstValueObserver();
                     try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        loader.e(holder);
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                     }

                     Object result = holder.blockingGet();
                     response = (PlayerResponse)(result != null ? result : fallback);
                  } else {
                     response = mediaConfigSource.config;
                  }

                  ExperimentConfig experiments = response.experiments;
                  if(experiments == null) {
                     experiments = ExperimentConfig.DEFAULT_INSTANCE;
                  }

                  ExperimentFlag extendedFlag = (ExperimentFlag)experiments.flags.get(45859003L);
                  if(extendedFlag == null) {
                     extendedFlag = null;
                  }

                  if(extendedFlag != null && extendedFlag.valueCase == 1 && (Boolean)extendedFlag.value) {
                     codecSupported = support.checkCodec("av1_supported", "video/av01", false, queryParams, flagSet, experimentMap, 0, false);
                     break codecResolved;
                  }
               }

               FlagValues deviceFlags = support.deviceFlags;
               if(deviceFlags.startOffset + 67 >= 0) {
                  boolean preloaded = flagLoader.loaded;
               }

               boolean deviceFlagsLoaded = flagLoader.loaded;
               ConfigState deviceConfigSource = deviceFlags.configSource;
               Set emptySet;
               if(deviceConfigSource != null) {
                  PlayerResponse response;
                  if(deviceConfigSource.config == null) {
                     bvkf loader = deviceConfigSource.configFuture;
                     Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                     BlockingObserver holder = new FirstValueObserver();
                     try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        loader.e(holder);
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                     }

                     Object result = holder.blockingGet();
                     response = (PlayerResponse)(result != null ? result : fallback);
                  } else {
                     response = deviceConfigSource.config;
                  }

                  ExperimentConfig experiments = response.experiments;
                  if(experiments == null) {
                     experiments = ExperimentConfig.DEFAULT_INSTANCE;
                  }

                  // deviceAv1Flag keeps its null start value when the map has no entry, which
                  // selects the empty-set probe below.
                  ExperimentFlag candidate = (ExperimentFlag)experiments.flags.get(45890777L);
                  if(candidate != null) {
                     deviceAv1Flag = candidate;
                  }

                  if(deviceAv1Flag != null && deviceAv1Flag.valueCase == 1 && (Boolean)deviceAv1Flag.value) {
                     codecSupported = support.checkCodec("av1_supported", "video/av01", false, queryParams, flagSet, experimentMap, 0, false);
                  } else {
                     emptySet = ImmutableSet.of();
                     codecSupported = support.checkCodec("av1_supported", "video/av01", false, queryParams, emptySet, experimentMap, 0, !emptySet.isEmpty());
                  }
               } else {
                  // A null device source also takes the empty-set probe with the model's
                  // experiment map.
                  emptySet = ImmutableSet.of();
                  codecSupported = support.checkCodec("av1_supported", "video/av01", false, queryParams, emptySet, experimentMap, 0, !emptySet.isEmpty());
               }
            }

            // A failed probe on this path returns false; reaching the assignment below means both
            // the decoder gate and one of the probes passed.
            if(!codecSupported) {
               return decodable;
            }
         }

         decodable = true;
      }

      return decodable;
   }

   /**
    * True only for streams with H.264 formats, a DEFAULT or H264_MEDIA_CODEC decoder and a
    * positive main-profile probe with empty flag arguments; other decoder types return false
    * without probing.
    */
   public static boolean resolveCandidateSelectorAv1CapabilityCregisterIsH264MainProfileSupported(VideoStreamingData data, PlayerConfigModel model, CodecSupport support, VideoDecoderType decoderType) {
      if(data.hasH264) {
         if(decoderType == null) {
            decoderType = (VideoDecoderType)support.resolve(VideoDecoderType.class, VideoDecoderType.DEFAULT);
         }

         if(decoderType == VideoDecoderType.DEFAULT || decoderType == VideoDecoderType.H264_MEDIA_CODEC) {
            Set queryParams = model.getQueryParams();
            Set emptySet = ImmutableSet.of();
            return support.checkCodec("h264_main_profile_supported", "video/avc", false, queryParams, emptySet, CandidateSelectorType1.EMPTY, 0, !emptySet.isEmpty());
         }
      }

      return false;
   }

   /**
    * Profile 2 through hardware: the VP9 color type must not be 3 and must pass isFormatSupported,
    * and protected streams pass only when allowSecure is true. Under DEFAULT, a clear stream needs
    * vp9Profile2HardwareEnabled while a protected one is accepted directly; other decoders must be
    * VP9_MEDIA_CODEC_HW. Example: DEFAULT, clear, hardware bit off reaches the type check and
    * returns false.
    */
   public static boolean resolveCandidateSelectorAv1CapabilityCregisterIsVp9Profile2Supported(VideoStreamingData data, PlayerConfigModel model, CodecSupport support, boolean allowSecure, VideoDecoderType decoderType) {
      int colorType = data.vp9ColorType;
      boolean supported = false;
      if(colorType != 3 && support.isFormatSupported(colorType)) {
         boolean drmProtected = data.drmProtected;
         if(!drmProtected || allowSecure) {
            if(decoderType == null) {
               decoderType = (VideoDecoderType)support.resolve(VideoDecoderType.class, VideoDecoderType.DEFAULT);
            }

            decoderAllowed: {
               if(decoderType == VideoDecoderType.DEFAULT) {
                  if(!drmProtected) {
                     BufferConfig2 bufferConfig = model.proto.bufferConfig;
                     if((bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig).vp9Profile2HardwareEnabled) {
                        break decoderAllowed;
                     }
                  }

                  if(drmProtected) {
                     break decoderAllowed;
                  }
               }

               if(decoderType != VideoDecoderType.VP9_MEDIA_CODEC_HW) {
                  return supported;
               }
            }

            Set queryParams = model.getQueryParams();
            Set flagSet = model.getFlagSet();
            ImmutableMap experimentMap = model.getExperimentMap();
            // Protected streams use the secure profile 2 query; clear streams probe
            // vp9_profile_2_supported with the model's flag set and experiment map and the int
            // 4096.
            supported = drmProtected ? support.isSecureVp9Profile2Supported(queryParams, flagSet, experimentMap)
                  : support.checkCodec("vp9_profile_2_supported", "video/x-vnd.on2.vp9", false, queryParams, flagSet, experimentMap, 4096,
                  !flagSet.isEmpty());
         }
      }

      return supported;
   }

   /**
    * Clear streams only. DEFAULT needs vp9Profile2Enabled and any other decoder must be
    * VP9_MEDIA_CODEC; then isFormatSupported(colorType) and a profile 2 probe with empty flag
    * arguments must both pass.
    */
   public static boolean resolveCandidateSelectorAv1CapabilityCregisterIsVp9Profile2Allowed(VideoStreamingData data, PlayerConfigModel model, CodecSupport support, VideoDecoderType decoderType) {
      int colorType = data.vp9ColorType;
      boolean allowed = false;
      if(colorType != 3 && !data.drmProtected) {
         if(decoderType == null) {
            decoderType = (VideoDecoderType)support.resolve(VideoDecoderType.class, VideoDecoderType.DEFAULT);
         }

         decoderAllowed: {
            if(decoderType == VideoDecoderType.DEFAULT) {
               BufferConfig2 bufferConfig = model.proto.bufferConfig;
               if((bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig).vp9Profile2Enabled) {
                  break decoderAllowed;
               }
            }

            if(decoderType != VideoDecoderType.VP9_MEDIA_CODEC) {
               return allowed;
            }
         }

         Set queryParams = model.getQueryParams();
         if(support.isFormatSupported(colorType)) {
            Set emptySet = ImmutableSet.of();
            if(support.checkCodec("vp9_profile_2_supported", "video/x-vnd.on2.vp9", false, queryParams, emptySet, CandidateSelectorType1.EMPTY, 4096, !emptySet.isEmpty())) {
               allowed = true;
            }
         }
      }

      return allowed;
   }

   /**
    * Decides VP9 MediaCodec use with the model's flag set and experiment map. Under DEFAULT with
    * mediaCodecVp9Enabled, a clear stream is answered by isVp9CodecSupported and a protected one
    * needs secureVp9Enabled; every other case, including a protected DEFAULT stream without
    * secureVp9Enabled, passes only with VP9_MEDIA_CODEC_HW.
    */
   public static boolean resolveCandidateSelectorAv1CapabilityCregisterIsVp9Supported(VideoStreamingData data, PlayerConfigModel model, CodecSupport support, VideoDecoderType decoderType) {
      if(data.hasVp9) {
         if(decoderType == null) {
            decoderType = (VideoDecoderType)support.resolve(VideoDecoderType.class, VideoDecoderType.DEFAULT);
         }

         boolean drmProtected = data.drmProtected;
         if(decoderType == VideoDecoderType.DEFAULT && model.mediaCodecVp9Enabled) {
            if(!drmProtected) {
               Set queryParams = model.getQueryParams();
               Set flagSet = model.getFlagSet();
               ImmutableMap experimentMap = model.getExperimentMap();
               // drmProtected is false on this branch, so the call made is isVp9CodecSupported.
               return drmProtected ? support.isSecureVp9CodecSupported(queryParams, flagSet, experimentMap) : support.isVp9CodecSupported(queryParams, flagSet, experimentMap);
            }

            BufferConfig2 bufferConfig = model.proto.bufferConfig;
            if((bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig).secureVp9Enabled) {
               Set queryParams = model.getQueryParams();
               Set flagSet = model.getFlagSet();
               ImmutableMap experimentMap = model.getExperimentMap();
               return drmProtected ? support.isSecureVp9CodecSupported(queryParams, flagSet, experimentMap) : support.isVp9CodecSupported(queryParams, flagSet, experimentMap);
            }
         }

         if(decoderType != VideoDecoderType.VP9_MEDIA_CODEC_HW) {
            return false;
         }

         Set queryParams = model.getQueryParams();
         Set flagSet = model.getFlagSet();
         ImmutableMap experimentMap = model.getExperimentMap();
         // Here the ternary picks the secure query for protected streams that reached the hardware
         // decoder check.
         return drmProtected ? support.isSecureVp9CodecSupported(queryParams, flagSet, experimentMap) : support.isVp9CodecSupported(queryParams, flagSet, experimentMap);
      }

      return false;
   }

   /**
    * Like the method above but probes with empty flag sets and CandidateSelectorType1.EMPTY, and
    * uses other config bits: secureVp9MediaCodecEnabled for protected and vp9MediaCodecEnabled for
    * clear streams.
    */
   public static boolean resolveCandidateSelectorAv1CapabilityCregisterIsVp9Usable(VideoStreamingData data, PlayerConfigModel model, CodecSupport support, VideoDecoderType decoderType) {
      if(data.hasVp9) {
         if(decoderType == null) {
            decoderType = (VideoDecoderType)support.resolve(VideoDecoderType.class, VideoDecoderType.DEFAULT);
         }

         boolean drmProtected = data.drmProtected;
         if(decoderType == VideoDecoderType.DEFAULT && model.mediaCodecVp9Enabled) {
            if(drmProtected) {
               BufferConfig2 bufferConfig = model.proto.bufferConfig;
               if((bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig).secureVp9MediaCodecEnabled) {
                  Set queryParams = model.getQueryParams();
                  return drmProtected ? support.isSecureVp9CodecSupported(queryParams, ImmutableSet.of(), CandidateSelectorType1.EMPTY) : support.isVp9CodecSupported(queryParams, ImmutableSet.of(), CandidateSelectorType1.EMPTY);
               }
            } else {
               BufferConfig2 bufferConfig = model.proto.bufferConfig;
               if((bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig).vp9MediaCodecEnabled) {
                  Set queryParams = model.getQueryParams();
                  return drmProtected ? support.isSecureVp9CodecSupported(queryParams, ImmutableSet.of(), CandidateSelectorType1.EMPTY) : support.isVp9CodecSupported(queryParams, ImmutableSet.of(), CandidateSelectorType1.EMPTY);
               }
            }
         }

         // For decoders other than VP9_MEDIA_CODEC, VP9 competes with alternatives: when H.264 or
         // alternativeFormats exist, preferVp9 must be set, and with H.264 present a positive
         // H.264 main-profile probe returns false. Example: DEFAULT, hasH264, preferVp9 on and
         // H.264 main supported gives false; with H.264 unsupported the VP9 query decides.
         if(decoderType != VideoDecoderType.VP9_MEDIA_CODEC) {
            boolean hasH264 = data.hasH264;
            if(hasH264 || !data.alternativeFormats.isEmpty()) {
               BufferConfig2 bufferConfig = model.proto.bufferConfig;
               if(!(bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig).preferVp9) {
                  return false;
               }

               if(hasH264) {
                  Set queryParams = model.getQueryParams();
                  Set emptySet = ImmutableSet.of();
                  if(support.checkCodec("h264_main_profile_supported", "video/avc", false, queryParams, emptySet, CandidateSelectorType1.EMPTY, 0, !emptySet.isEmpty())) {
                     return false;
                  }
               }
            }
         }

         // Reached for VP9_MEDIA_CODEC, for streams with no H.264 and no alternatives, or when VP9
         // wins the comparison above; the result is the plain or secure VP9 query.
         Set queryParams = model.getQueryParams();
         return drmProtected ? support.isSecureVp9CodecSupported(queryParams, ImmutableSet.of(), CandidateSelectorType1.EMPTY) : support.isVp9CodecSupported(queryParams, ImmutableSet.of(), CandidateSelectorType1.EMPTY);
      }

      return false;
   }

   /**
    * All five conditions are needed: dav1dEnabled in the buffer config, model.dav1dAllowed,
    * Dav1dLibrary.isAvailable(), AV1 formats and a clear stream; isAvailable is called only after
    * both config checks pass.
    */
   public static boolean resolveCandidateSelectorAv1CapabilityCregisterIsDav1dUsable(PlayerConfigModel model, VideoStreamingData data) {
      BufferConfig2 bufferConfig = model.proto.bufferConfig;
      if((bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig).dav1dEnabled && model.dav1dAllowed) {
         boolean available = Dav1dLibrary.isAvailable();
         if(available && data.hasAv1 && !data.drmProtected) {
            return true;
         }
      }

      return false;
   }

   /**
    * Returns null when AV1 should not be offered, MEDIA_CODEC_HARDWARE_ONLY when the first probe
    * passes, MEDIA_CODEC when a second probe passes, and LIBDAV1D otherwise unless the ABI check
    * rejects the device; selectVideoCodec treats null as no AV1 from this path.
    */
   public static CodecType resolveCandidateSelectorAv1CapabilityCregisterSelectAv1Codec(PlayerConfigModel model, CodecSupport support) {
      FlagValues mediaFlags = support.mediaFlags;
      int mediaOffset = mediaFlags.startOffset;
      if(mediaOffset + 527 >= 0) {
         boolean preloaded = FlagState.state.loaded;
      }

      FlagLoader flagLoader = FlagState.state;
      boolean mediaFlagsLoaded = flagLoader.loaded;
      ConfigState mediaConfigSource = mediaFlags.configSource;
      CodecType codecType = null;
      boolean has64BitAbi = true;
      // Entry gate: the AV1 flag in the media config opens it; otherwise the device config must
      // exist and carry its own AV1 flag, and a null device source or an off flag returns null.
      av1Enabled: {
         if(mediaConfigSource != null) {
            PlayerResponse response;
            if(mediaConfigSource.config == null) {
               bvkf loader = mediaConfigSource.configFuture;
               Object fallback = PlayerResponse.DEFAULT_INSTANCE;
               BlockingObserver holder = new FirstValueObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.subscribeHook;
                  loader.e(holder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
               }

               Object result = holder.blockingGet();
               response = (PlayerResponse)(result != null ? result : fallback);
            } else {
               response = mediaConfigSource.config;
            }

            ExperimentConfig experiments = response.experiments;
            if(experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag av1Flag = (ExperimentFlag)experiments.flags.get(45861357L);
            if(av1Flag == null) {
               av1Flag = null;
            }

            if(av1Flag != null && av1Flag.valueCase == 1 && (Boolean)av1Flag.value) {
               break av1Enabled;
            }
         }

         FlagValues deviceFlags = support.deviceFlags;
         if(deviceFlags.startOffset + 68 >= 0) {
            boolean preloaded = flagLoader.loaded;
         }

         boolean deviceFlagsLoaded = flagLoader.loaded;
         ConfigState deviceConfigSource = deviceFlags.configSource;
         if(deviceConfigSource == null) {
            return codecType;
         }

         PlayerResponse response;
         if(deviceConfigSource.config == null) {
            bvkf loader = deviceConfigSource.configFuture;
            Object fallback = PlayerResponse.DEFAULT_INSTANCE;
            BlockingObserver holder = new FirstValueObserver();
            try {
               SubscribeHook hook = ErrorReporter6.subscribeHook;
               loader.e(holder);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(e);
               throw wrapped;
            }

            Object result = holder.blockingGet();
            response = (PlayerResponse)(result != null ? result : fallback);
         } else {
            response = deviceConfigSource.config;
         }

         ExperimentConfig experiments = response.experiments;
         if(experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }

         // This device flag id differs from the one the second probe below reads, so the entry
         // gate and the probe choice are set separately.
         ExperimentFlag deviceAv1Flag = (ExperimentFlag)experiments.flags.get(45890778L);
         if(deviceAv1Flag == null) {
            deviceAv1Flag = null;
         }

         if(deviceAv1Flag == null || deviceAv1Flag.valueCase != 1 || !(Boolean)deviceAv1Flag.value) {
            return codecType;
         }
      }

      Set queryParams = model.getQueryParams();
      Set flagSet = model.getFlagSet();
      ImmutableMap experimentMap = model.getExperimentMap();
      // The first probe uses the model's flag set and experiment map; success skips the whole
      // fallback block and returns MEDIA_CODEC_HARDWARE_ONLY.
      if(!support.checkCodec("av1_supported", "video/av01", false, queryParams, flagSet, experimentMap, 0, !flagSet.isEmpty())) {
         int extendedOffset = mediaOffset + 517;
         if(extendedOffset >= 0) {
            boolean preloaded = flagLoader.loaded;
         }

         boolean extendedFlagsLoaded = flagLoader.loaded;
         // Breaking mediaCodec yields MEDIA_CODEC, breaking software goes to the dav1d tail, and
         // breaking extendedCheck reruns the probe with arguments chosen by the extended and
         // device flags. With both flags off, a passing plain probe gives MEDIA_CODEC and a
         // failing one goes to dav1d.
         mediaCodec: {
            software: {
               extendedCheck: {
                  if(mediaConfigSource != null) {
                     PlayerResponse response;
                     if(mediaConfigSource.config == null) {
                        bvkf loader = mediaConfigSource.configFuture;
                        Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                        BlockingObserver holder = new FirstValueObserver();
                        try {
                           SubscribeHook hook = ErrorReporter6.subscribeHook;
                           loader.e(holder);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           Exceptions.throwIfFatal(e);
                           ErrorReporter6.onError(e);
                           NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           wrapped.initCause(e);
                           throw wrapped;
                        }

                        Object result = holder.blockingGet();
                        response = (PlayerResponse)(result != null ? result : fallback);
                     } else {
                        response = mediaConfigSource.config;
                     }

                     ExperimentConfig experiments = response.experiments;
                     if(experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                     }

                     ExperimentFlag extendedFlag = (ExperimentFlag)experiments.flags.get(45859003L);
                     if(extendedFlag == null) {
                        extendedFlag = null;
                     }

                     if(extendedFlag != null && extendedFlag.valueCase == 1 && (Boolean)extendedFlag.value) {
                        break extendedCheck;
                     }
                  }

                  FlagValues deviceFlags = support.deviceFlags;
                  if(deviceFlags.startOffset + 67 >= 0) {
                     boolean preloaded = flagLoader.loaded;
                  }

                  boolean deviceFlagsLoaded = flagLoader.loaded;
                  ConfigState deviceConfigSource = deviceFlags.configSource;
                  if(deviceConfigSource != null) {
                     PlayerResponse response;
                     if(deviceConfigSource.config == null) {
                        bvkf loader = deviceConfigSource.configFuture;
                        Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                        BlockingObserver holder = new FirstValueObserver();
                        try {
                           SubscribeHook hook = ErrorReporter6.subscribeHook;
                           loader.e(holder);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           Exceptions.throwIfFatal(e);
                           ErrorReporter6.onError(e);
                           NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           wrapped.initCause(e);
                           throw wrapped;
                        }

                        Object result = holder.blockingGet();
                        response = (PlayerResponse)(result != null ? result : fallback);
                     } else {
                        response = deviceConfigSource.config;
                     }

                     ExperimentConfig experiments = response.experiments;
                     if(experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                     }

                     ExperimentFlag deviceFlag = (ExperimentFlag)experiments.flags.get(45890777L);
                     if(deviceFlag == null) {
                        deviceFlag = null;
                     }

                     if(deviceFlag != null && deviceFlag.valueCase == 1 && (Boolean)deviceFlag.value) {
                        break extendedCheck;
                     }
                  }

                  // Plain second probe: empty flag set, but the model's experiment map rather than
                  // CandidateSelectorType1.EMPTY.
                  Set emptySet = ImmutableSet.of();
                  if(!support.checkCodec("av1_supported", "video/av01", false, queryParams, emptySet, experimentMap, 0, !emptySet.isEmpty())) {
                     break software;
                  }

                  break mediaCodec;
               }

               if(extendedOffset >= 0) {
                  boolean preloaded = flagLoader.loaded;
               }

               boolean recheckLoaded = flagLoader.loaded;
               boolean codecSupported;
               codecResolved: {
                  if(mediaConfigSource != null) {
                     PlayerResponse response;
                     if(mediaConfigSource.config == null) {
                        bvkf loader = mediaConfigSource.configFuture;
                        Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                        BlockingObserver holder = new FirstValueObserver();
                        try {
                           SubscribeHook hook = ErrorReporter6.subscribeHook;
                           loader.e(holder);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           Exceptions.throwIfFatal(e);
                           ErrorReporter6.onError(e);
                           NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           wrapped.initCause(e);
                           throw wrapped;
                        }

                        Object result = holder.blockingGet();
                        response = (PlayerResponse)(result != null ? result : fallback);
                     } else {
                        response = mediaConfigSource.config;
                     }

                     ExperimentConfig experiments = response.experiments;
                     if(experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                     }

                     ExperimentFlag extendedFlag = (ExperimentFlag)experiments.flags.get(45859003L);
                     if(extendedFlag == null) {
                        extendedFlag = null;
                     }

                     // Same flag-driven argument choice as in the decodability check: the extended
                     // flag uses the model's flag set with a false last argument, otherwise the
                     // device flag chooses between that and an empty-set probe.
                     if(extendedFlag != null && extendedFlag.valueCase == 1 && (Boolean)extendedFlag.value) {
                        codecSupported = support.checkCodec("av1_supported", "video/av01", false, queryParams, flagSet, experimentMap, 0, false);
                        break codecResolved;
                     }
                  }

                  FlagValues deviceFlags = support.deviceFlags;
                  if(deviceFlags.startOffset + 67 >= 0) {
                     boolean preloaded = flagLoader.loaded;
                  }

                  boolean deviceFlagsLoaded = flagLoader.loaded;
                  ConfigState deviceConfigSource = deviceFlags.configSource;
                  Set emptySet;
                  if(deviceConfigSource != null) {
                     PlayerResponse response;
                     if(deviceConfigSource.config == null) {
                        bvkf loader = deviceConfigSource.configFuture;
                        Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                        BlockingObserver holder = new FirstValueObserver();
                        try {
                           SubscribeHook hook = ErrorReporter6.subscribeHook;
                           loader.e(holder);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           Exceptions.throwIfFatal(e);
                           ErrorReporter6.onError(e);
                           NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           wrapped.initCause(e);
                           throw wrapped;
                        }

                        Object result = holder.blockingGet();
                        response = (PlayerResponse)(result != null ? result : fallback);
                     } else {
                        response = deviceConfigSource.config;
                     }

                     ExperimentConfig experiments = response.experiments;
                     if(experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                     }

                     ExperimentFlag deviceFlag = (ExperimentFlag)experiments.flags.get(45890777L);
                     if(deviceFlag == null) {
                        deviceFlag = null;
                     }

                     if(deviceFlag != null && deviceFlag.valueCase == 1 && (Boolean)deviceFlag.value) {
                        codecSupported = support.checkCodec("av1_supported", "video/av01", false, queryParams, flagSet, experimentMap, 0, false);
                     } else {
                        emptySet = ImmutableSet.of();
                        codecSupported = support.checkCodec("av1_supported", "video/av01", false, queryParams, emptySet, experimentMap, 0, !emptySet.isEmpty());
                     }
                  } else {
                     emptySet = ImmutableSet.of();
                     codecSupported = support.checkCodec("av1_supported", "video/av01", false, queryParams, emptySet, experimentMap, 0, !emptySet.isEmpty());
                  }
               }

               // A failed flag-driven probe leaves mediaCodec unbroken and continues to the dav1d
               // tail.
               if(codecSupported) {
                  break mediaCodec;
               }
            }

            // No usable MediaCodec decoder: fall back to the dav1d software decoder.
            mediaOffset += 354;
            if(mediaOffset >= 0) {
               boolean preloaded = flagLoader.loaded;
            }

            boolean dav1dFlagsLoaded = flagLoader.loaded;
            if(mediaConfigSource != null) {
               PlayerResponse response;
               if(mediaConfigSource.config == null) {
                  bvkf loader = mediaConfigSource.configFuture;
                  Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                  BlockingObserver holder = new FirstValueObserver();
                  try {
                     SubscribeHook hook = ErrorReporter6.subscribeHook;
                     loader.e(holder);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(e);
                     throw wrapped;
                  }

                  Object result = holder.blockingGet();
                  response = (PlayerResponse)(result != null ? result : fallback);
               } else {
                  response = mediaConfigSource.config;
               }

               ExperimentConfig experiments = response.experiments;
               if(experiments == null) {
                  experiments = ExperimentConfig.DEFAULT_INSTANCE;
               }

               ExperimentFlag abiFlag = (ExperimentFlag)experiments.flags.get(45765624L);
               if(abiFlag == null) {
                  abiFlag = null;
               }

               // The ABI flag makes dav1d depend on at least one 64-bit ABI; with the flag on and
               // Build.SUPPORTED_64_BIT_ABIS empty the method returns null. With the flag off or
               // mediaConfigSource null the ABI list is not checked.
               if(abiFlag != null && abiFlag.valueCase == 1 && (Boolean)abiFlag.value) {
                  int marker = NativeDecoderSupport.marker;
                  if(Build.SUPPORTED_64_BIT_ABIS.length <= 0) {
                     has64BitAbi = false;
                  }

                  if(!has64BitAbi) {
                     return codecType;
                  }
               }
            }

            // Returned without checking Dav1dLibrary.isAvailable() here, unlike the dav1d
            // preference path.
            return CodecType.LIBDAV1D;
         }

         codecType = CodecType.MEDIA_CODEC;
      } else {
         codecType = CodecType.MEDIA_CODEC_HARDWARE_ONLY;
      }

      return codecType;
   }

   /**
    * True only when the snapshot's dav1d flag is on, the stream's AV1 color type is not 3 and
    * passes isFormatSupported, av1Restricted is false, and IsDav1dUsable holds; a null snapshot or
    * a missing flag returns false.
    */
   public static boolean resolveCandidateSelectorAv1CapabilityCregisterLibdav1dPref(PlayerConfigModel model, VideoStreamingData data, CodecSupport support) {
      FlagValues mediaFlags = support.mediaFlags;
      if(mediaFlags.startOffset + 442 >= 0) {
         boolean preloaded = FlagState.state.loaded;
      }

      boolean mediaFlagsLoaded = FlagState.state.loaded;
      ConfigSource snapshot = mediaFlags.snapshot;
      if(snapshot != null) {
         ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
         if(experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }

         ExperimentFlag dav1dFlag = (ExperimentFlag)experiments.flags.get(45811635L);
         if(dav1dFlag == null) {
            dav1dFlag = null;
         }

         if(dav1dFlag != null) {
            int valueCase = dav1dFlag.valueCase;
            // preferred is always true; the return below is the only way this method yields true.
            boolean preferred = true;
            if(valueCase == 1 && (Boolean)dav1dFlag.value) {
               int colorType = data.av1ColorType;
               if(colorType != 3 && support.isFormatSupported(colorType) && !data.av1Restricted && resolveCandidateSelectorAv1CapabilityCregisterIsDav1dUsable(model, data)) {
                  return preferred;
               }
            }
         }
      }

      return false;
   }

   /**
    * libvpx with GL output for VP9 profile 2, for clear streams only. DEFAULT needs both
    * libvpxGlEnabled and libvpxGlHdrEnabled; any other decoder must be VP9_LIBVPX_GL.
    * libvpxDisabled rules it out, and a wide-color-gamut screen also needs Display P3 support in
    * EGL. VpxLibrary.LOADER.isAvailable() must then return true.
    */
   public static boolean resolveCandidateSelectorAv1CapabilityCregisterIsVp9LibvpxGlUsable(VideoStreamingData data, PlayerConfigModel model, CodecSupport support, VideoDecoderType decoderType) {
      int colorType = data.vp9ColorType;
      boolean usable = false;
      if(colorType != 3 && !data.drmProtected) {
         if(decoderType == null) {
            decoderType = (VideoDecoderType)support.resolve(VideoDecoderType.class, VideoDecoderType.DEFAULT);
         }

         decoderAllowed: {
            if(decoderType == VideoDecoderType.DEFAULT) {
               PlayerConfigProto proto = model.proto;
               BufferConfig2 bufferConfig = proto.bufferConfig;
               if((bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig).libvpxGlEnabled) {
                  BufferConfig2 hdrConfig = proto.bufferConfig;
                  if((hdrConfig == null ? BufferConfig2.DEFAULT_INSTANCE : hdrConfig).libvpxGlHdrEnabled) {
                     break decoderAllowed;
                  }
               }
            }

            if(decoderType != VideoDecoderType.VP9_LIBVPX_GL) {
               return usable;
            }
         }

         if(!support.libvpxDisabled) {
            // Only wide-color-gamut screens need the P3 test; on other screens the method goes
            // straight to the library check.
            if(support.context.getConfiguration().isScreenWideColorGamut()) {
               DisplayCapabilitiesStore store = support.displayCapabilitiesStore;
               DisplayCapabilities capabilities = (DisplayCapabilities)store.get();
               boolean p3Supported;
               // When this bit of presentFields is set, the stored p3ColorspaceSupported answer is
               // used; otherwise EGL is queried and the answer is passed to store.update, so this
               // branch also writes to the store.
               if((capabilities.presentFields & 0x400) != 0) {
                  p3Supported = capabilities.p3ColorspaceSupported;
               } else {
                  // 12373 is EGL_EXTENSIONS; query the default display's extension list.
                  String extensions = EGL14.eglQueryString(EGL14.eglGetDisplay(0), 12373);
                  // Both extension names must appear in the string; a null string counts as
                  // unsupported.
                  if(extensions != null && extensions.contains("EGL_KHR_gl_colorspace")
                        && extensions.contains("EGL_EXT_gl_colorspace_display_p3")) {
                     p3Supported = true;
                  } else {
                     p3Supported = false;
                  }

                  store.update(new P3SupportUpdater(p3Supported));
               }

               if(!p3Supported) {
                  return usable;
               }
            }

            // The library check runs last, so a failed P3 test returns false without touching
            // VpxLibrary.
            boolean available = VpxLibrary.LOADER.isAvailable();
            if(available) {
               usable = true;
            }
         }
      }

      return usable;
   }

   /**
    * libvpx for plain VP9, for clear streams only. With no H.264 and no alternative formats, VP9
    * has no fallback, so the result of VpxLibrary.LOADER.isAvailable() is returned directly without the
    * libvpxDisabled check. Otherwise, above maxVp9Quality, libvpx needs libvpxAboveLimitEnabled
    * and must not have H.264 main profile available.
    */
   public static boolean resolveCandidateSelectorAv1CapabilityCregisterIsVp9LibvpxUsable(VideoStreamingData data, PlayerConfigModel model, CodecSupport support, VideoDecoderType decoderType) {
      boolean hasVp9 = data.hasVp9;
      boolean usable = false;
      if(hasVp9 && !data.drmProtected) {
         boolean hasH264 = data.hasH264;
         if(!hasH264 && data.alternativeFormats.isEmpty()) {
            boolean available = VpxLibrary.LOADER.isAvailable();
            return available;
         }

         VideoDecoderType resolvedType;
         if(decoderType == null) {
            resolvedType = (VideoDecoderType)support.resolve(VideoDecoderType.class, VideoDecoderType.DEFAULT);
         } else {
            resolvedType = decoderType;
         }

         // The quality limit is skipped when the decoder is DEFAULT and model.isOfflineEnabled()
         // is true, and also for decoders whose ordinal is 5 or 6.
         if(resolvedType != VideoDecoderType.DEFAULT || !model.isOfflineEnabled()) {
            int ordinal = resolvedType.ordinal();
            if(ordinal != 5 && ordinal != 6) {
               PlayerConfigProto proto = model.proto;
               QualityConfig qualityConfig = proto.qualityConfig;
               // quality is what data.qualityFor returns for the configured targetQuality; a
               // missing qualityConfig reads the default instance.
               int quality = data.qualityFor((qualityConfig == null ? QualityConfig.DEFAULT_INSTANCE : qualityConfig).targetQuality);
               ConfigState playerConfig = support.playerConfig;
               PlayerResponse response;
               if(playerConfig.config == null) {
                  bvkf loader = playerConfig.configFuture;
                  Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                  BlockingObserver holder = new FirstValueObserver();
                  try {
                     SubscribeHook hook = ErrorReporter6.subscribeHook;
                     loader.e(holder);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(e);
                     throw wrapped;
                  }

                  Object result = holder.blockingGet();
                  response = (PlayerResponse)(result != null ? result : fallback);
               } else {
                  response = playerConfig.config;
               }

               MediaConfig mediaConfig = response.mediaConfig;
               BufferConfig3 playbackConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).bufferConfig;
               // Example: with quality 5 and maxVp9Quality 4, libvpx needs
               // libvpxAboveLimitEnabled, and a stream with H.264 whose main-profile probe passes
               // returns false; with quality 4 the limit block is skipped.
               if(quality > (playbackConfig == null ? BufferConfig3.DEFAULT_INSTANCE : playbackConfig).maxVp9Quality) {
                  BufferConfig2 bufferConfig = proto.bufferConfig;
                  if(!(bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig).libvpxAboveLimitEnabled) {
                     return usable;
                  }

                  if(hasH264) {
                     Set queryParams = model.getQueryParams();
                     Set emptySet = ImmutableSet.of();
                     if(support.checkCodec("h264_main_profile_supported", "video/avc", false, queryParams, emptySet, CandidateSelectorType1.EMPTY, 0,
                           !emptySet.isEmpty())) {
                        return usable;
                     }
                  }
               }
            }
         }

         // This last step also needs libvpxDisabled false, unlike the early return for VP9-only
         // streams.
         boolean available = VpxLibrary.LOADER.isAvailable();
         if(available && !support.libvpxDisabled) {
            usable = true;
         }
      }

      return usable;
   }

   /**
    * Rung order: AV1 Main 10 hardware, dav1d with the Main 10 itags, VP9 profile 2 hardware, VP9
    * profile 2 MediaCodec, libvpx GL, then AV1, VP9, libvpx and H.264; the first match wins.
    * allowSecureVp9 affects only the profile 2 hardware rung.
    */
   public static CodecResponse selectVideoCodec(VideoStreamingData data, PlayerConfigModel model, CodecSupport support, boolean allowSecureVp9) {
      FlagValues flags = support.flags;
      if(flags.startOffset + 197 >= 0) {
         boolean preloaded = FlagState.state.loaded;
      }

      FlagLoader flagLoader = FlagState.state;
      boolean flagsLoaded = flagLoader.loaded;
      ConfigState configSource = flags.configSource;
      ExperimentFlag experimentalVp9Flag = null;
      VideoDecoderType decoderType;
      if(configSource != null) {
         PlayerResponse response;
         if(configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = PlayerResponse.DEFAULT_INSTANCE;
            BlockingObserver holder = new FirstValueObserver();
            try {
               SubscribeHook hook = ErrorReporter6.subscribeHook;
               loader.e(holder);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(e);
               throw wrapped;
            }

            Object result = holder.blockingGet();
            response = (PlayerResponse)(result != null ? result : fallback);
         } else {
            response = configSource.config;
         }

         ExperimentConfig experiments = response.experiments;
         if(experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }

         ExperimentFlag decoderOverrideFlag = (ExperimentFlag)experiments.flags.get(45637300L);
         if(decoderOverrideFlag == null) {
            decoderOverrideFlag = null;
         }

         // With the override flag on, the decoder type is resolved once here and passed to every
         // helper; otherwise each helper receives null and resolves it itself through
         // support.resolve.
         if(decoderOverrideFlag != null && decoderOverrideFlag.valueCase == 1 && (Boolean)decoderOverrideFlag.value) {
            decoderType = (VideoDecoderType)support.resolve(VideoDecoderType.class, VideoDecoderType.DEFAULT);
         } else {
            decoderType = null;
         }
      } else {
         decoderType = null;
      }

      if(resolveCandidateSelectorAv1CapabilityCregisterIsAv1Main10Supported(data, model, support, decoderType)) {
         return new CodecResponse((Set)ItagRegistry.av1Main10Itags.get(), CodecType.MEDIA_CODEC_HARDWARE_ONLY);
      }

      // The dav1d preference returns the Main 10 itag set with LIBDAV1D, not the plain AV1 set.
      if(resolveCandidateSelectorAv1CapabilityCregisterLibdav1dPref(model, data, support)) {
         return new CodecResponse((Set)ItagRegistry.av1Main10Itags.get(), CodecType.LIBDAV1D);
      }

      if(resolveCandidateSelectorAv1CapabilityCregisterIsVp9Profile2Supported(data, model, support, allowSecureVp9, decoderType)) {
         return new CodecResponse((Set)ItagRegistry.vp9Profile2Itags.get(), CodecType.MEDIA_CODEC_HARDWARE_ONLY);
      }

      if(resolveCandidateSelectorAv1CapabilityCregisterIsVp9Profile2Allowed(data, model, support, decoderType)) {
         return new CodecResponse((Set)ItagRegistry.vp9Profile2Itags.get(), CodecType.MEDIA_CODEC);
      }

      CodecResponse selection;
      // A usable libvpx GL sends the stream to the final else with the profile 2 set and LIBVPX;
      // every remaining rung lives inside this branch.
      if(!resolveCandidateSelectorAv1CapabilityCregisterIsVp9LibvpxGlUsable(data, model, support, decoderType)) {
         List formats = data.allFormats;
         // With forced formats, a clear AV1 stream asks SelectAv1Codec for a type and uses it with
         // the AV1 set; a null answer continues to the decoder-gated AV1 checks.
         if(VideoStreamingData.containsForcedFormats(formats) && data.hasAv1 && !data.drmProtected) {
            CodecType av1Codec = resolveCandidateSelectorAv1CapabilityCregisterSelectAv1Codec(model, support);
            if(av1Codec != null) {
               return new CodecResponse((Set)ItagRegistry.av1Itags.get(), av1Codec);
            }
         }

         if(resolveCandidateSelectorAv1CapabilityCregisterIsAv1SupportedForVideo(data, model, support, decoderType)) {
            return new CodecResponse((Set)ItagRegistry.av1Itags.get(), CodecType.MEDIA_CODEC_HARDWARE_ONLY);
         }

         // A decodable AV1 stream returns the AV1 set with MEDIA_CODEC; otherwise the VP9 set is
         // copied so the removals below do not touch the registry value.
         if(!resolveCandidateSelectorAv1CapabilityCregisterIsAv1Decodable(data, model, support, decoderType)) {
            Set itags = new HashSet<>((Set)ItagRegistry.vp9Itags.get());
            FlagValues codecFlags = support.codecFlags;
            if(codecFlags.startOffset + 18 >= 0) {
               boolean preloaded = flagLoader.loaded;
            }

            boolean codecFlagsLoaded = flagLoader.loaded;
            ConfigState codecConfigSource = codecFlags.configSource;
            if(codecConfigSource != null) {
               PlayerResponse response;
               if(codecConfigSource.config == null) {
                  bvkf loader = codecConfigSource.configFuture;
                  Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                  BlockingObserver holder = new FirstValueObserver();
                  try {
                     SubscribeHook hook = ErrorReporter6.subscribeHook;
                     loader.e(holder);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(e);
                     throw wrapped;
                  }

                  Object result = holder.blockingGet();
                  response = (PlayerResponse)(result != null ? result : fallback);
               } else {
                  response = codecConfigSource.config;
               }

               ExperimentConfig experiments = response.experiments;
               if(experiments == null) {
                  experiments = ExperimentConfig.DEFAULT_INSTANCE;
               }

               ExperimentFlag candidate = (ExperimentFlag)experiments.flags.get(45358643L);
               if(candidate != null) {
                  experimentalVp9Flag = candidate;
               }

               // Experimental VP9 itags stay only with the flag on; a null codecConfigSource
               // removes them.
               if(experimentalVp9Flag == null || experimentalVp9Flag.valueCase != 1 || !(Boolean)experimentalVp9Flag.value) {
                  itags.removeAll((Set)ItagRegistry.experimentalVp9Itags.get());
               }
            } else {
               itags.removeAll((Set)ItagRegistry.experimentalVp9Itags.get());
            }

            ConfigState playerConfig = support.playerConfig;
            PlayerResponse playerResponse;
            if(playerConfig.config == null) {
               bvkf loader = playerConfig.configFuture;
               Object fallback = PlayerResponse.DEFAULT_INSTANCE;
               BlockingObserver holder = new FirstValueObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.subscribeHook;
                  loader.e(holder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
               }

               Object result = holder.blockingGet();
               playerResponse = (PlayerResponse)(result != null ? result : fallback);
            } else {
               playerResponse = playerConfig.config;
            }

            MediaConfig mediaConfig = playerResponse.mediaConfig;
            BufferConfig3 playbackConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).bufferConfig;
            // The 1080p HQ itag needs vp9HqEnabled unless forced formats are present.
            if(!(playbackConfig == null ? BufferConfig3.DEFAULT_INSTANCE : playbackConfig).vp9HqEnabled && !VideoStreamingData.containsForcedFormats(formats)) {
               itags.remove(ItagFormat.DASH_WEBM_VP9_1080P_HQ.itag);
            }

            // The ultra-low VP9 itag stays when allowsUltraLowVideo and vp9UltraLowEnabled both
            // hold, or when forced formats are present. When config is null this read repeats the
            // lookup rather than reusing playerResponse.
            vp9UltraLow: {
               if(support.allowsUltraLowVideo()) {
                  PlayerResponse ultraLowResponse;
                  if(playerConfig.config == null) {
                     bvkf loader = playerConfig.configFuture;
                     Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                     BlockingObserver holder = new FirstValueObserver();
                     try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        loader.e(holder);
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                     }

                     Object result = holder.blockingGet();
                     ultraLowResponse = (PlayerResponse)(result != null ? result : fallback);
                  } else {
                     ultraLowResponse = playerConfig.config;
                  }

                  MediaConfig ultraLowMediaConfig = ultraLowResponse.mediaConfig;
                  BufferConfig3 ultraLowConfig = (ultraLowMediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : ultraLowMediaConfig).bufferConfig;
                  if((ultraLowConfig == null ? BufferConfig3.DEFAULT_INSTANCE : ultraLowConfig).vp9UltraLowEnabled) {
                     break vp9UltraLow;
                  }
               }

               if(!VideoStreamingData.containsForcedFormats(formats)) {
                  itags.remove(ItagFormat.DASH_WEBM_VP9_ULTRALOW_LQ.itag);
               }
            }

            // VP9 hardware support returns the filtered VP9 set with MEDIA_CODEC_HARDWARE_ONLY; if
            // IsVp9Usable holds, the same set goes out with MEDIA_CODEC.
            if(resolveCandidateSelectorAv1CapabilityCregisterIsVp9Supported(data, model, support, decoderType)) {
               return new CodecResponse(itags, CodecType.MEDIA_CODEC_HARDWARE_ONLY);
            }

            if(!resolveCandidateSelectorAv1CapabilityCregisterIsVp9Usable(data, model, support, decoderType)) {
               // libvpx gets the filtered VP9 set; otherwise the set is replaced by a fresh copy
               // of the H.264 list.
               if(resolveCandidateSelectorAv1CapabilityCregisterIsVp9LibvpxUsable(data, model, support, decoderType)) {
                  return new CodecResponse(itags, CodecType.LIBVPX);
               }

               itags = new HashSet<>((Set)ItagRegistry.h264Itags.get());
               // Same ultra-low rule as for VP9, but with h264UltraLowEnabled.
               h264UltraLow: {
                  if(support.allowsUltraLowVideo()) {
                     PlayerResponse ultraLowResponse;
                     if(playerConfig.config == null) {
                        bvkf loader = playerConfig.configFuture;
                        Object fallback = PlayerResponse.DEFAULT_INSTANCE;
                        BlockingObserver holder = new FirstValueObserver();
                        try {
                           SubscribeHook hook = ErrorReporter6.subscribeHook;
                           loader.e(holder);
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           Exceptions.throwIfFatal(e);
                           ErrorReporter6.onError(e);
                           NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                           wrapped.initCause(e);
                           throw wrapped;
                        }

                        Object result = holder.blockingGet();
                        ultraLowResponse = (PlayerResponse)(result != null ? result : fallback);
                     } else {
                        ultraLowResponse = playerConfig.config;
                     }

                     MediaConfig ultraLowMediaConfig = ultraLowResponse.mediaConfig;
                     BufferConfig3 ultraLowConfig = (ultraLowMediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : ultraLowMediaConfig).bufferConfig;
                     if((ultraLowConfig == null ? BufferConfig3.DEFAULT_INSTANCE : ultraLowConfig).h264UltraLowEnabled) {
                        break h264UltraLow;
                     }
                  }

                  if(!VideoStreamingData.containsForcedFormats(formats)) {
                     itags.remove(ItagFormat.DASH_FMP4_H264_ULTRALOW_LQ.itag);
                  }
               }

               // If H.264 main profile is not available either, emptySelection is returned;
               // otherwise the H.264 set goes out with MEDIA_CODEC.
               if(!resolveCandidateSelectorAv1CapabilityCregisterIsH264MainProfileSupported(data, model, support, decoderType)) {
                  return VideoCodecSelector.emptySelection;
               }
            }

            // itags here is either the filtered VP9 set, when IsVp9Usable held, or the filtered
            // H.264 set.
            selection = new CodecResponse(itags, CodecType.MEDIA_CODEC);
         } else {
            selection = new CodecResponse((Set)ItagRegistry.av1Itags.get(), CodecType.MEDIA_CODEC);
         }
      } else {
         selection = new CodecResponse((Set)ItagRegistry.vp9Profile2Itags.get(), CodecType.LIBVPX);
      }

      return selection;
   }
}
