/*
 * Shows a panel built by ensureViews() as a vertical LinearLayout: a header frame above a content
 * frame that fills the rest. bind() stores the command, removes any web content, and inflates a
 * header with a close button when the command has a header. Web content loads lazily in
 * onDragEnded(): the first call after a reset builds a navigation client or a default web view
 * client, takes a view binder from a provider, binds it into the content frame and sets loaded. A
 * reset unbinds the binder and clears the client; onCollapsed(), bind() and, when the command
 * asks, onDragStarted() do this. Drag start pauses the client and drag end resumes it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import javax.inject.Provider;

import androidx.leanback.widget.ObjectAdapter.DataObserver;
import androidx.media3.datasource.DataSource;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class PanelPresenter2 extends AbstractListenable
{
    public final Context context;
    public final IdentityProvider identityProvider;
    public final CommandHandlerDispatcher commandRouter;
    /**
     * Passed to each web view binding through WebViewOptions.
     */
    public final LoadingFrameLayout loadingFrame;
    public final InteractionLogger trackingContext;

    private final Provider serviceProvider;
    private final Provider pendingViewProvider;
    private final Provider webViewFactoryProvider;

    private final Provider navigationFactoryProvider;
    private final HostActivity fragmentManager;
    private final LatencyLoggerFactory latencyLoggerFactory;

    /**
     * The view binder holding the current web content; onDragEnded() sets it, and a reset unbinds
     * and empties it.
     */
    public Optional pendingHandle;
    /**
     * The client belonging to pendingHandle; drag start pauses it and drag end resumes it while
     * present.
     */
    public com.google.common.base.Optional webViewProvider;
    /**
     * Set once content is bound, so later drag ends only resume the client; every reset clears it
     * so the next drag end loads again.
     */
    public boolean loaded;
    private LinearLayout rootLayout;
    public FrameLayout contentFrame;
    private FrameLayout headerFrame;

    public PanelPresenter2(HostActivity fragmentManager, IdentityProvider identityProvider, CommandHandlerDispatcher commandRouter,
            Provider pendingViewProvider, Provider webViewFactoryProvider, Provider navigationFactoryProvider, Provider serviceProvider,
            LatencyLoggerFactory latencyLoggerFactory, LoadingFrameLayout loadingFrame, InteractionLogger interactionLogger, Context context)
    {
        pendingHandle = Optional.empty();
        webViewProvider = com.google.common.base.Optional.absent();

        this.context = context;
        this.fragmentManager = fragmentManager;
        this.identityProvider = identityProvider;
        this.commandRouter = commandRouter;
        this.pendingViewProvider = pendingViewProvider;
        this.webViewFactoryProvider = webViewFactoryProvider;
        this.navigationFactoryProvider = navigationFactoryProvider;
        this.serviceProvider = serviceProvider;
        this.latencyLoggerFactory = latencyLoggerFactory;
        this.loadingFrame = loadingFrame;
        trackingContext = interactionLogger;
    }

    private void ensureViews()
    {
        // The views are built only on the first call and then reused, so callers must clear their
        // children themselves.
        if (rootLayout == null)
        {
            final Context context = this.context;
            rootLayout = new LinearLayout(context);
            // Orientation 1 is LinearLayout.VERTICAL, which puts the header above the content.
            rootLayout.setOrientation(1);
            // Uses the theme color for the attribute when it resolves, and otherwise the fallback
            // -16777216.
            rootLayout.setBackgroundColor(ThemeAttrs.resolveColor(context.getResources(), context.getTheme()
                    , 2130971017).orElse(-16777216));
            headerFrame = new FrameLayout(context);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the header only as
            // tall as its contents.
            headerFrame.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            rootLayout.addView(headerFrame);

            contentFrame = new FrameLayout(context);
            // Zero height with weight 1 gives the content frame all the height the header leaves.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 0, 1.0F);
            contentFrame.setLayoutParams(params);
            rootLayout.addView(contentFrame);
        }
    }

    @Override
    public final View getView()
    {
        // Builds the views on demand, so getView() works even before the first bind().
        ensureViews();
        LinearLayout s = rootLayout;
        s.getClass();
        return s;
    }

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
        Command clickTrackCommand;
        // Nothing is sent before the first bind or after a bind with null.
        if (value != null)
        {
            Command0 renderer = (Command0) value;
            // Bit 512 marks the expand command as set. If the field is still null, Command.DEFAULT
            // is sent to the router instead.
            if ((renderer.bitField & 512) != 0)
            {
                clickTrackCommand = renderer.expandCommand;
                commandRouter.dispatch(clickTrackCommand == null ? Command.DEFAULT : clickTrackCommand);
            }
        }
    }

    @Override
    public final void onCollapsed()
    {
        // Either frame may not exist yet if no view was ever built, hence the null checks.
        if (headerFrame != null) headerFrame.removeAllViews();
        if (contentFrame != null) contentFrame.removeAllViews();
        Optional pendingHandle = this.pendingHandle;
        ResetConsumer resetConsumer = new ResetConsumer(this);
        // The same reset runs here, in onDragStarted() and in bind(). It unbinds the handle, then
        // clears handle, client and loaded together, so the next drag end loads the content again.
        if (true == pendingHandle.isPresent())
        {
            Object handle = pendingHandle.get();
            PanelPresenter2 owner = resetConsumer.owner;
            ((ViewBinder) handle).unbind();
            Optional empty = Optional.empty();
            owner.pendingHandle = empty;
            com.google.common.base.Optional empty2 = com.google.common.base.Optional.absent();
            owner.webViewProvider = empty2;
            owner.loaded = false;
        }
    }

    @Override
    public final void onItemSelected(String s, int i)
    {
    }

    @Override
    public final void onDragStarted()
    {
        // The client is paused on every drag start, before the clearOnDrag check, so content that
        // is kept is also paused.
        if (webViewProvider.isPresent())
        {
            ((WebViewClient2) webViewProvider.get()).pause();
        }
        Object obj = value;
        // Only a command with clearOnDrag drops its content on drag start; otherwise the content
        // stays loaded and onDragEnded() only resumes it.
        if (obj == null || !((Command0) obj).clearOnDrag)
        {
            return;
        }
        Optional pendingHandle = this.pendingHandle;
        ResetConsumer resetConsumer = new ResetConsumer(this);
        if (true == pendingHandle.isPresent())
        {
            Object handle = pendingHandle.get();
            PanelPresenter2 owner = resetConsumer.owner;
            ((ViewBinder) handle).unbind();
            Optional empty = Optional.empty();
            owner.pendingHandle = empty;
            com.google.common.base.Optional empty2 = com.google.common.base.Optional.absent();
            owner.webViewProvider = empty2;
            owner.loaded = false;
        }
    }

    @Override
    public final void onDragEnded()
    {
        // Loading runs only while loaded is false; after a load, a drag end only resumes the
        // client.
        if (!loaded)
        {
            Object current = value;
            if (current != null)
            {
                Command0 renderer = (Command0) current;
                // Bit 2 marks the content field as set. Without it, or without the web content
                // extension, nothing loads and loaded stays false, so the next drag end tries
                // again.
                int hasContent = renderer.bitField & 2;
                WebContentRenderer webContent = null;
                Object extensionValue = null;
                if (hasContent != 0)
                {
                    RendererHolder content = renderer.content;
                    if (content == null)
                    {
                        content = RendererHolder.DEFAULT;
                    }
                    ExtensionDescriptor2 extension = WebContentExtension.EXTENSION;
                    ExtensionDescriptor2 checked = GeneratedMessageLite.checkIsLite(extension);
                    // The extension must belong to the RendererHolder message type; a mismatch
                    // throws IllegalArgumentException before any view changes.
                    if (checked.containingDefault != content.getDefaultInstanceForType())
                    {
                        throw new IllegalArgumentException(
                                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // Presence is checked first; the same type check is then repeated on the
                    // stored field, with the same fallback to the default holder.
                    if (content.extensions.hasField(checked.descriptor))
                    {
                        RendererHolder storedContent = renderer.content;
                        if (storedContent == null)
                        {
                            storedContent = RendererHolder.DEFAULT;
                        }
                        ExtensionDescriptor2 storedChecked = GeneratedMessageLite.checkIsLite(extension);
                        if (storedChecked.containingDefault != storedContent.getDefaultInstanceForType())
                        {
                            throw new IllegalArgumentException(
                                    "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        // Reads the stored extension value, resolving a lazily parsed one
                        ExtensionSet extensions = storedContent.extensions;
                        ExtensionFieldDescriptor descriptor = storedChecked.descriptor;
                        SortedFieldMap fields = extensions.fields;
                        // The field map is compacted before indexOf unless it is frozen or already
                        // compacted.
                        if (!fields.frozen && !fields.compacted)
                        {
                            fields.compact();
                        }
                        int index = fields.indexOf(descriptor);
                        if (index >= 0)
                        {
                            extensionValue = ((FieldEntry) fields.entries[index]).value;
                        }
                        // A lazily held value gives its parsed form; if parsing throws
                        // InvalidProtocolBufferException, the fallback is used.
                        if (extensionValue instanceof LazyField)
                        {
                            LazyField lazyValue = (LazyField) extensionValue;
                            extensionValue = lazyValue;
                            try
                            {
                                if (false)
                                {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                extensionValue = lazyValue.parsed;
                            } catch (InvalidProtocolBufferException exception)
                            {
                                byte marker = lazyValue.source.marker;
                                extensionValue = lazyValue.fallback;
                            }
                        }
                        // When nothing is stored the extension's default value is used; otherwise
                        // the stored value is converted back to a WebContentRenderer.
                        webContent = (WebContentRenderer) (extensionValue == null
                                ? storedChecked.defaultValue : storedChecked.fromStored(extensionValue));
                        extensionValue = webContent;
                    }
                }
                if (webContent != null)
                {
                    ensureViews();
                    FrameLayout frame = contentFrame;
                    frame.getClass();
                    // Old children are removed before a new binder is taken from the provider, so
                    // each load starts from an empty content frame.
                    frame.removeAllViews();
                    pendingHandle = Optional.of(pendingViewProvider.get());
                    // This latency logger is created for this load and reaches the binder inside
                    // WebViewOptions.
                    ActionLogger actionLogger = latencyLoggerFactory.forAction(LatencyAction.LATENCY_ACTION_GENERIC_WEB_VIEW);
                    com.google.common.base.Optional client;

                    // Content case 62 selects the navigation client, built from the injected
                    // config, router and clock; any other case goes through the default web view
                    // client factory.
                    if (webContent.contentCase == 62)
                    {
                        NavigationFactoryModule module = (NavigationFactoryModule) navigationFactoryProvider;
                        InjectProvider clockProvider = module.clockProvider;
                        InjectProvider routerProvider = module.routerProvider;
                        InjectProvider configProvider = module.configProvider;
                        NavigationFactory2 navigationFactory = new NavigationFactory2(configProvider, routerProvider, clockProvider);
                        HostActivity hostActivity = fragmentManager;
                        ResumeRunnable wantsPlayback = new ResumeRunnable(this);
                        InteractionLogger logger = trackingContext;
                        Provider configSource = navigationFactory.configProvider;
                        Provider routerSource = navigationFactory.routerProvider;
                        NavigationConfig config = ((NavigationConfigProvider) configSource).get();
                        InjectProvider routerDelegate = ((DelegatingProvider) routerSource).delegate;
                        // The router provider must already have a delegate; otherwise
                        // IllegalStateException is thrown before a client is stored.
                        if (routerDelegate == null)
                        {
                            throw new IllegalStateException();
                        }
                        CommandRouter router = (CommandRouter) routerDelegate.get();
                        router.getClass();
                        TimeSource clock = (TimeSource) navigationFactory.clockProvider.get();
                        clock.getClass();
                        NavigationWebClient navigationClient = new NavigationWebClient(webContent,
                                hostActivity, wantsPlayback, logger, config, router, clock);
                        client = com.google.common.base.Optional.of(navigationClient);
                    } else
                    {
                        InjectProvider dependencies = ((WebViewClientFactoryProvider) webViewFactoryProvider).dependencyProvider;
                        DefaultWebViewClient webViewClient = new WebViewClientFactory(dependencies).create(webContent, trackingContext);
                        client = com.google.common.base.Optional.of(webViewClient);
                    }
                    // The client is stored before binding because the attach step below reads it
                    // back from webViewProvider.
                    webViewProvider = client;
                    Optional handleOptional = pendingHandle;
                    AttachConsumer attachConsumer = new AttachConsumer(this, webContent, actionLogger);
                    // pendingHandle was just set with Optional.of, so this branch runs on every
                    // load.
                    if (true == handleOptional.isPresent())
                    {
                        Object handle = handleOptional.get();
                        PanelPresenter2 owner = attachConsumer.owner;
                        WebContentRenderer attachedContent = attachConsumer.content;
                        ActionLogger callbacks = attachConsumer.callbacks;
                        FrameLayout ownerFrame = owner.contentFrame;
                        ownerFrame.getClass();
                        // The binder gets the presenter's context, the content, the content frame,
                        // the current identity, the shared command router, and options holding the
                        // client, loading frame, logger and latency logger.
                        Identity identity = owner.identityProvider.getIdentity();
                        WebViewClient2 webViewClient = (WebViewClient2) owner.webViewProvider.orNull();
                        LoadingFrameLayout ownerLoadingFrame = owner.loadingFrame;
                        InteractionLogger ownerLogger = owner.trackingContext;
                        WebViewOptions options = new WebViewOptions(webViewClient, ownerLoadingFrame, ownerLogger, callbacks);
                        ((ViewBinder) handle).bind(owner.context, attachedContent, ownerFrame, identity, owner.commandRouter, options);
                    }
                    loaded = true;
                }
            }
        }
        // Resumes whichever client is present: one just created above, or one kept from an earlier
        // load.
        if (webViewProvider.isPresent())
        {
            ((WebViewClient2) webViewProvider.get()).resume();
        }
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
    public final com.google.common.base.Optional getLoadingState()
    {
        return com.google.common.base.Optional.absent();
    }

    @Override
    public final com.google.common.base.Optional getLoadingStateFlow()
    {
        return com.google.common.base.Optional.absent();
    }

    @Override
    public final void setListener(PanelStateListener continuation)
    {
    }

    @Override
    public final void bind(Object value, boolean ready, PanelSavedState savedState)
    {
        // The cast comes first, so a value that is not a Command0 throws before any field or view
        // changes.
        Command0 renderer = (Command0) value;
        this.value = value;
        this.ready = ready;
        // On every bind the views are ensured, both frames emptied and any web content unbound, so
        // the content loads again on the next drag end.
        ensureViews();
        rootLayout.getClass();
        headerFrame.getClass();
        contentFrame.getClass();
        headerFrame.removeAllViews();
        contentFrame.removeAllViews();
        Optional optional = pendingHandle;
        ResetConsumer resetConsumer = new ResetConsumer(this);
        if (true == optional.isPresent())
        {
            Object handle = optional.get();
            PanelPresenter2 owner = resetConsumer.owner;
            ((ViewBinder) handle).unbind();
            owner.pendingHandle = Optional.empty();
            com.google.common.base.Optional empty = com.google.common.base.Optional.absent();
            owner.webViewProvider = empty;
            owner.loaded = false;
        }
        this.value = renderer;

        // A null command leaves both frames empty and the header frame's visibility unchanged.
        if (renderer == null) return;
        // Bit 1 marks the header field as set; without it the header frame is hidden with GONE
        // (8).
        if ((renderer.bitField & 1) != 0)
        {
            headerFrame.setVisibility(0);
            RendererHolder holder = renderer.header;
            if (holder == null)
            {
                holder = RendererHolder.DEFAULT;
            }
            ExtensionDescriptor2 extension = PanelHeaderRenderer.EXTENSION;
            ExtensionDescriptor2 checked = GeneratedMessageLite.checkIsLite(extension);
            if (checked.containingDefault != holder.getDefaultInstanceForType())
            {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // The header view is inflated whether or not the PanelHeaderRenderer extension is
            // present; the extension only decides whether the action view is hidden.
            boolean present = holder.extensions.hasField(checked.descriptor);
            PanelHeaderRenderer headerRenderer = null;
            Object extensionValue = null;
            if (present)
            {
                RendererHolder storedHolder = renderer.header;
                if (storedHolder == null)
                {
                    storedHolder = RendererHolder.DEFAULT;
                }
                ExtensionDescriptor2 storedChecked = GeneratedMessageLite.checkIsLite(extension);
                if (storedChecked.containingDefault != storedHolder.getDefaultInstanceForType())
                {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Reads the stored extension value, resolving a lazily parsed one
                ExtensionSet extensions = storedHolder.extensions;
                ExtensionFieldDescriptor descriptor = storedChecked.descriptor;
                SortedFieldMap fields = extensions.fields;
                if (!fields.frozen && !fields.compacted)
                {
                    fields.compact();
                }
                int index = fields.indexOf(descriptor);
                if (index >= 0)
                {
                    extensionValue = ((FieldEntry) fields.entries[index]).value;
                }
                if (extensionValue instanceof LazyField)
                {
                    LazyField lazyValue = (LazyField) extensionValue;
                    extensionValue = lazyValue;
                    try
                    {
                        if (false)
                        {
                            throw (InvalidProtocolBufferException) null;
                        }
                        extensionValue = lazyValue.parsed;
                    } catch (InvalidProtocolBufferException exception)
                    {
                        byte marker = lazyValue.source.marker;
                        extensionValue = lazyValue.fallback;
                    }
                }
                headerRenderer = (PanelHeaderRenderer) (extensionValue == null
                        ? storedChecked.defaultValue : storedChecked.fromStored(extensionValue));
                extensionValue = headerRenderer;
            }

            ViewGroup t1 = headerFrame;
            AccountLinkingActivity closeAction = new AccountLinkingActivity(this);
            // With attachToRoot true, inflate adds the layout to headerFrame and returns
            // headerFrame itself, so the lookups below search the new children.
            View objectView = LayoutInflater.from(t1.getContext()).inflate(2131623999, t1, true);
            ImageButton button = (ImageButton) objectView.findViewById(2131427838);
            if (button != null)
            {
                // The close action wraps this presenter and is attached only when the inflated
                // layout has the button.
                button.setOnClickListener(new ClickListenerAdapter(closeAction));
            }
            final View view = objectView.findViewById(2131427681);
            if (view != null)
            {
                // GONE (8) only when a header renderer was read and its hideAction is true;
                // otherwise VISIBLE (0).
                int visibility =
                        extensionValue != null && headerRenderer.hideAction
                                ? 8 : 0;
                view.setVisibility(visibility);
            }
        } else
        {
            headerFrame.setVisibility(8);
        }
    }

    public final void subscribeToData()
    {
        // Sends a Command with a FlagCommand extension whose enabled is true, then subscribes once
        // to the service's source.
        BuilderHolder commandBuilder = (BuilderHolder) Command.DEFAULT.createBuilder();
        ExtensionDescriptor2 extension = FlagCommand.EXTENSION;
        FlagCommandBuilder flagBuilder = (FlagCommandBuilder) FlagCommand.DEFAULT.createBuilder();
        // copyOnWrite comes before the fields are written directly; bit 2 of bitField marks
        // enabled as set.
        flagBuilder.copyOnWrite();
        FlagCommand instance = (FlagCommand) flagBuilder.instance;
        instance.bitField |= 2;
        instance.enabled = true;
        FlagCommand flagCommand = (FlagCommand) flagBuilder.build();

        ExtensionDescriptor2 checked = GeneratedMessageLite.checkIsLite(extension);
        // The extension must match the Command message type; a mismatch throws
        // IllegalArgumentException and nothing is sent.
        if (checked.containingDefault != commandBuilder.getDefaultInstanceForType())
        {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        } else
        {
            commandBuilder.copyOnWrite();
            commandBuilder.getExtensions().setField(checked.descriptor, checked.toStored(flagCommand));
            Command command = (Command) commandBuilder.build();
            commandRouter.dispatch(command);
            ConfigLoader source = ((ServiceProvider) serviceProvider.get()).getSource();
            // Subscribes to the source, ignoring the emitted result
            SourceWrapper wrapper = new SourceWrapper(source);
            // assemblyHook, subscribeHook and innerSubscribeHook are read here but take no part in
            // the subscription below.
            Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
            ResultConsumer resultConsumer = new ResultConsumer();
            ValueConsumer errorConsumer = bvnb.e;
            CallbackObserver observer = new CallbackObserver(resultConsumer, errorConsumer);
            HookBiFunction subscribeHook = ErrorReporter6.subscribeHook;
            try
            {
                DataSource upstream = wrapper.source;
                DataObserver wrappingObserver = new WrappingObserver(observer);
                try
                {
                    HookBiFunction innerSubscribeHook = ErrorReporter6.innerSubscribeHook;
                    // The upstream is cast to JustSource, and its single stored value is emitted
                    // synchronously by run() to the wrapping observer.
                    Object item = ((JustSource) upstream).value;
                    ScalarEmitter emitter = new ScalarEmitter(wrappingObserver, item);
                    // The disposable is set before run(), so the observer holds the emitter before
                    // any item arrives.
                    wrappingObserver.setDisposable(emitter);
                    emitter.run();
                    return;
                } catch (NullPointerException exception)
                {
                    throw exception;
                } catch (Throwable throwable)
                {
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(throwable);
                    throw wrapped;
                }
            } catch (NullPointerException exception)
            {
                throw exception;
            } catch (Throwable throwable)
            {
                Exceptions.throwIfFatal(throwable);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(throwable);
                throw wrapped;
            }
        }
    }
}
