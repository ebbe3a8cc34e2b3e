/*
 * Builds a section-list controller for a RecyclerView. A static helper assembles a template node,
 * view factory, grouped adapter and section-list delegate from the injected providers and
 * dependency holders, and the constructor hands that config to SectionController. After super
 * returns, the constructor stores the scroll-logging holder and starts jank scroll logging on the
 * recycler view. release() tears down the superclass first and then ends that logging on the
 * inherited view, while getParentContext wraps the superclass context in a WrappedListConfig.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import j$.util.Optional;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;

public final class UnpluggedSectionListController extends SectionController {
    /**
     * Final and set once in the constructor; release() reads its jank listener to end the scroll
     * logging started there.
     */
    private final ScrollLoggingHolder listDependencies;

    static {
        // Runs once, when the class is loaded.
        LogTags.truncateTag(String.format("%s.%s", "YT", "UnpluggedRecyclerViewSectionListController "),
                true);
    }

    /**
     * Static because it is evaluated as the argument of super(...), where Java forbids touching
     * instance state; it takes every constructor parameter except the scroll-logging holder, in
     * the same order, and returns the delegate, holder registry and view factory as one
     * SectionListConfig.
     */
    private static SectionListConfig createConfig(
            FeatureGate featureGate,
            SectionListDependencies listDependencies,
            EventModelList eventModels,
            ProviderHolder contextProvider,
            ProviderHolder hostProvider,
            ProviderHolder registryProvider,
            Provider dataProvider1,
            Provider dataProvider2,
            Observable2 refreshEvents,
            ElementsViewController viewController,
            ObserverSpecFactory factory2,
            ParentContext parentContext2,
            RecyclerView recyclerView,
            SectionControllerFactory sectionControllerFactory,
            InteractionLogger interactionLogger,
            HolderRegistry holderRegistry,
            RequestSender2 requestSender2,
            PositionCallback positionCallback,
            SectionListHandle sectionListHandle
    ) {
        // The configured context also goes to the view factory below.
        ConfiguredContext configuredContext = (ConfiguredContext) contextProvider.get();
        // Calls contextProvider.get() a second time to take the elements config that seeds the
        // template builder; the view factory below uses the context from the first call.
        ElementsConfig elementsConfig = ((ConfiguredContext) contextProvider.get()).config;
        TemplateNodeBuilder templateBuilder = TemplateNode.builder(new ConfigSource(elementsConfig));
        // Same object as templateBuilder, cast so its fields and setBits can be written directly
        // instead of through setters.
        AutoTemplateNodeBuilder autoBuilder = (AutoTemplateNodeBuilder) templateBuilder;
        // Two template flags are turned off here and two render options turned on below, before
        // either builder builds.
        autoBuilder.debugMode = false;
        byte templateBits = autoBuilder.setBits;
        autoBuilder.strictMode = false;
        // The OR keeps every bit already set and adds 9 (binary 1001, bits 0 and 3); for example,
        // a setBits of 0x02 becomes 0x0B.
        autoBuilder.setBits = (byte) (templateBits | 9);
        RenderOptionsBuilder optionsBuilder;
        RenderOptionsBuilder options = optionsBuilder = RenderOptions.builder();
        AutoRenderOptionsBuilder autoOptions = (AutoRenderOptionsBuilder) optionsBuilder;
        autoOptions.recycleViews = true;
        byte optionBits = autoOptions.setBits;
        autoOptions.measureOnce = true;
        // 0x28 is binary 101000, so bits 3 and 5 are added; a setBits of 0x01 becomes 0x29.
        autoOptions.setBits = (byte) (optionBits | 0x28);
        // Render options must be built and attached before templateBuilder.build().
        autoBuilder.renderOptions = options.build();
        ImmutableMap.Builder extras = templateBuilder.extrasBuilder;
        // Guava's buildOrThrow throws IllegalArgumentException if the extras builder holds the
        // same key twice, so a duplicate extra fails the whole controller construction.
        autoBuilder.extras = extras.buildOrThrow();
        // Builds only after renderOptions and extras are stored on the builder, so both reach the
        // template node.
        TemplateNode build = templateBuilder.build();
        ContextHost host = (ContextHost) hostProvider.get();
        ErrorLogger7 errorLogger = (ErrorLogger7) registryProvider.get();
        ElementsBinder binder = ElementsBinder.DEFAULT_BINDER;
        ViewFactory viewFactory = new ViewFactory(configuredContext, build, host,
                interactionLogger, viewController, factory2, dataProvider1, dataProvider2,
                binder);
        ListenerSet subscribe = (ListenerSet) featureGate.provider.get();
        // getClass() serves as a null check: a null ListenerSet from the provider throws
        // NullPointerException here rather than inside the adapter.
        subscribe.getClass();
        boolean enabled = featureGate.enabled;
        // holderRegistry goes to the adapter and, at the end, into SectionListConfig, so both
        // share one registry.
        GroupedRecyclerAdapter adapter = new GroupedRecyclerAdapter(subscribe, holderRegistry,
                enabled, false);
        EventBus eventBus = listDependencies.eventBus;
        SectionErrorReporter errorReporter = listDependencies.errorReporter;
        ClientConfig clientConfig = listDependencies.config;
        EventRecorder recorder = listDependencies.recorder;
        Executor executor = listDependencies.executor;
        Executor backgroundExecutor = listDependencies.backgroundExecutor;
        ContextHost dependencyHost = listDependencies.host;
        HomeClient homeClient = listDependencies.homeClient;
        SectionDependencies dependencies = listDependencies.dependencies;
        FlagValues flagValues = listDependencies.flags;
        if (flagValues.startOffset + 405 >= 0) {
            boolean stateRead = FlagState.state.enabled;
        }
        boolean flagState = FlagState.state.enabled;
        // Reads the boolean override stored under flag 45835715, defaulting to false.
        ConfigSource flagSource = flagValues.snapshot;
        boolean overrideValue;
        if (flagSource != null) {
            ExperimentConfig overrides = flagSource.getConfig().flagOverrides;
            // Missing overrides fall back to the default instance, so the lookup never runs on
            // null.
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            FlagOverride override = (FlagOverride) overrides.flags.get(45835715L);
            if (override == null) {
                override = null;
            }
            // Only valueCase 1 is read as a boolean; any other case gives false.
            if (override != null && override.valueCase == 1) {
                // The cast unboxes the stored value, which for valueCase 1 is taken to be a
                // Boolean.
                overrideValue = (Boolean) override.value;
            } else {
                overrideValue = false;
            }
        } else {
            overrideValue = false;
        }
        // The delegate gets the caller context's parent, or null when there is no caller context.
        ParentContext parent = parentContext2 != null ? parentContext2.parent : null;
        // A fresh deque on each call, so two controllers never share this queue through their
        // delegates.
        ArrayDeque deque = new ArrayDeque<>();
        Observable2 completeObservable = Observables.empty;
        Scheduler3 hook = ErrorReporter6.hook;
        // Null check on the shared empty observable before the delegate gets it.
        completeObservable.getClass();
        // Arguments are positional and some share a type, such as executor and backgroundExecutor,
        // so swapping them still compiles but wires the delegate differently.
        SectionListDelegate sectionListDelegate = new SectionListDelegate(parent, recyclerView,
                adapter, eventModels, requestSender2, eventBus,
                sectionControllerFactory, errorReporter, interactionLogger,
                sectionListHandle, positionCallback, clientConfig,
                refreshEvents, completeObservable, 1000L, deque, binder,
                dependencyHost, homeClient, dependencies,
                recorder, executor, backgroundExecutor,
                overrideValue);
        return new SectionListConfig(sectionListDelegate, holderRegistry, viewFactory);
    }

    /**
     * Takes the createConfig parameters plus scrollLoggingHolder, which createConfig never sees.
     */
    public UnpluggedSectionListController(
            FeatureGate featureGate,
            SectionListDependencies listDependencies,
            EventModelList eventModels,
            ProviderHolder contextProvider,
            ProviderHolder hostProvider,
            ProviderHolder registryProvider,
            Provider dataProvider1,
            Provider dataProvider2,
            ScrollLoggingHolder scrollLoggingHolder,
            Observable2 refreshEvents,
            ElementsViewController viewController,
            ObserverSpecFactory factory2,
            ParentContext parentContext2,
            RecyclerView recyclerView,
            SectionControllerFactory sectionControllerFactory,
            InteractionLogger interactionLogger,
            HolderRegistry holderRegistry,
            RequestSender2 requestSender2,
            PositionCallback positionCallback,
            SectionListHandle sectionListHandle
    ) {
        super(createConfig(featureGate, listDependencies, eventModels, contextProvider,
                hostProvider, registryProvider, dataProvider1, dataProvider2,
                refreshEvents, viewController, factory2, parentContext2,
                recyclerView, sectionControllerFactory, interactionLogger, holderRegistry,
                requestSender2, positionCallback, sectionListHandle));
        // The field named listDependencies holds the scroll-logging holder and is set only after
        // super returns.
        this.listDependencies = scrollLoggingHolder;
        if (parentContext2 instanceof WrappedListConfig) {
            ListConfig unused = ((WrappedListConfig) parentContext2).config;
        }
        // Scroll logging starts at construction; release() ends it.
        JankListener jankListener = scrollLoggingHolder.jankListener;
        Optional optional = Optional.empty();
        // The logging parameters carry the interaction logger and an empty Optional, so no extra
        // value goes with the scroll start.
        ScrollLoggingParams scrollLoggingParams = new ScrollLoggingParams(interactionLogger,
                optional);
        jankListener.onScrollStart(recyclerView, scrollLoggingParams);
    }

    /**
     * Synchronized on this controller, so concurrent callers read the superclass context one at a
     * time.
     */
    @Override
    public final synchronized ParentContext getParentContext() {
        // Each call returns a new wrapper; nothing is cached.
        return new WrappedListConfig(super.getParentContext());
    }

    @Override
    public final void release() {
        // super.release() runs first; view is the inherited field cast to RecyclerView.
        super.release();
        // Needs listDependencies, which is assigned only after super(...) returns, so release()
        // must not run from the superclass constructor; the cast throws ClassCastException if view
        // is not a RecyclerView.
        listDependencies.jankListener.onScrollEnd((RecyclerView) view);
    }
}
