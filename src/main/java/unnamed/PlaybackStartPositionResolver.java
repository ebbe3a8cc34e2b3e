/*
 * Resolves where playback of a video should start by choosing among three sources: a position
 * carried in the PlaybackStartDescriptor, a position stored per video in the current identity's
 * entity store, and a value from the response's PlayerConfigModel. resolveStartPosition first
 * derives a video id and returns the descriptor's position early when its 0x200 bit is set.
 * Otherwise it reads a PlaybackRecord, discards it when it falls outside a configurable time
 * window, and adjusts its seconds value using offset and tolerance flags. The stored value is then
 * weighed against the response's freshness settings, each outcome is logged under "ctch", and any
 * non-null result is clamped to the descriptor's optional bounds.
 */
package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.net.URLEncoder;
import j$.time.Duration;
import j$.time.Instant;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

/**
 * Holds only a logger and a provider of SessionIdentityBundle; the bundle is requested on each
 * resolution that reaches the stored-position lookup, not at construction.
 */
public final class PlaybackStartPositionResolver {
  private final ClientLogger clientLogger;

  private final Provider playerRecordProvider;

  static {
    LogTags.get(String.format("%s.%s", "YT", "PlaybackStartPositionResolver"), true);
  }

  /**
   * appComponents is only null-checked and not kept; a null appComponents or playerRecordProvider
   * makes construction throw NullPointerException.
   */
  public PlaybackStartPositionResolver(ClientLogger clientLogger, AppComponents appComponents,
                                       Provider playerRecordProvider) {
    appComponents.getClass();
    playerRecordProvider.getClass();

    this.clientLogger = clientLogger;
    this.playerRecordProvider = playerRecordProvider;
  }

