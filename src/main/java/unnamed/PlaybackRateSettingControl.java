/*
 * Tracks the playback-rate setting and, when session events call for it, resets the stored model
 * to PlaybackRateSettingModel.DEFAULT. The constructor feeds stateStream into stateSubject, which
 * getState reads. When two experiment flags are on, it also subscribes four pipelines on
 * sessionStream whose listeners call handleRateChangeEvent or handleBufferingEvent, or write
 * pendingSeekTimeMs and playbackRateAllowed directly. After construction the stored model in state
 * changes only through updateState, which merges the scalar, swaps the model under lock and posts
 * a ServiceSettingChangedEvent. pendingSeekTimeMs is -1 when nothing is pending and otherwise a
 * clock.now() reading that handleBufferingEvent compares against the seek config's seconds.
 */
package unnamed;

public final class PlaybackRateSettingControl implements SettingControl {
    /**
     * Built once in the static block through LogTags.truncateTag, and shared by every error sink
     * of this control so that their Log.e output carries one tag.
     */
    public static final String logTag;
    /**
     * Guards the compare-and-swap of state in updateState, so two concurrent updates cannot both
     * post an event for the same change.
     */
    private final Object lock;
    private final Observable2 stateStream;
    /**
     * Seeded with ActivePlaybackRateSettingModel.DEFAULT and fed only by the stateStream pipeline
     * built in the constructor; getState reads its current value.
     */
    private final bwjr stateSubject;
    private final Observable2 sessionStream;
    private final FlagConfig configProvider;
    private final EventBus eventDispatcher;
    /**
     * Public so that BufferFunction and PlaybackStageListener can stamp pendingSeekTimeMs with the
     * same clock that handleBufferingEvent compares against.
     */
    public final Clock3 clock;
    private final AppComponents appComponents;
    /**
     * Public and read without the lock by PlaybackStageListener; it is replaced only in the
     * constructor and in updateState.
     */
    public PlaybackRateSettingModel state;
    /**
     * -1 is the "nothing pending" marker, and every reset path writes -1 back. A positive value is
     * a clock.now() time set by BufferFunction, PlaybackStageListener or player state 3.
     */
    public long pendingSeekTimeMs;
    /**
     * Starts false, so handleRateChangeEvent ignores every position event until
     * PlaybackStageListener has seen an ordinal-1 stage and set this to true.
     */
    public boolean playbackRateAllowed;
    /**
     * Collects each observer subscribed in the constructor: one always, plus four more when both
     * experiment flags are on.
     */
    private final DisposableBag disposables;

    static {
        logTag = LogTags.truncateTag(String.format("%s.%s", "YT", "PlaybackRateSettingControl"), true);
    }

