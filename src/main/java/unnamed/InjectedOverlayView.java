/*
 * Base overlay view that injects its dependencies once, inside its constructor, from a component
 * held in a lazily created MutableValueHolder. Outside edit mode it reads the OverlayViewComponent
 * and takes the activity and app bindings from it. It writes the view factory, interaction logger,
 * click handler, a new MainActivityController and a PlaybackIconMap into the PlayerErrorOverlay
 * fields of this instance. getNext and getValue create the same holder on demand, so the
 * constructor and later callers share one component.
 */
package unnamed;

import android.content.Context;

import j$.time.Duration;

abstract class InjectedOverlayView extends ViewHostFrameLayout implements ComponentHost2{
    /**
     * Guards injection so it runs at most once per instance.
     */
    private boolean injected;
    private MutableValueHolder component;

    public InjectedOverlayView(Context context) {
        super(context);
        // In edit mode (layout preview), injection is skipped and the injected fields stay unset.
        if (!this.isInEditMode()) {
            boolean b = this.injected;
            if (!b) {
                this.injected = true;
                MutableValueHolder provider = this.component;
                if (provider == null) {
                    provider = new MutableValueHolder(this);
                    this.component = provider;
                }
                Object obj = provider.getValue();
                // This cast requires the runtime object to be a PlayerErrorOverlay; any other
                // subclass fails here with ClassCastException.
                PlayerErrorOverlay injectedView = (PlayerErrorOverlay) this;
                OverlayViewComponent component = (OverlayViewComponent)obj;
                ScreenActivityBindings activityBindings = component.activityModule;
                ViewHolderCreator viewHolder = (ViewHolderCreator) activityBindings.feedProvider.get();
                injectedView.viewFactory = viewHolder;
                ServiceGraph diagnosticsFramework = component.appComponent;
                ConfigProvider4 controllerProvider = (ConfigProvider4) diagnosticsFramework.parent.configProvider;
                ScreenInteractionLoggingController loggingController = (ScreenInteractionLoggingController) controllerProvider.configSourceProvider.get();
                Duration duration = TimeoutConstants2.DEFAULT_TIMEOUT;
                InteractionLogger logger = loggingController.getLogger();
                // getClass() makes a null logger fail with NullPointerException before the field
                // is assigned.
                logger.getClass();
                injectedView.interactionLogger = logger;
                InjectProvider clickProvider = ((DelegatingProvider) activityBindings.context).delegate;
                // An unset delegate aborts construction with IllegalStateException.
                if (clickProvider == null) {
                    throw new IllegalStateException();
                }
                CommandResolver clickHandler = (CommandResolver) clickProvider.get();
                injectedView.clickHandler = clickHandler;
                MainActivityControllerFactory sessionFactory = (MainActivityControllerFactory) activityBindings.controllerFactory;
                InjectProvider activityProvider = sessionFactory.activityProvider;
                PlayerModeState mode = (PlayerModeState) sessionFactory.modeProvider.get();
                // Each view builds its own controller from the activity provider and the mode read
                // at construction.
                MainActivityController player = new MainActivityController(activityProvider, mode);
                injectedView.playerStateStream = player;
                HolderFactory3 iconsProvider = (HolderFactory3) diagnosticsFramework.deviceSettings;
                EnumMapSource iconsMap = ((ProfileComponentProvider) iconsProvider.provider).get();
                PlaybackIconMap playbackIcons = new PlaybackIconMap(iconsMap);
                injectedView.iconResolver = playbackIcons;
            }
        }
    }

    @Override
    public final ReadableValueHolder getNext() {
        MutableValueHolder component = this.component;
        if (component == null) {
            component = new MutableValueHolder(this);
            this.component = component;
        }
        return component;
    }

    @Override
    public final Object getValue() {
        MutableValueHolder component = this.component;
        if (component == null) {
            component = new MutableValueHolder(this);
            this.component = component;
        }
        Object obj = component.getValue();
        return obj;
    }
}
