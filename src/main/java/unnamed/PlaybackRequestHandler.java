/*
 * Owns at most one PlaybackSequencerImpl session and routes playback requests through it.
 * createSequencer releases any existing session and builds a new one from the delegated
 * SequencerFactory; clear releases it. Without a session, resolve returns null, handlePlayback
 * returns false and getNavigationState reports 1. handlePlayback first tries to load the
 * descriptor directly into the player's inline state. Failing that, it turns the descriptor into a
 * PlaybackRequest3, resolves it into a PlaybackTransition and passes that to the player's starter.
 * resolve must run on the main thread and publishes events before it picks a descriptor.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import javax.inject.Provider;

public final class PlaybackRequestHandler implements SequencerHolder {
    /**
     * Current session; null before createSequencer and after clear. Each method reads and checks
     * it before use.
     */
    private PlaybackSequencerImpl session;
    /**
     * Expected to be a DelegatingProvider whose delegate yields a SequencerFactory. A null
     * delegate throws IllegalStateException in createSequencer and in the inline path of
     * handlePlayback.
     */
    private final Provider sessionFactoryProvider;

    public PlaybackRequestHandler(Provider sessionFactoryProvider) {
        this.sessionFactoryProvider = sessionFactoryProvider;
    }

    @Override
    public final PlaybackSequencer getSequencer() {
        // Returns null when no session exists.
        return session;
    }

    @Override
    public final PlaybackTransition resolve(PlaybackRequest3 request) {
        // Checked before the session, so calling off the main thread throws even when there is no
        // session.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        PlaybackSequencerImpl session = this.session;
        if (session == null) {
            return null;
        }
        NavigationType requestType = request.type;
        AppComponents components = session.components;
        ConfigSource snapshot = components.snapshot;

        // flags stays null when there is no snapshot or the snapshot's config is null. Null counts
        // as suppressInterruptions false, so interruptions are still published.
        PlayerConfig flags = null;
        if (snapshot != null) {
            if (snapshot.getConfig() != null) {
                flags = snapshot.getConfig().playerConfig;
                if (flags == null) {
                    flags = PlayerConfig.DEFAULT_INSTANCE;
                }
            }
        }

        NavigationSource source = requestType.source;
        if (flags == null || !flags.suppressInterruptions) {
            // Only NEXT, PREVIOUS, AUTOPLAY and AUTONAV sources publish a PlayerInterruptedEvent;
            // any other source skips it.
            NavigationSource[] interruptingSources = {NavigationSource.NEXT, NavigationSource.PREVIOUS, NavigationSource.AUTOPLAY, NavigationSource.AUTONAV};
            boolean shouldInterrupt = false;
            for (NavigationSource s : interruptingSources) {
                if (source == s) {
                    shouldInterrupt = true;
                    break;
                }
            }
            if (shouldInterrupt) {
                SequencerEvents dispatcher = session.events;
                PlayerInterruptedEvent interrupted = new PlayerInterruptedEvent();
                dispatcher.interruptions.publish(interrupted);
            }
        }

        PlaybackStateValue parameters = request.parameters;
        if (parameters != null) {
            // Non-null parameters must be PlaybackStartParametersImpl for this cast to succeed.
            LatencyActionLogger logger = ((PlaybackStartParametersImpl) parameters).latencyActionLogger;
            if (logger != null) {
                logger.logBaseline();
            }
        }

        SequencerEvents dispatcher = session.events;
        // Published for every request that gets this far, whether or not a descriptor is resolved
        // afterwards.
        NavigationEvent event = new NavigationEvent(source);
        dispatcher.navigations.publish(event);

        PlaybackStartDescriptor targetDescriptor = request.descriptor;
        if (targetDescriptor != null) {
            // An explicitly requested video is selected in the session before the queue is
            // consulted.
            session.selectVideo(targetDescriptor.videoData.videoId);
        }

        PlaybackQueue queue = session.queue;
        // Decided before resolution: an empty queue or an AUTOPLAY request type turns off
        // video-enter reporting. For example, a JUMP request on a non-empty queue gives true.
        boolean reportVideoEnter = (!queue.isEmpty() && requestType != NavigationType.AUTOPLAY);

        FlagValues flagValues = components.clock;
        if (flagValues.startOffset + 79 >= 0) {
            boolean stateEnabled = FlagRegistry.state.enabled;
        }

        boolean playerStateEnabled = FlagRegistry.state.enabled;
        ConfigSource snapshot2 = flagValues.snapshot;
        PlaybackStartDescriptor resolvedDescriptor;

        // A labeled block lets the flag branch skip the default peek path with break lookup. Both
        // paths assign resolvedDescriptor before leaving the block.
        lookup: {
            if (snapshot2 != null) {
                ExperimentConfig experiments = snapshot2.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // When experiment flag 45430041 is boolean true, the queue's resolveDescriptor
                // result is used without checking the navigation state.
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45430041L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    resolvedDescriptor = queue.resolveDescriptor(request);
                    // The resolved descriptor takes over the requested one's playlist
                    if (resolvedDescriptor != null && targetDescriptor != null && targetDescriptor != resolvedDescriptor) {
                        if (targetDescriptor != resolvedDescriptor) {
                            resolvedDescriptor.playlistId = targetDescriptor.playlistId;
                        }
                        targetDescriptor.playlistId = null;
                    }
                    break lookup;
                }
            }
            // Default path: peek a descriptor, but keep it only when the queue reports navigation
            // state 2 for this request. Any other state sets it to null.
            resolvedDescriptor = queue.peekDescriptor(request);
            if (queue.getNavigationState(request) == 2 && resolvedDescriptor != null) {
                if (targetDescriptor != null && targetDescriptor != resolvedDescriptor) {
                    if (targetDescriptor != resolvedDescriptor) {
                        // Moves the playlist id from the requested descriptor to the peeked one,
                        // the same way the flag branch does.
                        resolvedDescriptor.playlistId = targetDescriptor.playlistId;
                    }
                    targetDescriptor.playlistId = null;
                }
            } else {
                SequencerState state = session.stateTracker.state;
                resolvedDescriptor = null;
            }
        }

        if (resolvedDescriptor != null) {
            if (parameters == null) {
                // The queue fills in missing parameters only when a descriptor was found.
                parameters = queue.createParameters(request);
            }
            return new PlaybackTransition(resolvedDescriptor, parameters, reportVideoEnter);
        }
        return null;
    }

    @Override
    public final void clear() {
        PlaybackSequencerImpl session = this.session;
        if (session != null) {
            // The session is released before the reference is dropped. A second clear finds null
            // and does nothing.
            session.release();
            this.session = null;
        }
    }

    @Override
    public final boolean handlePlayback(InlinePlayer player, Mapper mapper, PlaybackStartDescriptor descriptor, PlaybackStateValue parameters) {
        PlaybackSequencerImpl session = this.session;
        if (session == null) {
            return false;
        }

        // Inline handling is tried only when the video allows it and the mapper's controller
        // accepts the descriptor. The mapper must be a PlaybackStartMapper.
        if (descriptor.videoData.allowInline) {
            PlaybackStartMapper startMapper = (PlaybackStartMapper) mapper;
            boolean playable = startMapper.controller.canHandleInline(descriptor);

            if (playable && this.session != null) {
                InjectProvider delegate = ((DelegatingProvider) this.sessionFactoryProvider).delegate;
                if (delegate == null) {
                    throw new IllegalStateException();
                }
                ((SequencerFactory) delegate.get()).prepare();

                if (player.canHandleInline(descriptor)) {
                    VideoPlayback p = player.videoHolder.currentVideo;
                    PlaybackState2 playbackState = player.playbackState;
                    // Captured before the playback state is replaced, so it identifies the video
                    // that was current before this descriptor.
                    String extractedId = p != null ? p.getVideoId() : null;

                    PlaybackListener targetListener = player.playbackListener;
                    PlaybackListenerWrapper listenerWrapper = new PlaybackListenerWrapper(targetListener);

                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Not in application's main thread");
                    }

                    FlagValues val = playbackState.configHolder.flagValues;
                    if (val.startOffset + 3 >= 0) {
                        boolean stateEnabled = FlagRegistry.state.enabled;
                    }
                    boolean checkOk = FlagRegistry.state.enabled;

                    ConfigSource snapObj = val.snapshot;
                    if (snapObj != null) {
                        ExperimentConfig cfg = snapObj.getConfig().experimentConfig;
                        if (cfg == null) {
                            cfg = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag result = (ExperimentFlag) cfg.flags.get(45360673L);
                        // When experiment flag 45360673 is boolean true, pendingPlayback is
                        // cleared before the new descriptor is stored.
                        if (result != null && result.valueCase == 1 && (Boolean) result.value) {
                            playbackState.pendingPlayback = null;
                        }
                    }

                    // The prepared descriptor is both stored and passed to startLoading. The state
                    // is set to NEW and reset before the listener and the VideoSelectedEvent fire.
                    PlaybackStartDescriptor descResolved = playbackState.currentDescriptor = playbackState.prepareDescriptor(descriptor);
                    playbackState.currentParameters = parameters;
                    playbackState.sequencerState = SequencerState.NEW;
                    playbackState.resetState();

                    PlaybackStateListener listener = playbackState.stateListener;
                    if (listener != null) {
                        listener.onDescriptorChanged(playbackState.currentDescriptor, null, extractedId);
                    }

                    playbackState.eventBus.videoEvents.publish(new VideoSelectedEvent(descriptor.videoData.videoId));
                    PlaybackStateValue paramsOption = playbackState.currentParameters;
                    // Null parameters fall back to PlaybackStateValue.DEFAULT for loading, while
                    // currentParameters itself stays null.
                    if (paramsOption == null) {
                        paramsOption = PlaybackStateValue.DEFAULT;
                    }
                    playbackState.startLoading(descResolved, 1, extractedId, listenerWrapper, paramsOption);
                }
                return true;
            }
        }

        // Not handled inline: go through the sequencer's queue instead
        PlaybackSequencerImpl activeSession = this.session;
        if (activeSession == null) {
            return false;
        }

        // A null request from the queue ends handling with false.
        PlaybackRequest3 request = activeSession.queue.createRequest(descriptor, parameters);
        if (request == null) {
            return false;
        }

        // For JUMP requests that carry a latency logger, an ActionEvent whose details hold
        // navigationType 6 is logged before resolving.
        if (request.type.equals(NavigationType.JUMP)) {
            PlaybackStateValue parentParams = request.parameters;
            if (parentParams != null) {
                LatencyActionLogger logger = ((PlaybackStartParametersImpl) parentParams).latencyActionLogger;
                if (logger != null) {
                    ActionEventBuilder builder = (ActionEventBuilder) ActionEvent.DEFAULT_INSTANCE.createBuilder();
                    ActionDetailsBuilder subBuilder = (ActionDetailsBuilder) ActionDetails.DEFAULT_INSTANCE.createBuilder();
                    // copyOnWrite comes before each direct write to a builder's instance. Each
                    // presenceBits |= 8 is set together with the field written just before it.
                    subBuilder.copyOnWrite();
                    ActionDetails infoPojo = (ActionDetails) subBuilder.instance;
                    infoPojo.navigationType = 6;
                    infoPojo.presenceBits |= 8;
                    builder.copyOnWrite();
                    ActionEvent eventInfo = (ActionEvent) builder.instance;
                    ActionDetails value = (ActionDetails) subBuilder.build();
                    // getClass() serves as a null check on the built details before they are
                    // stored.
                    value.getClass();
                    eventInfo.details = value;
                    eventInfo.presenceBits |= 8;
                    logger.logActionInfo((ActionEvent) builder.build());
                }
            }
        }

        // resolve may already have published interruption and navigation events, even when it
        // returns null here.
        PlaybackTransition transition = resolve(request);
        if (transition == null) {
            return false;
        }

        PlaybackStarter starter = player.starter;
        boolean reportVideoEnter = transition.reportVideoEnter;
        PlaybackStateValue params = transition.parameters;
        // The descriptor and parameters started here come from resolve and may differ from the
        // ones passed to handlePlayback.
        starter.start(transition.descriptor, params, reportVideoEnter);
        return true;
    }

    @Override
    public final boolean canNavigate(PlaybackRequest3 request) {
        PlaybackSequencerImpl session = this.session;
        // State 2 is the only state counted as navigable, matching the check in resolve's default
        // path.
        return session != null && session.queue.getNavigationState(request) == 2;
    }

    @Override
    public final boolean hasSequencer() {
        return session != null;
    }

    @Override
    public final int getNavigationState(PlaybackRequest3 request) {
        PlaybackSequencerImpl session = this.session;
        return session == null ? 1 : session.queue.getNavigationState(request);
    }

    @Override
    public final void createSequencer(PlaybackStartDescriptor descriptor) {
        PlaybackSequencerImpl session = this.session;
        // The old session is released before the factory delegate is checked, so a missing
        // delegate leaves the handler with no session.
        if (session != null) {
            session.release();
            this.session = null;
        }
        InjectProvider delegate = ((DelegatingProvider) this.sessionFactoryProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        this.session = (PlaybackSequencerImpl) ((SequencerFactory) delegate.get()).createSequencer(descriptor);
    }
}