    public PlaybackRateSettingControl(final EventBus eventDispatcher, final Observable2 stateStream, final Observable2 sessionStream, final Clock3 clock, final FlagConfig configProvider, final LoadingConfigSource configSourceHolder, final AppComponents appComponents) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // set; configSourceHolder is checked here but never stored.
        eventDispatcher.getClass();
        stateStream.getClass();
        sessionStream.getClass();
        clock.getClass();
        configProvider.getClass();
        configSourceHolder.getClass();
        appComponents.getClass();
        this.eventDispatcher = eventDispatcher;
        this.stateStream = stateStream;
        this.sessionStream = sessionStream;
        this.clock = clock;
        this.configProvider = configProvider;
        this.appComponents = appComponents;
        this.lock = new Object();
        this.disposables = new DisposableBag(0);
        ActivePlaybackRateSettingModel default_active_playback_rate_setting_model = ActivePlaybackRateSettingModel.DEFAULT;
        this.stateSubject = new bwjr(default_active_playback_rate_setting_model);
        // No pending timestamp at start, so the first player state 2 in handleBufferingEvent
        // cannot trigger a reset.
        this.pendingSeekTimeMs = -1L;
        // This stream filters stateStream to ActiveSettingChangedEvent and casts it. It then flattens
        // each event's changed set in order, keeps only ActivePlaybackRateSettingModel entries and
        // pushes them into stateSubject.
        ClassPredicate event_class_predicate = new ClassPredicate(ActiveSettingChangedEvent.class);
        SequenceBuffer filtered_buffer = new SequenceBuffer(stateStream, event_class_predicate);
        ClassToken event_class_token = new ClassToken(ActiveSettingChangedEvent.class);
        Observable2 flat_map_observable = new FlatMapFlowable(filtered_buffer, event_class_token);
        ChangedSettingsMapper actual_mapper = new ChangedSettingsMapper();
        int default_buffer_size = Observable2.BUFFER_SIZE;
        Observable2 concat_map_observable = flat_map_observable.concatMap(actual_mapper, default_buffer_size, default_buffer_size);
        ClassPredicate model_class_predicate = new ClassPredicate(ActivePlaybackRateSettingModel.class);
        SequenceBuffer model_filtered_buffer = new SequenceBuffer(concat_map_observable, model_class_predicate);
        ClassToken model_class_token = new ClassToken(ActivePlaybackRateSettingModel.class);
        Observable2 model_flat_map_observable = new FlatMapFlowable(model_filtered_buffer, model_class_token);
        // The same bvnb.a value is the second argument of every MappedObservable2 built below.
        Scheduler3 immediate_scheduler = bvnb.a;
        Observable2 single_alumni_observable = new MappedObservable2(model_flat_map_observable, immediate_scheduler);
        // The chain ends in stateSubject: each ActivePlaybackRateSettingModel that passes the
        // filters is handed to the bound receiver's b method.
        ActiveRateConsumer actual_consumer = new ActiveRateConsumer(new ActiveRateAdapter(this.stateSubject));
        ActiveSettingErrorSink error_listener = new ActiveSettingErrorSink();
        Action5 no_op_action = bvnb.c;
        bwhv lambda_observer = new bwhv(actual_consumer, error_listener, no_op_action);
        // subscribe may throw only NullPointerException: one is rethrown as is, and any other
        // non-fatal throwable is reported to ErrorReporter6.onError and then wrapped as the cause
        // of a new NullPointerException.
        try {
            SubscribeHook schedulers_hook = ErrorReporter6.registry;
            single_alumni_observable.subscribe(lambda_observer);
        } catch (final NullPointerException ex) {
            throw ex;
        } catch (final Throwable earlyError) {
            Exceptions.throwIfFatal(earlyError);
            ErrorReporter6.onError(earlyError);
            final NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(earlyError);
            throw e2;
        }
        // Kept so that the pipeline's subscription belongs to this control.
        disposables.add(lambda_observer);

        FlagValues flagValues = appComponents.flagValues;

