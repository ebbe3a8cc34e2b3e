/*
 * Presents an engagement panel: a lazily inflated header container holding elements resolved for
 * panelSpec and bound by an ElementPresenter, plus a content view built from the PanelContent
 * extension passed to setData. A flag read from flagsHolder gates header-visibility messages. When
 * its override exists and is not boolean true, the constructor stops before fetching the stream
 * handle and visibility client, and later lifecycle calls skip their gated steps. onDetach loads
 * content on first use and subscribes to button-controller updates. onHide and setData clear
 * state, partly under a second flag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.InvalidProtocolBufferException;

public final class EngagementPanelView implements ViewHost {
    public ElementsBinding content;
    private final Context context;
    private StreamHandle contentFlags;
    private final WatchPlayerClientGlobalConfig otherFlags;
    private final SectionViewHolder buttonController;
    public ItemSelectListener listener;
    public final InteractionLogger actionBus;
    public Command2 panelSpec;
    private final String panelId;
    private final FlagValues flagsHolder;
    private final InjectProvider layoutProvider;
    private final ElementPresenter viewRenderer;
    private ViewGroup panelContainer;
    private HeaderVisibilityClient eventSink;
    private View panelView;
    private DisposeHandle subscription;

    /**
     * Only the stored fields are set before the flag gate. When the gate returns early,
     * contentFlags and eventSink stay null; every later use checks them for null, so visibility
     * messages are then never sent.
     */
    public EngagementPanelView(Context context, ElementPresenter viewRenderer, SectionViewHolder buttonController, InjectProvider layoutProvider, InjectProvider flagProvider, InjectProvider clientProvider, FlagValues flagsHolder, WatchPlayerClientGlobalConfig otherFlags, InteractionLogger actionBus, Command2 panelSpec, String panelId) {
        this.context = context;
        this.layoutProvider = layoutProvider;
        this.viewRenderer = viewRenderer;
        this.buttonController = buttonController;
        this.actionBus = actionBus;
        this.panelSpec = panelSpec;
        this.flagsHolder = flagsHolder;
        this.panelId = panelId;
        this.otherFlags = otherFlags;
        if (flagsHolder.offset + 292 >= 0) {
            boolean enabled = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        ConfigSource source = flagsHolder.configSource;
        // With no config source the gate is open. A source with no override map uses the default
        // config's flags instead.
        if (source != null) {
            ExperimentConfig overrides = source.getConfig().flagOverrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag value = (ExperimentFlag) overrides.flags.get(45739301L);
            // Example: no entry for this flag, or an entry of value case 1 holding true, lets
            // construction continue. An entry holding false, or of any other value case, returns.
            // The same check recurs in onAttach, onDetach and onHide.
            if (value != null && (value.valueCase != 1 || !(Boolean) value.value)) {
                return;
            }
        }
        // The client provider is invoked only past the gate.
        this.contentFlags = ((BlockClient) clientProvider.get()).connection;
        StreamHandle streamHandle = this.contentFlags;
        if (streamHandle != null) {
            viewRenderer.registryName.set(streamHandle.instanceKey());
        }
        this.eventSink = ((VisibilityClientHolder) flagProvider.get()).client;
    }

    /**
     * Sends one header-visibility update carrying the visible flag and this panel's id. Nothing is
     * sent when there is no visibility client or no panel id.
     */
    private final void publishVisibility(boolean visible) {
        HeaderVisibilityClient headerVisibilityClient = this.eventSink;
        if (headerVisibilityClient != null) {
            String panelId = this.panelId;
            if (panelId != null) {
                Optional.empty();
                VisibilityMessageBuilder createBuilder = (VisibilityMessageBuilder) VisibilityMessage.defaultInstance.createBuilder();
                // Each protobuf-lite mutation is preceded by copyOnWrite so the builder works on
                // its own instance. Bit 1 marks visible as set and bit 2 marks panelId as set.
                createBuilder.copyOnWrite();
                VisibilityMessage visibilityMessage = (VisibilityMessage) createBuilder.instance;
                visibilityMessage.presenceBits |= 1;
                visibilityMessage.visible = visible;
                createBuilder.copyOnWrite();
                VisibilityMessage visibilityMessage2 = (VisibilityMessage) createBuilder.instance;
                visibilityMessage2.presenceBits |= 2;
                visibilityMessage2.panelId = panelId;
                Optional of = Optional.of((VisibilityMessage) createBuilder.build());
                headerVisibilityClient.updateHeaderVisibility(new UpdateHeaderVisibilityOptionsImpl(of));
            }
        }
    }

    /**
     * Null until setData finds a PanelContent extension, and set back to null when a later setData
     * finds none.
     */
    @Override
    public final View getContentView() {
        return this.panelView;
    }

    @Override
    public final View getHeaderView() {
        // Inflates the header container once, with no parent and without attaching, and caches it.
        // createView and onDetach share the same cached container.
        if (this.panelContainer == null) {
            this.panelContainer = (ViewGroup) LayoutInflater.from(this.context).inflate(2131624310, (ViewGroup) null, false);
        }
        return this.panelContainer;
    }

    @Override
    public final View createView(Context context) {
        // Ignores its context argument and inflates with the constructor's context, returning the
        // same container as getHeaderView.
        if (this.panelContainer == null) {
            this.panelContainer = (ViewGroup) LayoutInflater.from(this.context).inflate(2131624310, (ViewGroup) null, false);
        }
        return this.panelContainer;
    }

    /**
     * When the gate passes and the visibility client, stream handle and panel id all exist,
     * announces the header as not visible.
     */
    @Override
    public final void onAttach() {
        FlagValues flags = this.flagsHolder;
        int offset = flags.offset;
        HeaderVisibilityClient headerVisibilityClient = this.eventSink;
        StreamHandle streamHandle = this.contentFlags;
        if (offset + 292 >= 0) {
            boolean enabled = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        ConfigSource source = flags.configSource;
        if (source != null) {
            ExperimentConfig overrides = source.getConfig().flagOverrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag value = (ExperimentFlag) overrides.flags.get(45739301L);
            if (value != null && (value.valueCase != 1 || !(Boolean) value.value)) {
                return;
            }
        }
        if (headerVisibilityClient != null && streamHandle != null && this.panelId != null) {
            publishVisibility(false);
        }
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * Logs an interaction with panelSpec's tracking params and announces the header as visible
     * under the same gate as onAttach. It then loads and binds content if none is bound yet.
     */
    @Override
    public final void onDetach() {
        LoggedElement interactionEvent = new LoggedElement(this.panelSpec.trackingParams, null);
        InteractionLogger interactionLogger = this.actionBus;
        interactionLogger.logInteraction(interactionEvent);
        FlagValues flags = this.flagsHolder;
        int offset = flags.offset + 292;
        HeaderVisibilityClient headerVisibilityClient = this.eventSink;
        StreamHandle streamHandle = this.contentFlags;
        if (offset >= 0) {
            boolean enabled = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        ConfigSource source = flags.configSource;
        // The labelled block lets a closed gate skip only the announcement; the content loading
        // below still runs.
        visibility: {
            if (source != null) {
                ExperimentConfig overrides = source.getConfig().flagOverrides;
                if (overrides == null) {
                    overrides = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) overrides.flags.get(45739301L);
                if (value != null && (value.valueCase != 1 || !(Boolean) value.value)) {
                    break visibility;
                }
            }
            if (headerVisibilityClient != null && streamHandle != null && this.panelId != null) {
                publishVisibility(true);
            }
        }
        // content is set only when the resolved binding has elements, so an empty result leaves it
        // null and the next onDetach resolves again.
        if (this.content == null) {
            if (this.panelContainer == null) {
                this.panelContainer = (ViewGroup) LayoutInflater.from(this.context).inflate(2131624310, (ViewGroup) null, false);
            }
            ElementsSubscriber elementsSubscriber = (ElementsSubscriber) this.layoutProvider.get();
            Command2 panelSpec = this.panelSpec;
            ElementsBinding a = elementsSubscriber.cacheSource.resolve(panelSpec);
            int length = a.elements().length;
            ViewGroup container = this.panelContainer;
            // 8 is View.GONE and 0 is View.VISIBLE, so an empty binding hides the container
            // instead of showing an empty panel.
            if (length == 0) {
                container.setVisibility(8);
            } else {
                container.setVisibility(0);
                this.content = a;
                // The bind state carries an empty extras map and the same interaction logger used
                // for the log call above.
                ItemState2 itemState2 = new ItemState2();
                itemState2.putExtras(new HashMap<>());
                itemState2.logger = interactionLogger;
                ElementPresenter viewRenderer = this.viewRenderer;
                // Adding a view that already has a parent throws IllegalStateException, so the
                // renderer's view is added only when it has none.
                if (viewRenderer.getView().getParent() == null) {
                    this.panelContainer.addView(viewRenderer.getView());
                }
                viewRenderer.bindElement(itemState2, a);
                // The update subscription is made only if setData has already produced a content
                // view. Any earlier observer is disposed first unless it is already disposed.
                if (this.panelView != null) {
                    DisposeHandle disposable = this.subscription;
                    if (disposable != null && ((CallbackObserver) disposable).get() != DisposeHelper.DISPOSED) {
                        DisposeHelper.dispose((AtomicReference) disposable);
                    }
                    SectionViewHolder buttonController = this.buttonController;
                    ResolvedOptionalMapper resolvedOptionalMapper = new ResolvedOptionalMapper(buttonController);
                    int bufferSize = Observable2.BUFFER_SIZE;
                    // Each emission of the button controller's optional state is mapped through
                    // ResolvedOptionalMapper. The resulting items reach ContentUpdateListener,
                    // which passes them to the current listener.
                    EventStream updates = buttonController.optionalState.flatMap(resolvedOptionalMapper, bufferSize);
                    ContentUpdateListener updateListener = new ContentUpdateListener(this);
                    ValueConsumer onError = bvnb.e;
                    Action5 onComplete = bvnb.c;
                    CallbackObserver observer = new CallbackObserver(updateListener, onError, onComplete);
                    // A NullPointerException from subscribe is rethrown as is. Any other non-fatal
                    // throwable is reported to ErrorReporter6 and rethrown as the cause of a new
                    // NullPointerException.
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        updates.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        ErrorReporter6.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                    // Kept so that a later pass through this branch can dispose it before
                    // subscribing again.
                    this.subscription = observer;
                }
            }
        }
    }

    /**
     * Empties the header container and, under the first gate, disposes a bound
     * ProtoExtensionHolder. The renderer's cache handler is cleared whenever the container exists.
     * A second flag then decides whether the button controller is reset.
     */
    @Override
    public final void onHide() {
        ViewGroup viewGroup = this.panelContainer;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            FlagValues flags = this.flagsHolder;
            if (flags.offset + 292 >= 0) {
                boolean enabled = FlagState.INSTANCE.enabled;
            }
            boolean enabled = FlagState.INSTANCE.enabled;
            ConfigSource source = flags.configSource;
            // A closed gate skips only the dispose; the cache-handler reset below still runs.
            release: {
                if (source != null) {
                    ExperimentConfig overrides = source.getConfig().flagOverrides;
                    if (overrides == null) {
                        overrides = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag value = (ExperimentFlag) overrides.flags.get(45739301L);
                    if (value != null && (value.valueCase != 1 || !(Boolean) value.value)) {
                        break release;
                    }
                }
                // content is not set back to null here, so a later onDetach does not resolve it
                // again.
                ElementsBinding elementsBinding = this.content;
                if (elementsBinding instanceof ProtoExtensionHolder) {
                    ((ProtoExtensionHolder) elementsBinding).dispose();
                }
            }
            this.viewRenderer.setCacheHandler(null);
        }
        WatchPlayerClientGlobalConfig globalFlags = this.otherFlags;
        if (globalFlags.offset + 321 >= 0) {
            boolean enabled = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        ConfigSource source = globalFlags.configSource;
        // Unlike the first gate, this flag must be turned on. With no config source, no entry, a
        // non-boolean entry or false, the button controller is left as is.
        if (source != null) {
            ExperimentConfig overrides = source.getConfig().flagOverrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag value = (ExperimentFlag) overrides.flags.get(45801387L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                SectionViewHolder buttonController = this.buttonController;
                // Drops the controller's view and emits an empty Optional on its state stream, so
                // subscribers such as the chain built in onDetach see the cleared state.
                buttonController.view = null;
                buttonController.optionalState.emit(Optional.empty());
                buttonController.headerPresenter.setCacheHandler(null);
            }
        }
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void setCallback(ViewCallback viewCallback) {
    }

    /**
     * Builds the content view from the message's PanelContent extension; a null message, or one
     * without that extension, clears the content view instead. Both extension checks throw
     * IllegalArgumentException if the extension belongs to another message type.
     */
    @Override
    public final void setData(PanelMessage panelMessage) {
        Object extensionValue = null;
        if (panelMessage != null) {
            ExtensionDescriptor extension = PanelContent.extension;
            ExtensionDescriptor checked = MessageBase.checkIsLite(extension);
            if (checked.containingTypeDefault != panelMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Presence is tested first, so a missing extension takes the clearing path rather than
            // producing a default-built view.
            if (panelMessage.extensions.contains(checked.descriptor)) {
                ExtensionDescriptor checkIsLite = MessageBase.checkIsLite(extension);
                if (checkIsLite.containingTypeDefault != panelMessage.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensions = panelMessage.extensions;
                ExtensionKey descriptor = checkIsLite.descriptor;
                SortedEntryMap entries = extensions.entries;
                // The entry array is built on demand before the lookup, unless the map is already
                // initialized or immutable.
                if (!entries.initialized && !entries.immutable) {
                    entries.ensureEntries();
                }
                // indexOf is negative when the entry is absent, which leaves extensionValue null
                // and selects the extension's default value below.
                int index = entries.indexOf(descriptor);
                if (index >= 0) {
                    extensionValue = ((SortedEntry) entries.entryArray[index]).value;
                }
                // A lazily held value is replaced by its cached message; the catch path falls back
                // to its default instance.
                if (extensionValue instanceof LazyValue) {
                    LazyValue lazyValue = (LazyValue) extensionValue;
                    extensionValue = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        extensionValue = lazyValue.cachedValue;
                    } catch (InvalidProtocolBufferException e) {
                        byte marker = lazyValue.source.marker;
                        extensionValue = lazyValue.defaultInstance;
                    }
                }
                PanelContent panelContent = (PanelContent) (extensionValue == null ? checkIsLite.defaultValue : checkIsLite.fromFieldValue(extensionValue));
                ItemState2 itemState2 = new ItemState2();
                SectionViewHolder buttonController = this.buttonController;
                // applyModel fills buttonController.view from the content. The getClass call
                // throws NullPointerException if no view was produced, before panelView is
                // assigned.
                buttonController.applyModel(itemState2, panelContent);
                View view = buttonController.view;
                view.getClass();
                this.panelView = view;
                return;
            }
        }
        // Clearing path: the content view is dropped, and the button controller is reset under the
        // same opt-in flag as in onHide.
        this.panelView = null;
        WatchPlayerClientGlobalConfig globalFlags = this.otherFlags;
        if (globalFlags.offset + 321 >= 0) {
            boolean enabled = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        ConfigSource source = globalFlags.configSource;
        if (source != null) {
            ExperimentConfig overrides = source.getConfig().flagOverrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag value = (ExperimentFlag) overrides.flags.get(45801387L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                SectionViewHolder buttonController = this.buttonController;
                buttonController.view = null;
                buttonController.optionalState.emit(Optional.empty());
                buttonController.headerPresenter.setCacheHandler(null);
            }
        }
    }

    /**
     * Keeps only the latest listener; a further call replaces the previous one rather than adding
     * to it.
     */
    @Override
    public final void addListener(ItemSelectListener itemSelectListener) {
        this.listener = itemSelectListener;
    }

    @Override
    public final void setInteractive(boolean interactive) {
    }

    @Override
    public final void setRenderer(PanelKeyHolder panelKeyHolder) {
    }

    @Override
    public final void setHandler(PanelItemHolder panelItemHolder) {
    }

    @Override
    public final boolean isLoading() {
        return false;
    }
}