  /**
   * Returns a position or null. Either argument may be null. The descriptor path returns
   * descriptor.a.startPosition as stored, the stored-record path converts seconds to milliseconds,
   * and the fallback path uses PlayerConfigModel.e() only when A() is true. The logger receives
   * exactly one "ctch" entry per call that gets past the video-id checks.
   */
  public final Long resolveStartPosition(PlaybackStartDescriptor descriptor,
                                         PlayerResponseModel model, BiPredicate2 logger) {
    PlaybackStartDescriptor descriptorHandle = descriptor;
    PlayerResponseModel modelHandle = model;
    CharSequence chars;
    if (model != null) {
      chars = model.H();
    } else {
      chars = null;
    }
    String videoId;
    // The model's id wins when non-empty; otherwise the descriptor's id is used even if it is
    // empty, which ends resolution with null below.
    if (chars != null && chars.length() != 0) {
      videoId = model.H();
    } else if (descriptor != null) {
      videoId = descriptor.a.videoId;
    } else {
      videoId = null;
      descriptorHandle = null;
    }

    Number startPosition;
    resolve: {
      if (videoId != null) {
        if (videoId.length() == 0) {
          startPosition = null;
        } else {
          if (descriptorHandle != null) {
            PlaybackStartDescriptor ctcDescriptor;
            // Bit 0x200 of the descriptor data selects the descriptor's own position without
            // consulting stored records; its stats entry is built with neither entity nor model.
            if ((descriptorHandle.a.bits & 0x200) == 0) {
              ctcDescriptor = null;
            } else {
              ctcDescriptor = descriptorHandle;
            }
            if (ctcDescriptor != null) {
              ClientLogger statsLogger = clientLogger;
              logger.log("ctch", new PlaybackStatsBuilder(null, null, 3, statsLogger).buildStatsString());
              startPosition = ctcDescriptor.a.startPosition;
              break resolve;
            }
          }

          // now is captured once and reused both for the time-window check and, when the response
          // has no received time, for the freshness comparison.
          Instant now = Instant.now();
          now.getClass();
          // The bundle is requested from the provider each time a call reaches this point, so the
          // lookup uses whatever stores it currently returns.
          SessionIdentityBundle identityBundle = (SessionIdentityBundle) playerRecordProvider.get();
          IdentityScopedStore primaryStore = identityBundle.sessionStore.primaryStore;
          // The flag state is read here but its value is not used.
          if (primaryStore.lookupCount + 291 >= 0) {
            boolean flagsLoaded = Flags.state.loaded;
          }
          boolean flagsLoaded = Flags.state.loaded;
          ConfigSource config = primaryStore.snapshot;
          boolean shouldSkip;
          VideoPlaybackPositionEntity entity;
          lookup: {
            // With no primary snapshot, flag 45732853 is treated as off and the stored lookup
            // always runs.
            if (config != null) {
              ExperimentConfig experimentConfig = config.getConfig().experimentConfig;
              if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
              }
              experimentConfig.getClass();
              ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45732853L);
              if (flag == null) {
                flag = null;
              }

              // When this flag is on, stored positions are only used for live content.
              if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                if (model == null) {
                  shouldSkip = true;
                } else {
                  shouldSkip = false;
                }

                Boolean isLive;
                if (model != null) {
                  PlayerVideoInfo video = model.w();
                  if (video != null) {
                    VideoInfoProto details = video.details;
                    if (details == null) {
                      details = VideoInfoProto.defaultInstance;
                    }
                    if (details != null) {
                      LiveInfo info = details.liveInfo;
                      if (info == null) {
                        info = LiveInfo.defaultInstance;
                      }
                      if (info != null) {
                        isLive = info.isLive;
                      } else {
                        isLive = null;
                      }
                    } else {
                      isLive = null;
                    }
                  } else {
                    isLive = null;
                  }
                } else {
                  isLive = null;
                  modelHandle = null;
                }
                // Only a present model can block the lookup: if its live value is missing or
                // false, entity stays null, while a null model still proceeds to the lookup.
                if (modelHandle != null) {
                  Boolean liveValue = Boolean.TRUE;
                  if (isLive == null || !isLive.equals(liveValue)) {
                    entity = null;
                    break lookup;
                  }
                }
              }
            }

            // The entity store is chosen for the identity returned by the bundle's identity
            // provider before the key is built.
            EntityStore entityStore = identityBundle.storeFactory.forIdentity(identityBundle.identityProvider.getIdentity());
            int sourceType = VideoPlaybackPositionEntity.defaults.sourceInfo.sourceType;
            int defaultValue = RequestDefaults.DEFAULT_VALUE;
            ByteString videoIdBytes = ByteString.copyFromUtf8(videoId);
            videoIdBytes.getClass();
            // The key is an EntityRecord with kind 1, the default source type of
            // VideoPlaybackPositionEntity, and the UTF-8 bytes of the video id as token. Each
            // assignment also sets its presence bit (0x2, 0x1, 0x8), and copyOnWrite runs before
            // each write to the builder's instance, as protobuf-lite builders require.
            ParamsBuilder paramsBuilder = (ParamsBuilder) EntityRecord.defaultInstance.createBuilder();
            paramsBuilder.copyOnWrite();
            EntityRecord record = (EntityRecord) paramsBuilder.instance;
            record.kind = 1;
            record.bits |= 0x2;

            paramsBuilder.copyOnWrite();
            EntityRecord record1 = (EntityRecord) paramsBuilder.instance;
            record1.bits |= 0x1;
            record1.sourceType = sourceType;

            paramsBuilder.copyOnWrite();
            EntityRecord record2 = (EntityRecord) paramsBuilder.instance;
            record2.bits |= 0x8;
            record2.token = videoIdBytes;
            // Flags value 10 is Base64.URL_SAFE | Base64.NO_WRAP; the encoded record is then
            // URL-encoded as UTF-8 to form the key string passed to observeEntity.
            EntitySource entitySource = entityStore.observeEntity(URLEncoder.encode(
                Base64.encodeToString(((EntityRecord) paramsBuilder.build()).toByteArray(), 10),
                StandardCharsets.UTF_8));

            ClassToken classToken = new ClassToken(PlaybackRecord.class);
            ObservableFromClass observableFromClass = new ObservableFromClass(entitySource, classToken);
            Scheduler3 ioScheduler = ErrorReporter6.ioScheduler;
            // The record is taken synchronously from blockingGet below; a null result goes
            // straight to entity = null.
            BlockingObserver blockingObserver = new BlockingObserver();
            SubscribeHook syncRegistry = ErrorReporter6.syncRegistry;
            try {
              observableFromClass.source.subscribe(new ObserverAdapter(blockingObserver, observableFromClass.token));
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              Exceptions.throwIfFatal(e);
              NullPointerException e1 = new NullPointerException("subscribeActual failed");
              e1.initCause(e);
              throw e1;
            }

            // shouldSkip is true exactly when there is no model, and the later calls on model are
            // reached only when it is false.
            if (model == null) {
              shouldSkip = true;
            } else {
              shouldSkip = false;
            }
            PlaybackRecord stored = (PlaybackRecord) blockingObserver.blockingGet();
            if (stored != null) {
              IdentityScopedStore secondaryStore = identityBundle.sessionStore.secondaryStore;
              int version = secondaryStore.version;
              if (version + 20 >= 0) {
                boolean secondaryLoaded = Flags.state.loaded;
              }
              FlagLoadState flagState = Flags.state;
              boolean stateLoaded = flagState.loaded;
              ConfigSource secondaryConfig = secondaryStore.snapshot;
              // The default window is 86400 seconds. Flag 45702258 overrides it only with a long
              // value, and the flag present with any other value case gives 0.
              long windowSeconds = 86400L;
              if (secondaryConfig != null) {
                ExperimentConfig windowConfig = secondaryConfig.getConfig().experimentConfig;
                if (windowConfig == null) {
                  windowConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                windowConfig.getClass();
                ExperimentFlag windowFlag = (ExperimentFlag) windowConfig.flags.get(45702258L);
                if (windowFlag == null) {
                  windowFlag = null;
                }
                if (windowFlag != null) {
                  windowSeconds = windowFlag.valueCase == 2 ? ((Long) windowFlag.value).longValue() : 0L;
                }
              }

              // Example: with the default window and now at 1,000,000,000,000 ms, the cutoff is
              // 999,913,600,000 ms, and a record last updated at or before that instant is
              // dropped. With a window of 0, the cutoff is now itself.
              Duration timeWindowDuration = Duration.ofSeconds(windowSeconds);
              timeWindowDuration.getClass();
              // Stored positions older than the time window are ignored.
              if (now.minusSeconds(timeWindowDuration.toSeconds()).toEpochMilli()
                  >= stored.getLastUpdatedClientTimestampMs()) {
                stored = null;
              }

              if (stored != null) {
                entity = stored.entity;
                // Only an entity with presence bit 0x4 gets its position recomputed; otherwise the
                // stored entity is used unchanged, including its positionSeconds.
                if ((entity.bits & 0x4) != 0) {
                  VideoPlaybackPositionEntityBuilder entityBuilder = (VideoPlaybackPositionEntityBuilder) entity.toBuilder();
                  long resolvedStart;
                  // Without a model there is nothing to test against, so the position is the
                  // stored seconds minus the offset from flag 45723357, floored at 0. For example,
                  // 125 with offset 5 gives 120, and 3 with offset 5 gives 0.
                  if (modelHandle == null) {
                    version += 23;
                    long lastPosition = stored.getLastPlaybackPositionSeconds().longValue();
                    if (version >= 0) {
                      boolean loadedCheck = flagState.loaded;
                    }
                    boolean loadedCheck = flagState.loaded;
                    long offsetValue;
                    if (secondaryConfig != null) {
                      ExperimentConfig offsetConfig = secondaryConfig.getConfig().experimentConfig;
                      if (offsetConfig == null) {
                        offsetConfig = ExperimentConfig.DEFAULT_INSTANCE;
                      }
                      offsetConfig.getClass();
                      ExperimentFlag offsetFlag = (ExperimentFlag) offsetConfig.flags.get(45723357L);
                      if (offsetFlag == null) {
                        offsetFlag = null;
                      }
                      if (offsetFlag != null && offsetFlag.valueCase == 2) {
                        offsetValue = (Long) offsetFlag.value;
                      } else {
                        offsetValue = 0L;
                      }
                    } else {
                      offsetValue = 0L;
                    }
                    resolvedStart = Math.max(0L, lastPosition - offsetValue);
                  } else {
                    if (version + 22 >= 0) {
                      boolean loadedCheck = flagState.loaded;
                    }
                    boolean loadedCheck = flagState.loaded;
                    // Tolerance comes from flag 45705707 as a long, else 0. Example: stored 590,
                    // tolerance 15 and model.a() returning 600 give 605 > 600, so resolvedStart is
                    // 0; stored 500 passes and the offset rule applies.
                    long toleranceValue;
                    if (secondaryConfig != null) {
                      ExperimentConfig toleranceConfig = secondaryConfig.getConfig().experimentConfig;
                      if (toleranceConfig == null) {
                        toleranceConfig = ExperimentConfig.DEFAULT_INSTANCE;
                      }
                      toleranceConfig.getClass();
                      ExperimentFlag toleranceFlag = (ExperimentFlag) toleranceConfig.flags.get(45705707L);
                      if (toleranceFlag == null) {
                        toleranceFlag = null;
                      }
                      if (toleranceFlag != null && toleranceFlag.valueCase == 2) {
                        toleranceValue = (Long) toleranceFlag.value;
                      } else {
                        toleranceValue = 0L;
                      }
                    } else {
                      toleranceValue = 0L;
                    }

                    // A position too close to the end starts playback from the beginning.
                    if (stored.getLastPlaybackPositionSeconds() + toleranceValue > modelHandle.a()) {
                      resolvedStart = 0L;
                    } else {
                      version += 23;
                      long lastPosition = stored.getLastPlaybackPositionSeconds().longValue();
                      if (version >= 0) {
                        boolean loadedRecheck = flagState.loaded;
                      }
                      boolean loadedRecheck = flagState.loaded;
                      long offsetValue;
                      if (secondaryConfig != null) {
                        ExperimentConfig offsetConfig = secondaryConfig.getConfig().experimentConfig;
                        if (offsetConfig == null) {
                          offsetConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        offsetConfig.getClass();
                        ExperimentFlag offsetFlag = (ExperimentFlag) offsetConfig.flags.get(45723357L);
                        if (offsetFlag == null) {
                          offsetFlag = null;
                        }
                        if (offsetFlag != null && offsetFlag.valueCase == 2) {
                          offsetValue = (Long) offsetFlag.value;
                        } else {
                          offsetValue = 0L;
                        }
                      } else {
                        offsetValue = 0L;
                      }
                      resolvedStart = Math.max(0L, lastPosition - offsetValue);
                    }
                  }

                  // The recomputed seconds are written into a builder made from the stored entity
                  // and marked with bit 0x4; the built message, not stored.entity, feeds the
                  // decisions below.
                  entityBuilder.copyOnWrite();
                  VideoPlaybackPositionEntity updated = (VideoPlaybackPositionEntity) entityBuilder.instance;
                  updated.bits |= 0x4;
                  updated.positionSeconds = resolvedStart;
                  GeneratedMessageLite built = entityBuilder.build();
                  built.getClass();
                  entity = (VideoPlaybackPositionEntity) built;
                } else {
                  entity.getClass();
                }
              } else {
                entity = null;
              }
            } else {
              entity = null;
            }
          }

          PlayerStartSettings psProto;
          // Start settings come from the model's PlayerConfigModel, with default instances
          // substituted for missing nested messages. They stay null when there is no model or no
          // PlayerConfigModel.
          if (!shouldSkip) {
            PlayerConfigModel playerConfig = model.g();
            if (playerConfig != null) {
              StartPositionConfig startConfig = playerConfig.b.playbackStartConfig;
              if (startConfig == null) {
                startConfig = StartPositionConfig.defaultInstance;
              }
              if (startConfig != null) {
                psProto = startConfig.startSettings;
                if (psProto == null) {
                  psProto = PlayerStartSettings.defaultInstance;
                }
              } else {
                psProto = null;
              }
            } else {
              psProto = null;
            }
          } else {
            psProto = null;
          }

          Locale locale = Locale.US;
          Long positionSeconds = entity != null ? Long.valueOf(entity.positionSeconds) : null;
          Instant lastUpdated = entity != null ? Instant.ofEpochMilli(entity.timestampMs) : null;
          Instant responseReceived = !shouldSkip ? model.z() : null;
          Long responseStartPosition = psProto != null ? Long.valueOf(psProto.responseStartPosition) : null;
          Long relativeFreshness;
          if (psProto != null) {
            relativeFreshness = psProto.relativeFreshness;
          } else {
            relativeFreshness = null;
          }
          Long watchEndpointStart;
          if (descriptorHandle != null) {
            watchEndpointStart = descriptorHandle.a.startPosition;
          } else {
            watchEndpointStart = null;
          }
          String.format(locale,
              "\n          clientPlaybackStartPosition=%d,\n          lastUpdatedClientTimestamp=%s,\n          playerResponseReceivedTimestamp=%s,\n          playerResponseStartPosition=%d,\n          playerResponseStartPositionRelativeFreshness=%d,\n          watchEndpointStartPosition=%d",
              Arrays.copyOf(new Object[]{positionSeconds, lastUpdated, responseReceived, responseStartPosition, relativeFreshness, watchEndpointStart}, 6)).getClass();

          // Four cases follow: no entity, a model whose a() returns 0, settings without presence
          // bit 0x4 (including no settings), or settings carrying a freshness value.
          // Stored-position outcomes log with code 2 and response fallbacks with code 3.
          if (entity == null) {
            ClientLogger statsLogger = clientLogger;
            logger.log("ctch", new PlaybackStatsBuilder(null, model, 3, statsLogger).buildStatsString());
            // The fallback reads e() from the model's PlayerConfigModel only when A() returns
            // true; with no model, no config or A() false, the position is null. Later fallback
            // branches repeat this.
            if (!shouldSkip) {
              PlayerConfigModel playerConfig = model.g();
              if (playerConfig != null) {
                if (true != playerConfig.A()) {
                  playerConfig = null;
                }
                if (playerConfig != null) {
                  startPosition = playerConfig.e();
                } else {
                  startPosition = null;
                }
              } else {
                startPosition = null;
              }
            } else {
              startPosition = null;
            }
          } else if (!shouldSkip && model.a() == 0) {
            ClientLogger statsLogger = clientLogger;
            logger.log("ctch", new PlaybackStatsBuilder(entity, model, 3, statsLogger).buildStatsString());
            PlayerConfigModel playerConfig = model.g();
            if (playerConfig != null) {
              if (true != playerConfig.A()) {
                playerConfig = null;
              }
              if (playerConfig != null) {
                startPosition = playerConfig.e();
              } else {
                startPosition = null;
              }
            } else {
              startPosition = null;
            }
          } else if (psProto == null || (psProto.bits & 0x4) == 0) {
            ClientLogger statsLogger = clientLogger;
            logger.log("ctch", new PlaybackStatsBuilder(entity, model, 2, statsLogger).buildStatsString());
            startPosition = Duration.ofSeconds(entity.positionSeconds).toMillis();
          } else {
            long freshness = psProto.relativeFreshness;
            // A freshness of 0 never lets the stored position win.
            if (freshness == 0L) {
              ClientLogger statsLogger = clientLogger;
              logger.log("ctch", new PlaybackStatsBuilder(entity, model, 3, statsLogger).buildStatsString());
              if (!shouldSkip) {
                PlayerConfigModel playerConfig = model.g();
                if (playerConfig != null) {
                  if (true != playerConfig.A()) {
                    playerConfig = null;
                  }
                  if (playerConfig != null) {
                    startPosition = playerConfig.e();
                  } else {
                    startPosition = null;
                  }
                } else {
                  startPosition = null;
                }
              } else {
                startPosition = null;
              }
            } else {
              // The stored position wins when it is newer than the response's freshness window.
              if (freshness > 0L) {
                long timestampMs = entity.timestampMs;
                Instant receivedAt = model.z();
                // Example: received at 10,000,000 ms with freshness 3600 gives a cutoff of
                // 6,400,000 ms, so a stored timestamp of 7,000,000 wins and one of 6,400,000 does
                // not. A negative freshness skips this test.
                if (timestampMs > (receivedAt == null ? now : receivedAt).minusSeconds(psProto.relativeFreshness).toEpochMilli()) {
                  ClientLogger statsLogger = clientLogger;
                  logger.log("ctch", new PlaybackStatsBuilder(entity, model, 2, statsLogger).buildStatsString());
                  startPosition = Duration.ofSeconds(entity.positionSeconds).toMillis();
                  break resolve;
                }
              }
              ClientLogger statsLogger = clientLogger;
              logger.log("ctch", new PlaybackStatsBuilder(entity, model, 3, statsLogger).buildStatsString());
              if (!shouldSkip) {
                PlayerConfigModel playerConfig = model.g();
                if (playerConfig != null) {
                  if (true != playerConfig.A()) {
                    playerConfig = null;
                  }
                  if (playerConfig != null) {
                    startPosition = playerConfig.e();
                  } else {
                    startPosition = null;
                  }
                } else {
                  startPosition = null;
                }
              } else {
                startPosition = null;
              }
            }
          }
        }
      } else {
        startPosition = null;
      }
    }

    Long result;
    if (startPosition != null) {
      long position = startPosition.longValue();
      // Bit 0x800 raises the value to minPosition, then bit 0x400 lowers it to maxPosition, both
      // read from the descriptor argument even when the id came from the model. For example,
      // 120000 with max 60000 becomes 60000. The bounds apply to whatever value the chosen path
      // produced.
      if (descriptor != null) {
        StartDescriptorData videoData = descriptor.a;
        if ((videoData.bits & 0x800) != 0) {
          position = Math.max(position, videoData.minPosition);
        }
        StartDescriptorData videoData1 = descriptor.a;
        if ((videoData1.bits & 0x400) != 0) {
          position = Math.min(position, videoData1.maxPosition);
        }
      }
      result = position;
    } else {
      result = null;
    }
    return result;
  }

}