        if (flagValues.startOffset + 235 >= 0) {
            Boolean overlay_visual = Flags.state.loaded;
        }
        FlagLoadState flagstate2 = Flags.state;
        boolean loaded2 = flagstate2.loaded;
        LoadingConfigSource configSource = flagValues.configSource;
        // With no configSource none of the four session pipelines is subscribed, so
        // playbackRateAllowed stays false and pendingSeekTimeMs changes only through direct
        // callers.
        if (configSource != null) {
            ExperimentConfig experimentConfig = configSource.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            // Reads the flag with key 45712116 from the active experiment config, or from
            // ExperimentConfig.DEFAULT_INSTANCE when the config has none.
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45712116L);
            ExperimentFlag experiment_boolean_flag = null;
            ExperimentFlag filtered_experiment_flag = flag != null ? flag : null;
            // The flag passes only when it is present, has valueCase 1 and its value is Boolean
            // true; a missing flag or any other case skips the session pipelines.
            if (filtered_experiment_flag != null && filtered_experiment_flag.valueCase == 1 && (Boolean) filtered_experiment_flag.value) {
                FlagValues flagValues2 = appComponents.flagValues;

                if (flagValues2.startOffset + 282 >= 0) {
                    Boolean overlay_visual = flagstate2.loaded;
                }
                boolean loaded3 = flagstate2.loaded;
                LoadingConfigSource configSource2 = flagValues2.configSource;
                if (configSource2 != null) {
                    ExperimentConfig experimentConfig2 = configSource2.getConfig().experimentConfig;
                    ExperimentConfig experiment_boolean_config2 = experimentConfig2 == null ? ExperimentConfig.DEFAULT_INSTANCE : experimentConfig2;
                    experiment_boolean_config2.getClass();
                    ExperimentFlag experiment_boolean_flag2 = (ExperimentFlag) experiment_boolean_config2.flags.get(45730351L);
                    if (experiment_boolean_flag2 != null) {
                        experiment_boolean_flag = experiment_boolean_flag2;
                    }

                    // The second flag, key 45730351, must pass the same test. Only when both flags
                    // are true are the four session pipelines below subscribed.
                    if (experiment_boolean_flag != null && experiment_boolean_flag.valueCase == 1 && (Boolean) experiment_boolean_flag.value) {
                        // First pipeline: each SettingsFlags value from sessionStream is
                        // flatMapped to its playbackSuspendedEvents(), and each resulting event
                        // reaches BufferFunction through SeekTimeEventConsumer.
                        PlaybackSuspendedMapper suspended_mapper = new PlaybackSuspendedMapper();
                        Observable2 suspended_source = new MappedObservable2(sessionStream, immediate_scheduler);
                        Observable2 suspended_flow = (Observable2) suspended_source.flatMap(new MapperAdapter(suspended_mapper), default_buffer_size);
                        BufferFunction buffer_function = new BufferFunction(this);
                        SeekTimeEventConsumer  buffer_event_consumer = new SeekTimeEventConsumer(buffer_function);
                        PlaybackSuspendedErrorSink clock_rate_function_handler = new PlaybackSuspendedErrorSink();
                        bwhv suspended_flow_observer = new bwhv(buffer_event_consumer, clock_rate_function_handler, no_op_action);
                        try {
                            SubscribeHook schedulers_hook = ErrorReporter6.registry;
                            suspended_flow.subscribe(suspended_flow_observer);
                        } catch (final NullPointerException throw_exception) {
                            throw throw_exception;
                        } catch (final Throwable error) {
                            Exceptions.throwIfFatal(error);
                            ErrorReporter6.onError(error);
                            final NullPointerException new_error = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            new_error.initCause(error);
                            throw new_error;
                        }
                        disposables.add(suspended_flow_observer);

                        // Second pipeline: playerStateEvents() go to the player-state consumer,
                        // which calls handleBufferingEvent on this control.
                        PlayerStateMapper player_state_mapper = new PlayerStateMapper();
                        Observable2 player_state_source = new MappedObservable2(sessionStream, immediate_scheduler);
                        Observable2 player_state_flow = (Observable2) player_state_source.flatMap(new MapperAdapter(player_state_mapper), default_buffer_size);
                        YouTubePlayerStateFunction state_consumer_function = new YouTubePlayerStateFunction(this);
                        YouTubePlayerStateConsumer state_event_consumer = new YouTubePlayerStateConsumer(state_consumer_function);
                        YouTubePlayerStateErrorSink error_listener_2 = new YouTubePlayerStateErrorSink();
                        bwhv player_state_flow_observer = new bwhv(state_event_consumer, error_listener_2, no_op_action);
                        try {
                            SubscribeHook schedulers_hook = ErrorReporter6.registry;
                            player_state_flow.subscribe(player_state_flow_observer);
                        } catch (final NullPointerException throw_exception) {
                            throw throw_exception;
                        } catch (final Throwable error) {
                            Exceptions.throwIfFatal(error);
                            ErrorReporter6.onError(error);
                            final NullPointerException new_error = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            new_error.initCause(error);
                            throw new_error;
                        }
                        disposables.add(player_state_flow_observer);

                        // Third pipeline: localVideoTimeEvents() go through PositionConsumer to
                        // handleRateChangeEvent.
                        LocalVideoTimeMapper video_time_mapper = new LocalVideoTimeMapper();
                        Observable2 video_time_source = new MappedObservable2(sessionStream, immediate_scheduler);
                        Observable2 video_time_flow = (Observable2) video_time_source.flatMap(new MapperAdapter(video_time_mapper), default_buffer_size);
                        PositionFunction position_function = new PositionFunction(this);
                        PositionConsumer  position_function_consumer = new PositionConsumer(position_function);
                        LocalVideoTimeErrorSink video_error_listener = new LocalVideoTimeErrorSink();
                        bwhv video_time_flow_observer = new bwhv(position_function_consumer, video_error_listener, no_op_action);
                        try {
                            SubscribeHook schedulers_hook_2 = ErrorReporter6.registry;
                            video_time_flow.subscribe(video_time_flow_observer);
                        } catch (final NullPointerException throw_exception) {
                            throw throw_exception;
                        } catch (final Throwable error) {
                            Exceptions.throwIfFatal(error);
                            ErrorReporter6.onError(error);
                            final NullPointerException new_error = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            new_error.initCause(error);
                            throw new_error;
                        }
                        disposables.add(video_time_flow_observer);

                        // Fourth pipeline: videoStageEvents() go to PlaybackStageListener wrapped
                        // in MacErrorSafeConsumer under the label "PRSC"; that listener sets
                        // playbackRateAllowed and so gates the third pipeline.
                        VideoStageMapper video_stage_mapper = new VideoStageMapper();
                        Observable2 video_stage_flow = new MappedObservable2(sessionStream, immediate_scheduler);
                        Observable2 video_stage_flow_mapped = (Observable2) video_stage_flow.flatMap(new MapperAdapter(video_stage_mapper), default_buffer_size);
                        PlaybackStageListener playbackStageListener = new PlaybackStageListener(this);
                        MacErrorSafeConsumer state_event_recorder = new MacErrorSafeConsumer(playbackStageListener, "PRSC");
                        RxVideoStageErrorSink error_listener_3 = new RxVideoStageErrorSink();
                        bwhv video_stage_flow_observer = new bwhv(state_event_recorder, error_listener_3, no_op_action);
                        try {
                            SubscribeHook schedulers_hook_3 = ErrorReporter6.registry;
                            video_stage_flow_mapped.subscribe(video_stage_flow_observer);
                        } catch (final NullPointerException throw_exception) {
                            throw throw_exception;
                        } catch (final Throwable error) {
                            Exceptions.throwIfFatal(error);
                            ErrorReporter6.onError(error);
                            final NullPointerException new_error = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            new_error.initCause(error);
                            throw new_error;
                        }
                        disposables.add(video_stage_flow_observer);
                    }
                }
            }
        }
        // The stored model is set last, after every subscription has been made.
        state = PlaybackRateSettingModel.DEFAULT;
    }

    /**
     * Reads stateSubject's raw value. NotificationKind.COMPLETE, an ErrorState or null all become
     * ActivePlaybackRateSettingModel.DEFAULT, so callers never get null.
     */
    @Override
    public final SettingState getState() {
        final Object state_value = stateSubject.value.get();
        ActivePlaybackRateSettingModel active_rate_model = (ActivePlaybackRateSettingModel) (state_value == NotificationKind.COMPLETE || state_value instanceof ErrorState ? null : state_value);
        return active_rate_model != null ? active_rate_model : ActivePlaybackRateSettingModel.DEFAULT;
    }

    /**
     * Returns the stored PlaybackRateSettingModel, which is separate from the active model that
     * getState returns from stateSubject.
     */
    @Override
    public final SettingModel getSettings() {
        return state;
    }

    /**
     * Any model that is not a PlaybackRateSettingModel fails the cast with ClassCastException;
     * otherwise the update follows updateState's merge and change check.
     */
    @Override
    public final void setSettings(final SettingModel settings) {
        updateState((PlaybackRateSettingModel) settings);
    }

    /**
     * Acts only when the event is playing and playbackRateAllowed is true. With rate 2.0,
     * durationMs 10000 and startTimeMs 9600, the gap is 400 < 500, so the model resets. With rate
     * 0.5, startTimeMs 3000 and bufferedTimeMs 2700, the gap is 300 < 500, so it also resets. At
     * rate exactly 1.0 neither branch can fire.
     */
    public final void handleRateChangeEvent(PlaybackPosition event) {
        if(event.playing && playbackRateAllowed) {
            long event_difference = event.startTimeMs;
            float state_rate = state.rate;
            if (state_rate > 1.0F && event.durationMs - event_difference < 500L || state_rate < 1.0F && event_difference - event.bufferedTimeMs < 500L) {
                pendingSeekTimeMs = -1;
                PlaybackRateSettingModel newState = PlaybackRateSettingModel.DEFAULT;
                updateState(newState);
            }
        }
    }

    /**
     * Only states 2 and 3 are handled, and every other state leaves everything unchanged. State 3
     * starts the pending timer; state 2 checks whether the timer ran too long and then always
     * clears it.
     */
    public final void handleBufferingEvent(YouTubePlayerStateEvent state_event) {
        switch (state_event.state) {
            case 2 :
                long now = clock.now();
                ConfigHolder config_holder;
                FlagConfig config_provider = configProvider;
                // With no cached config, the code subscribes a FirstValueObserver to configFuture
                // and takes the result of blockingGet(), using ConfigHolder.DEFAULT when that
                // result is null.
                if (config_provider.config == null) {
                    bvkf configLoader = config_provider.configFuture;
                    Object obj = ConfigHolder.DEFAULT;
                    BlockingObserver future = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.stateRegistry;
                        configLoader.e(future);
                    } catch (final NullPointerException throw_exception_2) {
                        throw throw_exception_2;
                    } catch (final Throwable error) {
                        Exceptions.throwIfFatal(error);
                        ErrorReporter6.onError(error);
                        NullPointerException null_pointer_exception = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        null_pointer_exception.initCause(error);
                        throw null_pointer_exception;
                    }
                    Object result = future.blockingGet();
                    config_holder = (ConfigHolder) (result != null ? result : obj);
                } else {
                    config_holder = config_provider.config;
                }

                PlayerConfig config = config_holder.playerConfig;
                // Missing playerConfig or seekConfig fall back to their default instances, so
                // seconds is always read from a non-null SeekConfig.
                SeekConfig seekConfig = (config == null ? PlayerConfig.DEFAULT_INSTANCE : config).seekConfig;
                SeekConfig seekconfig_2 = seekConfig == null ? SeekConfig.DEFAULT : seekConfig;

                // Example: seconds 5 gives a = 5000. With pendingSeekTimeMs 1000 and now 7000,
                // 6000 > 5000, so the model resets. If seconds is 0 or negative, a is not positive
                // and the model never resets.
                int a = seekconfig_2.seconds * 1000;
                long pendingSeekTimeMs = this.pendingSeekTimeMs;
                if (pendingSeekTimeMs != -1 && a > 0 && now - pendingSeekTimeMs > a) {
                    this.pendingSeekTimeMs = -1;
                    updateState(PlaybackRateSettingModel.DEFAULT);
                }
                // The timer is cleared whether or not a reset happened, so each state-3 stamp is
                // checked by at most one later state 2.
                this.pendingSeekTimeMs = -1;
                break;

            // The stamp overwrites any earlier pending time, so only the most recent state 3
            // counts.
            case 3 :
                this.pendingSeekTimeMs = this.clock.now();
                break;
        }
    }

    /**
     * Throws NullPointerException on a null newState. The whole read-merge-compare-write runs
     * under lock.
     */
    public final void updateState(PlaybackRateSettingModel newState) {
        newState.getClass();
        Object obj = lock;
        synchronized (obj) {
            PlaybackRateSettingModel prev = state;
            prev.getClass();
            // The rate always comes from newState, but the scalar does only when it is non-null.
            // Example: prev (1.0, s) and newState (1.5, null) give (1.5, s).
            PlaybackRateSettingModel updated_state = new PlaybackRateSettingModel(newState.rate, (newState.scalar) == null ? prev.scalar : newState.scalar);
            PlaybackRateSettingModel current_state = state;
            // An update that matches the current model posts no event, so repeated resets to
            // DEFAULT are silent after the first.
            if (!updated_state.equals(current_state)) {
                updated_state.toString();
                state = updated_state;
                eventDispatcher.post(new ServiceSettingChangedEvent(state));
            }
        }
    }

}
