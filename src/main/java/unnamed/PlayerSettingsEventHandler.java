/*
 * When an experiment flag is set, the constructor wires two settings subscriptions and keeps them
 * in a DisposableBag. The first combines each buffered setting control event with videos drawn
 * from component events and hands the pair to handlePlayerSettingControlEvent. The second maps
 * components to their player state events, keeps pairs in state 2 and hands the component to
 * handleActiveSingleVideoChangedEvent. Both handlers reach the settings stores through the two
 * public providers.
 */
package unnamed;

import javax.inject.Provider;

public final class PlayerSettingsEventHandler {
    private final Observable2 controlEvents;
    private final Observable2 componentEvents;
    /**
     * This field is public because the control-event handler reads it per event and casts its
     * value to SettingsUpdater.
     */
    public final Provider settingsProvider;
    /**
     * The active-video handler reads this field per event and casts its value to
     * ActiveSettingsUpdater.
     */
    public final Provider activeSettingsProvider;
    private final AppComponents configProvider;
    /**
     * Holds both subscribers once they are wired; nothing is added when the flag is off or the
     * flag source is null.
     */
    private final DisposableBag disposables;

    public PlayerSettingsEventHandler(
        Observable2 events,
        Observable2 components,
        Provider settings,
        Provider activeSettings,
        AppComponents config
    ) {
        // Every dependency is null-checked before any field is set.
        events.getClass();
        components.getClass();
        settings.getClass();
        activeSettings.getClass();
        config.getClass();
        this.controlEvents = events;
        this.componentEvents = components;
        this.settingsProvider = settings;
        this.activeSettingsProvider = activeSettings;
        this.configProvider = config;
        this.disposables = new DisposableBag(0);

        FlagValues flagValues = config.flags;
        if (flagValues.endOffset + 235 >= 0) {
            boolean enabled = FlagAccess.state.enabled;
        }
        boolean enabled = FlagAccess.state.enabled;

        FlagSource metadata = flagValues.source;
        // Without a flag source, the handler is built with no subscriptions.
        if (metadata == null) return;
        
        ExperimentConfig experiment = metadata.getConfig().experiments;
        // A missing experiment config falls back to its default instance.
        if (experiment == null) {
            experiment = ExperimentConfig.DEFAULT_INSTANCE;
        }
        
        experiment.getClass();
        ExperimentFlag flag = (ExperimentFlag) experiment.flags.get(45712116L);
        if (flag == null) flag = null;
        
        // The streams are only wired up while the experiment flag is on.
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            // Component events are mapped to their video so that control events can be paired with
            // them.
            VideoExtractor ref = new VideoExtractor();
            bvsn flatFlow = new bvsn(components, ref);
            Scheduler3 hook = ErrorReporter6.j;
            
            bygr buffered = new BufferTransformer(1).transform(events);
            Scheduler3 hook1 = ErrorReporter6.j;
            ControlEventCombiner cmb = new ControlEventCombiner();
            Observable2 combined = new bvuz((Observable2) buffered, cmb, flatFlow);
            Scheduler3 hook2 = ErrorReporter6.j;
            
            // The bound reference is adapted to a ValueConsumer through its a method; errors go to
            // PlayerSettingControlErrorHandler, which only logs them.
            ValueConsumer handler = (new ControlEventHandlerRef(this))::a;
            PlayerSettingControlErrorHandler handler2 = new PlayerSettingControlErrorHandler();
            Action5 onComplete = bvnb.c;
            
            bwhv cb = new bwhv(
                handler,
                handler2,
                onComplete
            );
            
            // A NullPointerException from subscribeActual passes through unchanged. Any other
            // non-fatal throwable is reported to ErrorReporter6 and rethrown wrapped in a
            // NullPointerException, which escapes this constructor.
            try {
                bvlt cancelEx = ErrorReporter6.r;
                combined.subscribeActual(cb);
            } catch (NullPointerException e3) {
                throw e3;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException ex = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                ex.initCause(t);
                throw ex;
            }
            
            disposables.add(cb);

            ComponentSettingsExtractor extractor = new ComponentSettingsExtractor();
            Scheduler3 ident = bvnb.a;
            Observable2 baseObs = new bvqu(components, ident);
            Scheduler3 hook3 = ErrorReporter6.j;
            
            // Each component is flat-mapped with its player state events. Later stages treat each
            // item as a Pair whose first element is the SingleVideo and whose second is a state
            // event.
            Observable2 state = baseObs.m(
                new FlatMapWithResponse(extractor),
                Observable2.BUFFER_SIZE
            );
            
            SettingsStateFilter pred = new SettingsStateFilter();
            // SettingsStateFilter keeps only pairs whose state is 2, and ComponentExtractor then
            // keeps just the component.
            bvrj seq = new bvrj(state, pred);
            Scheduler3 hook4 = ErrorReporter6.j;
            
            ComponentExtractor comp = new ComponentExtractor();
            bvsn activeComp = new bvsn(seq, comp);
            Scheduler3 hook5 = ErrorReporter6.j;
            
            bygr obsBuffered = new BufferTransformer(1).transform(activeComp);
            Scheduler3 hook6 = ErrorReporter6.j;
            
            ValueConsumer activeHandler = (new ActiveSingleVideoChangedHandler(this))::a;
            ActiveSingleVideoChangedErrorHandler handler3 = new ActiveSingleVideoChangedErrorHandler();
            
            bwhv cb2 = new bwhv(
                activeHandler, 
                handler3,
                onComplete
            );
            
            // Failures are handled as in the first subscription; if this one throws, the first
            // subscriber is already in the bag.
            try {
                bvlt cancelEx = ErrorReporter6.r;
                ((Observable2) obsBuffered).subscribeActual(cb2);
            } catch (NullPointerException e8) {
                throw e8;
            } catch (Throwable t2) {
                Exceptions.throwIfFatal(t2);
                ErrorReporter6.onError(t2);
                
                NullPointerException ex2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                ex2.initCause(t2);
                
                throw ex2;
            }
            
            disposables.add(cb2);
        }
    }
    
}
