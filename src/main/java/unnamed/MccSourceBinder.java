/*
 * Wires a SubtitleTrackManager to the player with two subscriptions and returns them as a
 * two-element action list. The manager's own player response picks the first: with its caption
 * config enabled, the player's primary stream is transformed, buffered and possibly
 * sequence-buffered before reaching an McsStateConsumer tagged "MCC2"; otherwise the backup stream
 * goes straight to a PlayerStateConsumer tagged "MCC". The second subscribes McsStateListener to a
 * player observable built from PlayerStateObserver and PlayerAlFunction, whichever branch ran.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Objects;

public final class MccSourceBinder implements ActionSource {
   public final SubtitleTrackManager listener;
   public final Player player;

   public MccSourceBinder(SubtitleTrackManager listener, Player player) {
      this.listener = listener;
      this.player = player;
   }

   @Override
   public final int getPriority() {
      return 1000;
   }

   @Override
    public final ImmutableList createActions(PlayerStateStreams context) {
        // Slot 0 takes the caption subscription from whichever branch runs and slot 1 the
        // player-state one; an unset slot would make the final scan throw.
        Disposable[] disposables = new Disposable[2];
        
        SubtitleTrackManager listenerInstance = this.listener;
        
        // Caption config of the manager's player response
        PlayerResponseModel prm = listenerInstance.config;
        PlaybackConfig playbackCfg = null;
        
        if (prm != null && prm.getConfig() != null) {
            playbackCfg = prm.getConfig().playbackConfig;
            if (playbackCfg == null) {
                playbackCfg = PlaybackConfig.DEFAULT;
            }
        }
        
        // A null playbackConfig becomes PlaybackConfig.DEFAULT and a null captionConfig becomes
        // CaptionConfig.DEFAULT; only a missing response or config leaves config null, which, like
        // enabled false, takes the backup branch.
        CaptionConfig config = null;
        if (playbackCfg != null) {
            config = playbackCfg.captionConfig;
            if (config == null) {
                config = CaptionConfig.DEFAULT;
            }
        }

        Player playerInstance = this.player; 

        if (config != null && config.enabled) {
            
            // Caption config is enabled: primary stream
            
            Observable2 observable = playerInstance.getStreams().primary;
            
            PlayerResponseModel prm2 = playerInstance.getPlayerResponse();
            PlaybackConfig playbackCfg2 = null;
            if (prm2 != null && prm2.getConfig() != null) {
                playbackCfg2 = prm2.getConfig().playbackConfig;
                if (playbackCfg2 == null) {
                    playbackCfg2 = PlaybackConfig.DEFAULT;
                }
            }

            // Bit 0x1000 set, as in flags 0x1000, selects ModeTransformer with
            // playbackConfig.mode, else IdentityTransformer; no response or config means flags 0
            // and the identity case.
            long playbackFlags = (playbackCfg2 != null) ? playbackCfg2.flags : 0L;
            
            bvjy flowTransformer;
            if ((playbackFlags & 0x1000L) == 0L) {
                flowTransformer = new IdentityTransformer();
            } else {
                PlaybackConfig modeCfg = null;
                if (prm2 != null && prm2.getConfig() != null) {
                    modeCfg = prm2.getConfig().playbackConfig;
                    if (modeCfg == null) {
                        modeCfg = PlaybackConfig.DEFAULT;
                    }
                }
                int mode = (modeCfg != null) ? modeCfg.mode : 0;
                flowTransformer = new ModeTransformer(mode);
            }
            
            Publisher publisher = flowTransformer.a(observable);
            
            IoSchedulerStep recurrenceStep2;
            // Wrapping is needed because BufferTransformer is applied through a cast to
            // Observable2.
            if (publisher instanceof Observable2) {
                recurrenceStep2 = ErrorReporter6.ioScheduler;
            } else {
                Objects.requireNonNull(publisher);
                ObservableWrapper wrapper = new ObservableWrapper(publisher);
                recurrenceStep2 = ErrorReporter6.ioScheduler;
                publisher = wrapper;
            }
            
            BufferTransformer bufferTransformer = new BufferTransformer(1);
            Publisher upstreamPublisher = bufferTransformer.a((Observable2) publisher);
            Scheduler3 bufferStep = ErrorReporter6.ioScheduler;
            
            FlagValues flagValues = playerInstance.getSessionState().flags;
            if (flagValues.midOffset + 19 >= 0) {
                boolean stateEnabled = Flags.state.enabled;
            }
            boolean stateEnabled = Flags.state.enabled;
            
            // Experiment flag 45624289 is read from the session flags' snapshot, with
            // ExperimentConfig.DEFAULT_INSTANCE when the config is null; it counts only when its
            // valueCase is 2, its value then read as a Long. A missing snapshot, missing flag or
            // other value case gives 0.
            ConfigSource snapshot = flagValues.snapshot;
            long experimentFlags;
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }

                Objects.requireNonNull(experimentConfig);
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45624289L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 2) {
                    experimentFlags = (Long) flag.value;
                } else {
                    experimentFlags = 0L;
                }
            } else {
                experimentFlags = 0L;
            }
            
            // Apply the sequence buffer when experiment bit 4 is set
            if ((experimentFlags & 4L) != 0L) {
                // Example: a flag value of 6 has bit 4 set, so the buffered stream is wrapped in a
                // SequenceBuffer keyed by SequenceKeySelector; a value of 3 leaves the stream as
                // it was.
                SequenceKeySelector keySelector = new SequenceKeySelector();
                SequenceBuffer sequenceBuffer = new SequenceBuffer((Observable2) upstreamPublisher, keySelector);
                Scheduler3 sequenceStep = ErrorReporter6.ioScheduler;
                upstreamPublisher = sequenceBuffer;
            }

            McsStateConsumer priaJb = new McsStateConsumer(listenerInstance);
            // McsStateConsumer is wrapped with tag "MCC2"; the backup branch wraps a
            // PlayerStateConsumer with "MCC" in a ConnectionEventSource instead.
            MacErrorSafeConsumer taggedConsumer = new MacErrorSafeConsumer(priaJb, "MCC2");
            ErrorConsumer errorHandler = new ErrorConsumer();
            Action5 action = bvnb.c;
            
            bwhv disposable = new bwhv(taggedConsumer, errorHandler, action);

            // As with each subscribe here, a NullPointerException propagates unchanged and any
            // other non-fatal throwable goes to ErrorReporter6.onError, then out as the cause of a
            // new NullPointerException.
            try {
                Scheduler3 subscribeHook = ErrorReporter6.extensionRegistry;
                ((Observable2) upstreamPublisher).subscribe(disposable);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS"); 
                npe.initCause(e);
                throw npe;
            }
            
            disposables[0] = disposable;
        } else {
            
            // Caption config is null or disabled: backup stream
            
            Observable2 observable = playerInstance.getStreams().backup;
            
            // The backup stream is subscribed with no transformer, buffering or experiment check,
            // so flag bits 0x1000 and 4 have no effect on this path.
            PlayerStateConsumer nextTask = new PlayerStateConsumer(listenerInstance);
            ConnectionEventSource taggedConsumer = new ConnectionEventSource(nextTask, "MCC");
            ErrorConsumer errorHandler = new ErrorConsumer();
            Action5 action = bvnb.c;
            
            bwhv disposable = new bwhv(taggedConsumer, errorHandler, action);
            
            try {
                Scheduler3 subscribeHook = ErrorReporter6.extensionRegistry;
                observable.subscribe(disposable);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS"); 
                npe2.initCause(e);
                throw npe2;
            }
            
            disposables[0] = disposable;
        }

        // Subscribe to the player state stream (index 1)
        PlayerStateObserver stateParser = new PlayerStateObserver();
        PlayerAlFunction stateErrorMapper = new PlayerAlFunction();
        // This subscription is made after either branch, so on any path that returns, slot 1 is
        // filled.
        Observable2 streamObservable = playerInstance.createObservable(stateParser, stateErrorMapper);
        
        PlaybackConfig stateCfg = null;
        PlayerResponseModel statePrm = playerInstance.getPlayerResponse();
        if (statePrm != null && statePrm.getConfig() != null) {
            stateCfg = statePrm.getConfig().playbackConfig;
            if (stateCfg == null) {
                stateCfg = PlaybackConfig.DEFAULT;
            }
        }

        long stateFlags = (stateCfg != null) ? stateCfg.flags : 0L;
        
        bvjy stateTransformer;
        // Same choice as on the primary path, read from the player's response: bit 0x1000 picks
        // ModeTransformer(mode), otherwise IdentityTransformer.
        if ((stateFlags & 0x1000L) == 0L) {
            stateTransformer = new IdentityTransformer();
        } else {
            PlaybackConfig modeCfg = null;
            if (statePrm != null && statePrm.getConfig() != null) {
                modeCfg = statePrm.getConfig().playbackConfig;
                if (modeCfg == null) {
                    modeCfg = PlaybackConfig.DEFAULT;
                }
            }
            int mode = (modeCfg != null) ? modeCfg.mode : 0;
            stateTransformer = new ModeTransformer(mode);
        }

        Publisher transformedObservable = stateTransformer.a(streamObservable);
        
        IoSchedulerStep finalRecurrenceStep;
        if (transformedObservable instanceof Observable2) {
            finalRecurrenceStep = ErrorReporter6.ioScheduler;
        } else {
            Objects.requireNonNull(transformedObservable);
            ObservableWrapper wrapper = new ObservableWrapper(transformedObservable);
            finalRecurrenceStep = ErrorReporter6.ioScheduler;
            transformedObservable = wrapper;
        }

        BufferTransformer stateBufferTransformer = new BufferTransformer(1);
        // The cast relies on the wrapping step above; without it a non-Observable2 transformer
        // result would throw ClassCastException here.
        Publisher finalPublisherForDisposable = stateBufferTransformer.a((Observable2) transformedObservable);
        Scheduler3 stateBufferStep = ErrorReporter6.ioScheduler;

        McsStateListener mcsListenerTask = new McsStateListener(listenerInstance);
        ErrorConsumer stateErrorHandler = new ErrorConsumer();
        Action5 stateAction = bvnb.c;

        bwhv stateDisposable = new bwhv(mcsListenerTask, stateErrorHandler, stateAction);

        try {
            Scheduler3 subscribeHook = ErrorReporter6.extensionRegistry;
            ((Observable2) finalPublisherForDisposable).subscribe(stateDisposable);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        disposables[1] = stateDisposable;
        
        // Both slots are set by now, so the scan passes and the list has two entries, caption
        // subscription first.
        Object[] items = (Object[]) disposables.clone();
        int length = items.length;

        for (int index = 0; index < length; ++index) {
            if (items[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }

        return length == 0
                ? ImmutableList.of()
                : ImmutableList.copyOf(Arrays.copyOf(items, length));
    }
}
