/*
 * Shows panel content rendered by an ElementsHost inside a FrameLayout that is created lazily.
 * bind() creates the container once and, depending on two experiment flags, may give it a theme
 * background. On the first non-null command it builds the host, and on every non-null command it
 * attaches content state made from the command or restored from saved state. onCollapsed()
 * releases that state and tears down the host's render session. getSavedState() hands the state to
 * a SavedStateWrapper and forgets it. Only bind() creates the container, so getView() needs bind()
 * to have run first.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda5;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import javax.inject.Provider;

public final class ElementsPanelPresenter extends AbstractListenable
{
    private final Context context;
    /**
     * TimelineContextProvider returns this field as the context it hands to the host builder.
     */
    public final ElementPresenter elementsContext;
    /**
     * ElementsServicesProvider reads this on each of its own get() calls, so the host gets
     * services at the time it asks for them.
     */
    public final Provider elementsServices;

    private final ProtoExtensionHolderFactory stateFactory;
    private final ErrorLogger7 layoutHelper;
    private final BlockClient serviceBinder;
    private final FlagValues flagsHolder;
    private final ExperimentFlagsHolder experimentFlags;
    private final InteractionLogger trackingContext;

    /**
     * Built by the first bind() that has a non-null command, then kept; onCollapsed() tears down
     * only its session and presenter link, and keeps the host.
     */
    private ElementsHost elementsHost;

    private FrameLayout container;
    /**
     * The current content state: released and cleared by onCollapsed(), handed off by
     * getSavedState(), and replaced by each non-null bind().
     */
    private ElementsContent elementsState;

    public ElementsPanelPresenter(ElementPresenter elementsContext, Provider elementsServices, ProtoExtensionHolderFactory stateFactory,
            ErrorLogger7 layoutHelper, BlockClient serviceBinder,
            FlagValues flagsHolder, ExperimentFlagsHolder experimentFlags,
            InteractionLogger interactionLogger, Context context)
    {
        this.context = context;
        this.elementsContext = elementsContext;
        this.elementsServices = elementsServices;
        this.stateFactory = stateFactory;
        this.layoutHelper = layoutHelper;
        this.serviceBinder = serviceBinder;
        this.flagsHolder = flagsHolder;
        this.experimentFlags = experimentFlags;
        trackingContext = interactionLogger;
    }

    @Override
    public final View getView()
    {
        FrameLayout container1 = container;
        // getClass() throws NullPointerException when bind() has not yet created the container.
        container1.getClass();
        return container1;
    }

    @Override
    public final Optional getLoadingState()
    {
        return Optional.absent();
    }

    @Override
    public final Optional getLoadingStateFlow()
    {
        return Optional.absent();
    }

    @Override
    public final void setListener(PanelStateListener continuation)
    {
    }

    /**
     * Attaching happens in bind() and teardown in onCollapsed(), so this hook and the other empty
     * ones do nothing.
     */
    @Override
    public final void onAttach()
    {
    }

    @Override
    public final void onDetach()
    {
    }

    @Override
    public final void onExpanded()
    {
    }

    @Override
    public final void onCollapsed()
    {
        // The state is released and cleared first, so getSavedState() returns null after a
        // collapse until the next non-null bind().
        ElementsContent state = elementsState;
        if (state != null)
        {
            state.release();
            elementsState = null;
        }
        ElementsHost host = elementsHost;
        if (host != null)
        {
            // Each part of the session may be absent: the listener is cleared, the overlay
            // released and the tree controller closed, each only when present.
            RenderSession session = host.session;
            if (session != null)
            {
                session.listener = null;
                ViewTreeHost viewTreeHost = session.overlay;
                if (viewTreeHost != null) viewTreeHost.release();
                NodeTreeHandle treeHandle = session.treeController;
                if (treeHandle != null) {
                    // A failed close is not rethrown. It goes to the error reporter taken from the
                    // session's services and is logged as an internal error, so the collapse still
                    // finishes.
                    try
                    {
                        treeHandle.close();
                    } catch (Exception exception)
                    {
                        ElementsServices services = session.elementsServices;
                        ((ElementsErrorReporter) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o())
                                .a.get()).report();
                        ((ElementsRuntimeImpl) new ElementsServices$$ExternalSyntheticLambda5(services).a.I())
                                .c.n().b(LogType.LOG_TYPE_INTERNAL_ERROR, "Failed to close " +
                                        "NodeTreeProcessor", exception);
                    } finally
                    {
                        // The controller is cleared even when close() fails, so a later collapse
                        // skips it and does not close it again.
                        session.treeController = null;
                    }
                }
            }
            ElementPresenter presenter = host.presenter;
            // The presenter is detached with null even when the host had no session.
            if (presenter != null) presenter.attachTo(null);
        }
    }

    @Override
    public final void onDragStarted()
    {
    }

    @Override
    public final void onDragEnded()
    {
    }

    @Override
    public final void onClear()
    {
    }

    @Override
    public final boolean isActive()
    {
        return false;
    }

    @Override
    public final boolean isVisible()
    {
        return false;
    }

    @Override
    public final void onItemSelected(String s, int i)
    {
    }

    @Override
    public final PanelSavedState getSavedState()
    {
        // Ownership moves to the wrapper: clearing the field keeps onCollapsed() and the next
        // bind() from releasing state that was handed off. With no state the method returns null.
        ElementsContent state = elementsState;
        SavedStateWrapper savedState = null;
        if (state != null)
        {
            savedState = new SavedStateWrapper(state);
            elementsState = null;
        }
        return savedState;
    }

    @Override
    public final void bind(Object value, boolean ready, PanelSavedState savedState)
    {
        Command2 command = (Command2) value;
        ExperimentFlag hostFlag = null;
        // The old state is released here only for a different non-null command. A null command
        // keeps it, and rebinding the same command releases it once the new state is set below.
        if (command != null && command != this.value)
        {
            ElementsContent state = elementsState;
            if (state != null)
            {
                state.release();
                elementsState = null;
            }
        }
        // value and ready are fields inherited from AbstractListenable.
        this.value = command;
        this.ready = ready;
        FrameLayout container1 = container;
        // The container is built once; later binds reuse it and its background as they are.
        if (container1 == null)
        {
            Context context = this.context;
            container1 = new FrameLayout(context);
            FlagValues flags = experimentFlags;
            int counter = flags.startOffset;
            if (counter + 201 >= 0)
            {
                boolean earlyReady = Flags.state.ready;
            }
            FlagLoadState snapshot = Flags.state;
            boolean snapshotReady = snapshot.ready;
            ExperimentConfig config = flags.config;
            // The background is skipped when either flag is enabled
            checkBackground:
            {
                if (config != null)
                {
                    ExperimentConfig flagMap = config.getSettings().flagMap;
                    // With no flag map the default instance is used instead, so the lookup below
                    // never runs on null.
                    if (flagMap == null)
                    {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flagMap.getClass();
                    ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45685365L);
                    if (flag == null)
                    {
                        flag = null;
                    }
                    // A flag counts as enabled only when its value case is 1 and its value is
                    // true; a missing flag counts as disabled.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value)
                    {
                        break checkBackground;
                    }
                }
                counter += 425;
                if (counter >= 0)
                {
                    boolean laterReady = snapshot.ready;
                }
                boolean currentReady = snapshot.ready;
                // With no config at all, neither flag can be read as enabled, so the background is
                // set in the else branch below.
                if (config != null)
                {
                    ExperimentConfig flagMap = config.getSettings().flagMap;
                    if (flagMap == null)
                    {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flagMap.getClass();
                    ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45847339L);
                    if (flag == null)
                    {
                        flag = null;
                    }
                    if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value)
                    {
                        // Uses the theme's color for the given attribute when it resolves, and
                        // otherwise the fixed fallback -16777216.
                        container1.setBackgroundColor(ThemeAttrs.resolveColor(context.getResources()
                                , context.getTheme(), 2130971017)
                                .orElse(-16777216));
                    }
                } else
                {
                    container1.setBackgroundColor(ThemeAttrs.resolveColor(context.getResources()
                            , context.getTheme(), 2130971017)
                            .orElse(-16777216));
                }
            }
            container = container1;
        }
        container1.getClass();
        // A null command only makes sure the container exists: no host is built and no state is
        // attached.
        if (command != null)
        {
            if (elementsHost == null)
            {
                // The host is built from the panel context, the state factory, the error logger
                // and the screen width in pixels. Services and config come through providers that
                // are queried when needed.
                TimelineContextProvider contextProvider = new TimelineContextProvider(this);
                ProtoExtensionHolderFactory factory = stateFactory;
                ErrorLogger7 logger = layoutHelper;
                int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                int defaultMode = ElementsHost.DEFAULT_MODE;
                ElementsHostBuilder builder = new ElementsHostBuilder(contextProvider, factory, logger, screenWidth);
                ElementsServicesProvider servicesProvider = new ElementsServicesProvider(this);
                ElementsConfigProvider configProvider = new ElementsConfigProvider();
                builder.servicesProvider = servicesProvider;
                builder.configProvider = configProvider;
                elementsHost = new ElementsHost(builder);

                FlagValues hostFlags = flagsHolder;
                if (hostFlags.startOffset + 83 >= 0)
                {
                    boolean earlyReady = ErrorReporter6.STATE.ready;
                }
                boolean hostReady = ErrorReporter6.STATE.ready;
                ExperimentConfig hostConfig = hostFlags.config;
                if (hostConfig != null)
                {
                    ExperimentConfig flagMap = hostConfig.getSettings().flagMap;
                    if (flagMap == null)
                    {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flagMap.getClass();
                    ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45765715L);
                    if (flag != null)
                    {
                        hostFlag = flag;
                    }
                    // Checked only when the host is created: if flag 45765715 is true, the
                    // binder's connection becomes the host's value source. If a presenter already
                    // exists, the connection's current string is also stored as the registry name.
                    if (hostFlag != null && hostFlag.valueCase == 1 && (Boolean) hostFlag.value)
                    {
                        ElementsHost newHost = elementsHost;
                        if (newHost != null)
                        {
                            StringSupplier supplier = newHost.valueSource = serviceBinder.connection;
                            ElementPresenter presenter = newHost.presenter;
                            if (presenter != null)
                            {
                                String registry = supplier.get();
                                presenter.registryName.set(registry);
                            }
                        }
                    }
                }
            }
            PresentContext presentContext = new PresentContext();
            // Each non-null bind attaches with a new PresentContext that carries the interaction
            // logger.
            presentContext.interactionLogger = trackingContext;
            ElementsContent oldState = elementsState;
            // A SavedStateWrapper from getSavedState() is reused as it is. Any other saved state,
            // null included, makes the factory create a new state from the command.
            if (savedState instanceof SavedStateWrapper)
            {
                elementsState = ((SavedStateWrapper) savedState).state;
            } else
            {
                elementsState = stateFactory.create(command);
            }
            // The old state is released only when it differs from the new one. For example, old A
            // with a factory-made B releases A; a new state identical to A keeps it.
            if (oldState != null && oldState != elementsState)
            {
                oldState.release();
            }
            ElementsHost host = elementsHost;
            host.getClass();
            // Every non-null bind attaches the current state into the same container.
            host.attach(container1, presentContext, elementsState);
        }
    }
}
