/*
 * Holds the skip-silence setting and mirrors active configuration changes into configSubject. The
 * constructor filters configStream to ActiveConfigurationChangedEvent, passes it through the bvsn
 * stages and ActiveConfigurationFilter, and subscribes a consumer that feeds configSubject.
 * getState reads that subject, while getSettings and setSettings work on the separate config
 * field. setSettings swaps config under lock and posts a ServiceSettingChangedEvent only on a real
 * change.
 */
package unnamed;

import java.util.Objects;

public final class SkipSilenceSettingControl implements SettingControl {
    private final EventBus eventBus;
    private final Observable2 configStream;
    private final bwjr configSubject;
    /**
     * Starts as SkipSilenceSettingModel.DEFAULT and is replaced only inside setSettings'
     * synchronized block.
     */
    private SkipSilenceSettingModel config;
    private final DisposableBag disposables;
    private final Object lock;

    public SkipSilenceSettingControl(final EventBus eventBus, final Observable2 configStream) {
        // Null arguments throw NullPointerException here, before any field is set.
        eventBus.getClass();
        configStream.getClass();
        this.eventBus = eventBus;
        this.configStream = configStream;
        this.lock = new Object();
        this.disposables = new DisposableBag(0);
        SkipSilenceSettingModel default_skip_silence_setting_model = SkipSilenceSettingModel.DEFAULT;
        this.configSubject = new bwjr(default_skip_silence_setting_model);
        ClassFilter event_class_predicate = new ClassFilter(ActiveConfigurationChangedEvent.class);
        SequenceBuffer filtered_buffer = new SequenceBuffer(configStream, event_class_predicate);
        bvmp event_class_token = new bvmp(ActiveConfigurationChangedEvent.class);
        Observable2 flat_map_observable = new bvsn(filtered_buffer, event_class_token);
        ActiveConfigurationFilter config_filter = new ActiveConfigurationFilter();
        bvsn active_player_observable = new bvsn(flat_map_observable, config_filter);
        Scheduler3 immediate_scheduler = bvnb.a;
        Observable2 single_alumni_observable = new bvqu(active_player_observable, immediate_scheduler);
        SkipSilenceConsumer actual_consumer = new SkipSilenceConsumer(new SkipSilenceConfigAdapter(this.configSubject));
        SkipSilenceErrorSink error_listener = new SkipSilenceErrorSink();
        Action5 no_op_action = bvnb.c;
        bwhv lambda_observer = new bwhv(actual_consumer, error_listener, no_op_action);
        try {
            SubscribeHook schedulers_hook = ErrorReporter6.registry;
            // subscribe may throw only NullPointerException, so any other non-fatal throwable is
            // reported to ErrorReporter6.onError and rethrown wrapped in one.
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
        this.disposables.add(lambda_observer);
        // The stored config and configSubject both start from the same DEFAULT instance.
        this.config = default_skip_silence_setting_model;
    }

    @Override
    public final SettingState getState() {
        // Completion markers, ErrorNotice values and empty values all read as the default.
        final Object state_value = this.configSubject.value.get();
        SkipSilenceSettingModel active_playback_rate_setting_model = (SkipSilenceSettingModel) (state_value == bwjr.COMPLETE || state_value instanceof bwjr.ErrorNotice ? null : state_value);
        return active_playback_rate_setting_model == null ? SkipSilenceSettingModel.DEFAULT : active_playback_rate_setting_model;
    }

    @Override
    public final SettingModel getSettings() {
        return this.config;
    }

    /**
     * A model of another type fails the cast, and a null one throws NullPointerException. An equal
     * model leaves config untouched and posts nothing.
     */
    @Override
    public final void setSettings(final SettingModel settings) {
        SkipSilenceSettingModel new_config = (SkipSilenceSettingModel) settings;
        new_config.getClass();
        synchronized (this.lock) {
            if (!new_config.equals(this.config)) {
                Objects.toString(new_config);
                this.config = new_config;
                ServiceSettingChangedEvent event = new ServiceSettingChangedEvent(this.config);
                // The event is first prepared on the bus, then a wrapped EventDispatcher for
                // EventBus.defaultKey is posted with false. PlaybackRateSettingControl instead
                // posts the event directly.
                this.eventBus.prepareEvent(event);
                this.eventBus.post(TaskWrapper.wrap(new EventDispatcher(this.eventBus, EventBus.defaultKey, event)), false);
            }
        }
    }
}
