/*
 * Presents one element as a Litho component tree inside a host view that is created lazily and
 * then reused. getItemView creates and caches the host, and bindElement (reached through bindItem)
 * builds a render context, an ElementsConfig and a ConversionContext. It then asks the view model
 * for the root component and sets a new ComponentTree on the host. unbind clears the host and
 * disposes the current bind's disposables. The registry name and block registry sit in atomic
 * references that persist across binds, and flag 45668007 selects a render context that carries
 * the controller's image handle.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.ComponentHost;
import com.facebook.litho.ComponentTree;
import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;

import j$.util.Optional;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;

public final class ElementPresenter implements ItemHolder2 {
    /**
     * Incremented once by every bind and every unbind.
     */
    private final AtomicLong generation = new AtomicLong(0L);
    /**
     * Last registry name found in a bind's model map. A later bind without one keeps the old
     * value.
     */
    public final AtomicReference registryName = new AtomicReference();
    /**
     * Set at most once, by compare-and-set from null, and never cleared by unbind.
     */
    public final AtomicReference blockRegistry = new AtomicReference();
    private final Context context;
    private final ConfiguredContext modelProvider;
    private final ElementsSettings layoutSource;
    private final InteractionLoggerFactory converter;
    private final Provider registryProvider;
    private final ElementsViewController elementsContextProvider;
    private final ElementsFlags experiments;
    /**
     * Created anew by each bind; unbind clears its binding and drops it.
     */
    private ConversionModifierBinder binder;
    /**
     * Holds the disposables of the current bind. The previous bag is disposed before a new one
     * replaces it.
     */
    private DisposableBag disposable;
    /**
     * Created by the first getItemView call and reused by every later bind.
     */
    private TouchExplorationView elementView;

    public ElementPresenter(Context applicationContext, ConfiguredContext elementsContextProvider2, ElementsSettingsProvider serviceProvider, InteractionLoggerFactory converter, ElementsViewController elementsContextProvider, ElementsFlags experiments, Provider registryProvider) {
        this.context = applicationContext;
        int id = ViewUtils2.NONE;
        new Handler(Looper.getMainLooper());
        this.modelProvider = elementsContextProvider2;
        // Settings are read from the provider once, here, and reused for every bind.
        this.layoutSource = serviceProvider.getSettings();
        this.converter = converter;
        this.elementsContextProvider = elementsContextProvider;
        this.experiments = experiments;
        this.registryProvider = registryProvider;
    }

    /**
     * The flag is read on every call, but it only matters for the call that first creates the host
     * view.
     */
    @Override
    public final View getItemView() {
        ExperimentFlag flag;
        FlagValues flags = this.experiments;
        if (flags.startOffset + 242 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource snapshot = flags.snapshot;
        RenderContext componentContext = null;
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            flag = (ExperimentFlag) config.flags.get(45668007L);
            if (flag == null) {
                flag = null;
            }
        } else {
            flag = null;
        }
        // When the flag holds true, the context carries the name ElementPresenter and a session
        // holder around the controller's image handle. Otherwise a plain context with no extras is
        // used.
        if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
            Context context2 = this.context;
            GlideHandle vetVar = this.elementsContextProvider.getGlide();
            componentContext = new RenderContext(context2, "ElementPresenter", new SessionHolder7(vetVar), null);
        }
        TouchExplorationView componentHost = this.elementView;
        if (componentHost == null) {
            if (componentContext == null) {
                Context context3 = this.context;
                RenderContext componentContext2 = new RenderContext(context3, null, null, null);
                boolean debug = LithoConfig.debugMode;
                componentHost = new TouchExplorationView(componentContext2);
            } else {
                boolean debug = LithoConfig.debugMode;
                componentHost = new TouchExplorationView(componentContext);
            }
            this.elementView = componentHost;
        }
        return componentHost;
    }

    @Override
    public final void unbind(HolderRegistry registryHolder) {
        this.generation.getAndIncrement();
        TouchExplorationView componentHost = this.elementView;
        if (componentHost != null) {
            componentHost.unmountAllItems();
            componentHost.mountDelegate.clear();
            componentHost.lastWidthSpec = -1;
            componentHost.lastHeightSpec = -1;
            componentHost.previousMountRect.setEmpty();
            componentHost.setTree(null, true);
            componentHost.setTag(R.id.elements_view_extras, null);
        }
        DisposableBag disposableBag = this.disposable;
        if (disposableBag != null) {
            disposableBag.dispose();
            this.disposable = null;
        }
        ConversionModifierBinder contextBinder = this.binder;
        if (contextBinder != null) {
            contextBinder.binding = null;
        }
        this.binder = null;
    }

    /**
     * Order matters. Layout params and the extras tag go on the host first, and the old bag is
     * disposed and replaced before the render context picks it up. The new tree is set last.
     */
    public final void bindElement(ItemState2 itemState, ElementSource element) {
        this.generation.getAndIncrement();
        ValueMap models = itemState.values;
        View itemView = getItemView();
        // Only a ViewGroup.LayoutParams stored under this key is applied. Any other type is
        // ignored.
        Object obj = models.get("ElementPresenter#LAYOUT_PARAMS");
        if (obj instanceof ViewGroup.LayoutParams) {
            ((TouchExplorationView) itemView).setLayoutParams((ViewGroup.LayoutParams) obj);
        }
        Map map = itemState.extras;
        // Null extras become an empty map, so the tag is always a map and the endpoint lookup
        // below never sees null.
        if (map == null) {
            map = Collections.EMPTY_MAP;
        }
        ((ComponentHost) itemView).setTag(R.id.elements_view_extras, map);
        Object obj2 = models.get("blockRegistry");
        // Only a TagSource updates registryName. A missing or differently typed entry leaves the
        // earlier name in place.
        if (obj2 instanceof TagSource) {
            TagSource blockRegistry = (TagSource) obj2;
            if (blockRegistry != null) {
                this.registryName.set(blockRegistry.getRegistryName());
            }
        }
        DisposableBag disposableBag = this.disposable;
        if (disposableBag != null) {
            disposableBag.dispose();
        }
        // The new bag is stored in the field and also passed to createComponent, so disposables
        // made during conversion are released by the next bind or unbind.
        DisposableBag newDisposable = this.disposable = new DisposableBag(0);
        View itemView2 = getItemView();
        RenderContext componentContext = null;
        CachingElement cachingElement = element instanceof CachingElement ? (CachingElement) element : null;
        ElementsSettingsImpl settings = (ElementsSettingsImpl) this.layoutSource;
        boolean scoped = settings.scopeDisposables;
        // A fresh render context is built only when settings scope disposables or the element
        // caches state. Example: with scopeDisposables false and a non-caching element,
        // componentContext stays null and the host's own context is used.
        if (scoped || cachingElement != null) {
            ElementsViewController elementsViewController = this.elementsContextProvider;
            FlagValues flags = this.experiments;
            Context context2 = this.context;
            // Entries are keyed by class. The bag goes under DisposableBag and the state cache
            // under ComponentStateCache. With flag 45668007 on, the engine id string also goes
            // under ElementsInstanceId.
            AttributeMap nVar = new AttributeMap();
            if (scoped) {
                nVar.entries.put(DisposableBag.class, this.disposable);
            }
            if (cachingElement != null) {
                nVar.entries.put(ComponentStateCache.class, cachingElement.getStateCache());
            }
            if (flags.startOffset + 242 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ExperimentFlag flag2 = null;
            ConfigSource enumFlagValue = flags.snapshot;
            if (enumFlagValue != null) {
                ExperimentConfig boolConfig = enumFlagValue.getConfig().experimentConfig;
                if (boolConfig == null) {
                    boolConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                boolConfig.getClass();
                ExperimentFlag enumFlagValue2 = (ExperimentFlag) boolConfig.flags.get(45668007L);
                if (enumFlagValue2 != null) {
                    flag2 = enumFlagValue2;
                }
            }
            if (flag2 != null && flag2.valueCase == 1 && ((Boolean) flag2.value).booleanValue()) {
                nVar.entries.put(ElementsInstanceId.class, new ElementsInstanceId(String.valueOf(elementsViewController.getEngineId())));
                GlideHandle glideInstance = elementsViewController.getGlide();
                componentContext = new RenderContext(context2, "ElementPresenter", new SessionHolder7(glideInstance), nVar);
            } else {
                componentContext = new RenderContext(context2, null, null, nVar);
            }
        }
        if (componentContext == null) {
            componentContext = ((TouchExplorationView) itemView2).componentContext;
        }
        RenderContext crr = componentContext;
        Map map2 = itemState.extras;
        if (map2 == null) {
            map2 = Collections.EMPTY_MAP;
        }
        // The payload tag is the endpoint tag from extras when present, else the element itself.
        Object d = null;
        if (map2 != null) {
            d = map2.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
        }
        if (d == null) {
            d = element;
        }
        // A present sectionListController is rewrapped as a one-entry map under that key. When it
        // is absent, adBreakDefault is null.
        Optional optional = Optional.ofNullable(models.get("sectionListController"));
        if (true == optional.isPresent()) {
            Object[] objArr = new Object[]{"sectionListController", optional.get()};
            objArr[0].getClass();
            optional = Optional.ofNullable(new IndexedMap(null, objArr, 1));
        }
        ImmutableMap adBreakDefault = (ImmutableMap) optional.orElse(null);
        ElementsCommandPayload elementsCommandPayload = new ElementsCommandPayload(d, null, null);
        ExtrasInjector extrasInjector = new ExtrasInjector(adBreakDefault, elementsCommandPayload);
        this.binder = new ConversionModifierBinder(extrasInjector);
        ElementsViewModel elementsViewModel = this.modelProvider.viewModel;
        ElementsConfigBuilder litho = ElementsConfig.builder(new ViewModelSource(elementsViewModel));
        // The measurer takes its scale from settings and records it in setBits by OR-ing in 2.
        float f = settings.measureScale;
        MeasurerBuilder measurerBuilder = Measurer.builder();
        MeasurerBuilderImpl weakInjector = (MeasurerBuilderImpl) measurerBuilder;
        weakInjector.scale = f;
        weakInjector.setBits = 2 | weakInjector.setBits;
        Measurer weakInjector2 = measurerBuilder.build();
        LithoConfigBuilder wVar = (LithoConfigBuilder) litho;
        wVar.recyclerPool = weakInjector2;
        // Incremental mount is off here in the config and again on the tree builder below.
        wVar.useIncrementalMount = false;
        wVar.flagBits = 1 | wVar.flagBits;
        // The binder list must not hold null. The loop would report index 0 if this.binder were
        // null.
        Object[] binders = {this.binder};
        for (int i = 0; i <= 0; i++) {
            if (binders[i] == null) {
                throw new NullPointerException(Texts.concat(i, "at index "));
            }
        }
        wVar.visibilityHandler = ImmutableList.copyOf(binders);
        InteractionLogger jcVar = itemState.interactionLogger;
        LoggedElement loggedElement = itemState.loggedElement;
        Command2 command = cachingElement != null ? cachingElement.element : null;
        LoggedElement ejwVar = loggedElement;
        // The item state's logged element wins. Only when it is null, and the command has bit 8
        // set and non-empty logging data, is one built from that data. Example: bitField 9 with
        // two entries builds one, while bitField 1 leaves it null.
        if (loggedElement == null) {
            ejwVar = loggedElement;
            if (command != null) {
                ejwVar = loggedElement;
                if ((command.bitField & 8) != 0) {
                    ejwVar = loggedElement;
                    if (command.loggingData.size() > 0) {
                        ejwVar = new SerializedLoggedElement(command.loggingData, null);
                    }
                }
            }
        }
        wVar.lifecycleTracker = this.converter.create(jcVar, ejwVar);
        FlagValues flags = this.experiments;
        if (flags.startOffset + 265 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource enumFlagValue3 = flags.snapshot;
        if (enumFlagValue3 != null) {
            ExperimentConfig boolConfig2 = enumFlagValue3.getConfig().experimentConfig;
            if (boolConfig2 == null) {
                boolConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            boolConfig2.getClass();
            ExperimentFlag flag = (ExperimentFlag) boolConfig2.flags.get(45679816L);
            if (flag == null) {
                flag = null;
            }
            // With flag 45679816 true, the provider is fetched on each such bind but stored only
            // while the reference is null. The loop retries only if the compare-and-set failed and
            // the reference is still null, so the first stored registry is kept.
            if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                AtomicReference atomicReference = this.blockRegistry;
                BlockRegistryProvider provider = (BlockRegistryProvider) this.registryProvider.get();
                while (!atomicReference.compareAndSet(null, provider) && atomicReference.get() == null) {
                }
            }
        }
        ImmutableMap.Builder userData = litho.userData;
        ConversionContextBuilder configBuilder = ConversionContext.builder();
        // buildOrThrow throws IllegalArgumentException if userData holds duplicate keys.
        wVar.userDataMap = userData.buildOrThrow();
        ElementsConfig model = litho.build();
        ConversionConfigBuilderImpl conversionBuilderImpl = (ConversionConfigBuilderImpl) configBuilder;
        conversionBuilderImpl.elementsConfig = model;
        View itemView3 = getItemView();
        // The conversion context holds the host view only weakly.
        conversionBuilderImpl.hostView = new WeakReference(itemView3);
        conversionBuilderImpl.registryName = (String) this.registryName.get();
        BlockRegistryProvider provider2 = (BlockRegistryProvider) this.blockRegistry.get();
        // When no registry was ever stored, for example because the flag is off, null is passed
        // instead of a wrapper.
        conversionBuilderImpl.blockRegistry = provider2 == null ? null : new BlockRegistryWrapper(provider2);
        ElementsViewController elementsContextProvider = this.elementsContextProvider;
        conversionBuilderImpl.engine = elementsContextProvider.getEngine(elementsContextProvider.getEngineId());
        ConversionContext conversionContext = configBuilder.build();
        ConversionContextImpl contextImpl = (ConversionContextImpl) conversionContext;
        // Rejects an ElementsConfig combined with values set directly on the context. Those values
        // must be configured through ElementsConfig.
        if (contextImpl.elementsConfig != null && contextImpl.hasDirectOverrides) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
        }
        PlaybackSessionFactory playbackSessionFactory = new PlaybackSessionFactory(itemState.interactionLogger);
        // Conversion uses the chosen render context, the element's payload, a session factory over
        // the item's interaction logger, and this bind's bag.
        ActionResult value = elementsViewModel.createComponent(crr, conversionContext, element.getElement(), playbackSessionFactory, newDisposable);
        String str = ComponentTree.a_2;
        // The tree uses the same render context, has no handler, and has incremental mount and
        // visibility processing off.
        TreeBuilder componentTreeHolder = new TreeBuilder(crr);
        componentTreeHolder.root = value;
        componentTreeHolder.handler = null;
        componentTreeHolder.incrementalMount = false;
        componentTreeHolder.visibilityProcessing = false;
        ComponentTree componentTree = componentTreeHolder.build();
        ((TouchExplorationView) itemView).setTree(componentTree, true);
    }

    @Override
    public final void bindItem(ItemState2 holder, Object item) {
        // The item must be an ElementSource, otherwise the cast throws ClassCastException.
        bindElement(holder, (ElementSource) item);
    }
}
