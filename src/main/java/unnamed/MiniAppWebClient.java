/*
 * Connects a mini app running in a web view to the host app. The constructor puts a random
 * post-play nonce into a copy of the mini app instance and publishes it to a shared slot. The page
 * lifecycle callbacks then clear or restore that slot, install or withdraw toggle callbacks, and
 * configure a focus controller from experiment flags. Messages from the page arrive in
 * onReceivedTitle as base64 protobufs and are matched against configured commands or a few
 * built-in names. Each is then sent through transformResponse, written to a store before dispatch,
 * or logged as an in-game event. Several methods read an experiment flag, and they block on the
 * client config when it is not cached yet; loading progress and focus state go out as serialized
 * protos.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.util.Base64;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import j$.net.URLEncoder;
import j$.time.Duration;
import j$.util.DesugarCollections;
import j$.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Each WebClient callback works against one mini app config fixed at construction. The non-final
 * state is the current instance, the last interaction time, the three toggle callbacks, the
 * scheduled progress task and the progress subscription. onShowCustomView creates most of this
 * state, onHideCustomView and onPageFinished release it, and onReload restores it, so these
 * methods must stay in step when any of them changes.
 */
public final class MiniAppWebClient implements WebClient
{
    private final Clock3 clock;
    /**
     * Lifecycle listeners told about stop and about navigation confirm or cancel. The constructor
     * adds the one it receives. As a HashSet, adding an equal listener again leaves a single
     * entry, so each listener is notified once per event.
     */
    private final Set<WebViewLifecycleListener> listeners;
    public final MiniAppConfig config;
    public final String instanceId;
    private final String eventPrefix;
    /**
     * Minimum gap in clock units between user-interaction dispatches in onRefresh, read once in
     * the constructor. It is 0 when the config store is null, the flag is absent or the flag is
     * not a long; with 0, every refresh whose clock reading is not behind the last mark
     * dispatches.
     */
    private final long interactionTimeoutMillis;
    /**
     * Receives user-interaction events, holds the interaction listener list and runs register and
     * unregister tasks on its executor.
     */
    private final StateTracker interactionDispatcher;
    private final MiniAppFlags sessionState;
    /**
     * Shared slot holding the instance of the mini app currently shown. This client sets it in the
     * constructor and onReload, and clears it in onHideCustomView and onPageFinished only while it
     * still holds an instance with this client's miniAppId.
     */
    private final MutableSlot stateHolder;
    public final ControllerHolder4 gameHost;
    /**
     * Holder with three runnable slots (onDenied, onGranted, onDismissed) that this client fills
     * with its own callbacks while shown and swaps for no-ops when hidden.
     */
    private final ToggleCallbacks callbackHolder;
    private final Scheduler scheduler;
    public final CacheMap sessionMonitor;

    /**
     * Clock reading of the last interaction dispatched by onRefresh. Because it starts at 0, the
     * first refresh dispatches as soon as the clock reading is at least interactionTimeoutMillis.
     */
    private long lastInteractionMillis;
    private final TimestampListener interactionCallback;
    /**
     * Renderer tracking params copied out as raw bytes in the constructor; configureSettings
     * base64-encodes them again for the page.
     */
    private final byte[] trackingParams;

    public final EventLogger eventLogger;

    public final ClientErrorLogger errorLogger;

    public final MessageSender messageSender;
    private final RpcClientFactory rpcClientFactory;

    /**
     * Supplies the data store that sendFocusState writes to; get is called on each write, not once
     * at construction.
     */
    private final Provider eventSenderProvider;

    /**
     * Subscriber of the latest loading-progress commit. cancelPendingWork and each new
     * sendLoadingProgress dispose it and replace or null it, so the field tracks only the newest
     * progress write.
     */
    private Disposable progressSubscription;

    /**
     * The three callbacks start as no-op runnables and are replaced by fresh objects in
     * onShowCustomView. onHideCustomView compares the holder's slots with these fields by
     * identity, so only the objects from the latest show count as this client's.
     */
    private Runnable resumeCallback = new IdleRunnable();

    private Runnable focusCallback = new NoOpRunnable42();

    private Runnable backgroundCallback = new NoOpRunnable52();

    /**
     * Delayed progress task scheduled one second after onShowCustomView when config bit 0x20 is
     * set; cancelPendingWork cancels it and nulls the field.
     */
    private ListenableFuture scheduledTask;

    /**
     * Instance that carries this client's post-play nonce. transformResponse, the play and in-game
     * event logs, onSettingsChanged and configureSettings read the nonce, mini app id and version
     * from it.
     */
    public MiniAppInstance currentInstance = MiniAppInstance.DEFAULT_INSTANCE;
    
    /**
     * Builds the fixed state in this order: config from the renderer, injected collaborators,
     * interaction timeout from a flag, tracking bytes, and finally a fresh nonce put into a copy
     * of the config's instance. That copy becomes both currentInstance and the shared slot's
     * value. The constructor can block its thread while the client config loads.
     */
    public MiniAppWebClient(MiniAppRenderer miniAppRenderer, 
                            WebViewLifecycleListener webViewLifecycleListener,
                            Clock3 clock,
                            TokenGenerator tokenGenerator,
                            MutableSlot miniAppInstance,
                            EventLogger eventLogger,
                            MessageSender messageSender, 
                            RpcClientFactory rpcClientFactory,
                            ClientErrorLogger errorLogger, 
                            StateTracker interactionDispatcher,
                            MiniAppFlags sessionState, 
                            CacheMap sessionMonitor,
                            Scheduler scheduler, 
                            ControllerHolder4 gameHost, 
                            ToggleCallbacks callbackHolder,
                            Provider eventSenderProvider) {
        this.lastInteractionMillis = 0;
        this.listeners = new HashSet();
        this.interactionCallback = new InteractionTimestampListener(this);
        // The renderer's content is taken as the config only when its content case is 44. Any
        // other case yields the default config, whose cleared bits then turn off loading progress
        // and interaction tracking in the later callbacks.
        this.config = (miniAppRenderer.contentCase == 44) ? (MiniAppConfig) miniAppRenderer.content : MiniAppConfig.DEFAULT_INSTANCE;
        boolean featureEnabled = this.config.featureEnabled;
        this.clock = clock;
        this.instanceId = miniAppRenderer.instanceId;
        this.eventPrefix = miniAppRenderer.eventPrefix;
        // The injected lifecycle listener is the set's first member; nothing in this class removes
        // listeners.
        this.listeners.add(webViewLifecycleListener);
        this.eventLogger = eventLogger;
        this.errorLogger = errorLogger;
        this.stateHolder = miniAppInstance;
        this.messageSender = messageSender;
        this.rpcClientFactory = rpcClientFactory;
        this.interactionDispatcher = interactionDispatcher;
        this.sessionState = sessionState;
        this.sessionMonitor = sessionMonitor;
        this.scheduler = scheduler;
        this.gameHost = gameHost;
        this.callbackHolder = callbackHolder;
        this.eventSenderProvider = eventSenderProvider;
        // Stays 0 unless the flag lookup below finds a long value, and that 0 becomes
        // interactionTimeoutMillis.
        long isConfigLoaded = 0L;
        if (sessionState.flagOffset + 3 >= 0) {
            boolean initialized = Flags.state.loaded;
        }
        boolean initialized = Flags.state.loaded;
        // A null config store skips the flag lookup entirely, leaving the timeout at 0.
        LoadingConfigSource configStore = sessionState.configStore;
        // Interaction timeout from experiment flag 45834297, if set.
        if (configStore != null) {
            ClientConfig clientConfig;
            // When no config is cached yet, a blocking observer is subscribed to the config source
            // and the calling thread waits until the source emits. A null result falls back to the
            // default client config, whose empty flag map then yields no flag.
            if (configStore.config == null) {
                bvkf configSource = configStore.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new BlockingGetObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
                    configSource.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Fatal errors escape unchanged. Any other throwable is reported to ErrorReporter6
                    // and rethrown wrapped in a NullPointerException with the real error as its
                    // cause, because subscribe may surface only that type.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = configStore.config;
            }
            // A missing flag map is replaced by the default map, so the lookup below yields null
            // instead of failing on a null map.
            ExperimentFlagMap bhks0 = clientConfig.experimentConfig;
            if (bhks0 == null) {
                bhks0 = ExperimentFlagMap.DEFAULT_INSTANCE;
            }
            bhks0.getClass();
            ExperimentFlag bhku0 = (ExperimentFlag) bhks0.flags.get(45834297L);
            if (bhku0 == null) {
                bhku0 = null;
            }

            // Only value case 2 is read as a long. A flag held under another case, such as a
            // boolean, leaves the timeout at 0 and so makes onRefresh throttling inactive.
            if (bhku0 != null && bhku0.valueCase == 2) {
               isConfigLoaded = ((Long) bhku0.value);
            }
        }
        this.interactionTimeoutMillis = isConfigLoaded;
        // Copies the tracking ByteString into a new array of its exact size, or reuses the shared
        // empty array when it holds no bytes, so trackingParams is never null.
        ByteString trackingParamsBytes = miniAppRenderer.trackingParams;
        int n2 = trackingParamsBytes.size();
        byte[] paramsArray;
        if (n2 == 0) {
            paramsArray = ProtoConstants.EMPTY_BYTE_ARRAY;
        } else {
            paramsArray = new byte[n2];
            trackingParamsBytes.copyTo(paramsArray, 0, 0, n2);
        }
        this.trackingParams = paramsArray;

        // Draws 12 random bytes for the nonce. Flag 10 is Base64.URL_SAFE | NO_WRAP, and 12 bytes
        // form exactly four 3-byte groups, so the nonce is 16 URL-safe characters with no padding
        // and no newline.
        RandomHolder secureRandomHolder = tokenGenerator.randomSource;
        byte[] bytes = new byte[12];
        ((Random) secureRandomHolder.randomProvider.get()).nextBytes(bytes);
        String base64nonce = Base64.encodeToString(bytes, 10);

        // The config's instance, or the default one when absent, is copied through a builder. The
        // config message is therefore left as is, and only the built copy carries the nonce.
        MiniAppInstance configInstance = this.config.instance;
        if(configInstance == null) {
            configInstance = MiniAppInstance.DEFAULT_INSTANCE;
        }
        MiniAppInstanceBuilder miniAppInstanceBuilder = (MiniAppInstanceBuilder) configInstance.toBuilder();
        miniAppInstanceBuilder.copyOnWrite();
        MiniAppInstance miniAppInstance2 = (MiniAppInstance) miniAppInstanceBuilder.instance;
        base64nonce.getClass();
        // Presence bit 4 is set together with the nonce so that the field counts as present when
        // serialized.
        miniAppInstance2.bitField |= 4;
        miniAppInstance2.postPlayNonce = base64nonce;
        // The same built instance becomes currentInstance and the shared slot's value. Later
        // clears compare the slot's miniAppId against this instance's, so instances from other
        // clients are not cleared by mistake.
        miniAppInstance.value = this.currentInstance = (MiniAppInstance) miniAppInstanceBuilder.build();
    }
    
    /**
     * Stops pending progress work in two parts. It cancels the delayed task with cancel(false),
     * which does not interrupt a run already in progress, and it disposes the progress
     * subscription. Nulling both fields makes a repeated call do nothing. It runs when the view is
     * hidden and when the page reports loading progress itself.
     */
    private final void cancelPendingWork() {
        ListenableFuture scheduledTask = this.scheduledTask;
        if(scheduledTask != null) {
            scheduledTask.cancel(false);
            this.scheduledTask = null;
        }
        Disposable progressSubscription = this.progressSubscription;
        if(progressSubscription != null) {
            Disposables.dispose((AtomicReference)progressSubscription);
            this.progressSubscription = null;
        }
    }

    @Override
    public final long getTimeoutMillis(long defaultTimeoutMillis) {
        FlagReader flags = this.sessionState;
        if (flags.flagOffset + 2 >= 0) {
            boolean initialized = Flags.state.loaded;
        }
        boolean initialized = Flags.state.loaded;
        LoadingConfigSource configStore = flags.configStore;
        long timeout;
        if (configStore != null) {  
            ClientConfig clientConfig;
            // As in the constructor, the calling thread blocks on the config source until it emits
            // when no config is cached, and a null result becomes the default config.
            if (configStore.config == null) {
                bvkf configSource = configStore.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new BlockingGetObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
                    configSource.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = configStore.config;
            }
            ExperimentFlagMap bhks0 = clientConfig.experimentConfig;
            if (bhks0 == null) {
                bhks0 = ExperimentFlagMap.DEFAULT_INSTANCE;
            }
            bhks0.getClass();
            ExperimentFlag bhku0 = (ExperimentFlag) bhks0.flags.get(45810604L);
            if (bhku0 == null) {
                bhku0 = null;
            }
            if (bhku0 != null && bhku0.valueCase == 2) {
               timeout = (Long) bhku0.value;
            } else {
               timeout = 0L;
            }
        } else {
            timeout = 0L;
        }
        // The positive check means a flag set to 0 cannot force a zero timeout: 0 counts as unset.
        return timeout > 0L ? timeout : defaultTimeoutMillis;
    }

    @Override
    public final ReadOnlyList getRequestState() {
        return EmptyReadOnlyList.INSTANCE;
    }

    @Override
    public final ImmutableSet getAllowedResources() {
        // Always an empty set, so no resource is on the allowed list for this client.
        return ImmutableSet.of();
    }

    /*
     * Adds the post-play nonce and current mini app instance to metadata and page settings
     * extensions, including those of commands nested in a command entity container.
     */
    @Override
    public final Command transformResponse(Command command) {
        String string = this.currentInstance.postPlayNonce;
        // Builds an envelope that wraps the current instance; the metadata branches store it in
        // the extension next to the nonce.
        MiniAppEnvelopeBuilder mi = (MiniAppEnvelopeBuilder) MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
        MiniAppInstance miniAppInstance = this.currentInstance;
        mi.copyOnWrite();
        MiniAppEnvelope envelopeInstance = (MiniAppEnvelope) mi.instance;
        miniAppInstance.getClass();
        envelopeInstance.miniAppInstance = miniAppInstance;
        envelopeInstance.bitField |= 67108864;
        MiniAppEnvelope envelope = (MiniAppEnvelope) mi.build();
        ExtensionDescriptor2 metadataExtensionDescriptor = GeneratedMessageLite.checkIsLite(MetadataExtension.EXTENSION);
        // Each checkIsLite result is compared with the command's default instance. A mismatch
        // means the extension belongs to another message type and throws IllegalArgumentException
        // before anything is built.
        if (metadataExtensionDescriptor.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        boolean hasMetadata = command.extensions.has(metadataExtensionDescriptor.descriptor);
        Object object = null;
        DeferredValue lazyField;
        // The three cases are tried in order and the first one present wins: metadata, then page
        // settings, then the command entity container. A command with none of them is returned as
        // the same object.
        if (hasMetadata) {
            CommandBuilder commandBuilder = (CommandBuilder) command.toBuilder();
            ExtensionDescriptor2 metadataExtension = MetadataExtension.EXTENSION;
            ExtensionDescriptor2 metadataExtensionDescriptor2 = GeneratedMessageLite.checkIsLite(metadataExtension);
            if (metadataExtensionDescriptor2.containingDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensionSet1 = command.extensions;
            ExtensionFieldDescriptor fieldDescriptor = metadataExtensionDescriptor2.descriptor;
            FieldArrayMap fieldMap = extensionSet1.fields;
            // The entry array is sorted before indexOf unless it is already sorted or frozen. A
            // negative index means the extension is absent, and the value stays null.
            if (!fieldMap.sorted && !fieldMap.frozen) {
                fieldMap.sort();
            }
            int index = fieldMap.indexOf(fieldDescriptor);
            if (index >= 0) {
                object = ((FieldEntry) fieldMap.entries[index]).value;
            }
            // A lazily stored extension is replaced by its parsed value. If parsing fails, the
            // deferred value's default is used.
            if (object instanceof DeferredValue) {
                lazyField = (DeferredValue) object;
                object = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    object = lazyField.parsedValue;
                } catch (InvalidProtocolBufferException e) {
                    byte b1 = lazyField.source.marker;
                    object = lazyField.defaultValue;
                }
            }
            // A null value resolves to the descriptor's default, so the builder starts from a
            // metadata message in both cases.
            MetadataExtensionBuilder metadataExtensionBuilder = (MetadataExtensionBuilder) ((MetadataExtension) (object == null ? metadataExtensionDescriptor2.defaultValue : metadataExtensionDescriptor2.fromStored(object))).toBuilder();
            metadataExtensionBuilder.copyOnWrite();
            MetadataExtension m = (MetadataExtension) metadataExtensionBuilder.instance;
            string.getClass();
            // Bits 16 and 8 mark the nonce and the envelope as present. Both overwrite whatever
            // the incoming metadata already held, so repeated transforms leave the current nonce
            // in place.
            m.bitField |= 16;
            m.postPlayNonce = string;
            metadataExtensionBuilder.copyOnWrite();
            MetadataExtension m2 = (MetadataExtension) metadataExtensionBuilder.instance;
            envelope.getClass();
            m2.envelope = envelope;
            m2.bitField |= 8;
            MetadataExtension metadata = (MetadataExtension) metadataExtensionBuilder.build();
            ExtensionDescriptor2 metadataExtensionDescriptor3 = GeneratedMessageLite.checkIsLite(metadataExtension);
            if (metadataExtensionDescriptor3.containingDefault != commandBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            commandBuilder.copyOnWrite();
            // The rebuilt extension replaces the old one in a builder copy of the command; the
            // caller's command object is left as it was.
            commandBuilder.mutableExtensions().setField(metadataExtensionDescriptor3.descriptor, metadataExtensionDescriptor3.toStored(metadata));
            return (Command) commandBuilder.build();
        } 
        ExtensionDescriptor2 pageSettingsExtension = PageSettingsExtension.extension;
        ExtensionDescriptor2 pageSettingsExtensionDescriptor = GeneratedMessageLite.checkIsLite(pageSettingsExtension);
        if (pageSettingsExtensionDescriptor.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (command.extensions.has(pageSettingsExtensionDescriptor.descriptor)) {
            CommandBuilder commandBuilder = (CommandBuilder) command.toBuilder();
            ExtensionDescriptor2 pageSettingsExtensionDescriptor2 = GeneratedMessageLite.checkIsLite(pageSettingsExtension);
            if (pageSettingsExtensionDescriptor2.containingDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensionSet2 = command.extensions;
            ExtensionFieldDescriptor fieldDescriptor = pageSettingsExtensionDescriptor2.descriptor;
            FieldArrayMap fieldMap = extensionSet2.fields;
            if (!fieldMap.sorted && !fieldMap.frozen) {
                fieldMap.sort();
            }
            int index = fieldMap.indexOf(fieldDescriptor);
            if (index >= 0) {
                object = ((FieldEntry) fieldMap.entries[index]).value;
            }
            if (object instanceof DeferredValue) {
                lazyField = (DeferredValue) object;
                object = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    object = lazyField.parsedValue;
                } catch (InvalidProtocolBufferException e) {
                    byte b1 = lazyField.source.marker;
                    object = lazyField.defaultValue;
                }
            }
            PageSettingsExtensionBuilder pageSettingsExtensionBuilder = (PageSettingsExtensionBuilder) ((PageSettingsExtension) (object == null ? pageSettingsExtensionDescriptor2.defaultValue : pageSettingsExtensionDescriptor2.fromStored(object))).toBuilder();
            // The page settings case appends instead of replacing. A new action whose oneof case
            // 11 holds the nonce goes after the existing actions, so a command with two actions
            // comes back with three, and transforming it twice adds two nonce actions.
            ActionMessageBuilder actionMessageBuilder = (ActionMessageBuilder) ActionMessage.DEFAULT_INSTANCE.createBuilder();
            actionMessageBuilder.copyOnWrite();
            ActionMessage a = (ActionMessage) actionMessageBuilder.instance;
            string.getClass();
            a.valueCase = 11;
            a.value = string;
            pageSettingsExtensionBuilder.copyOnWrite();
            PageSettingsExtension pageSettings = (PageSettingsExtension) pageSettingsExtensionBuilder.instance;
            ActionMessage builtAction = (ActionMessage) actionMessageBuilder.build();
            builtAction.getClass();
            ProtobufList bdid1 = pageSettings.actions;
            // A list taken from a built message may not be modifiable, so a mutable copy is put in
            // its place before the add.
            if(!bdid1.isModifiable()) {   
                pageSettings.actions = GeneratedMessageLite.mutableCopy(bdid1);
            }
            pageSettings.actions.add(builtAction);
            PageSettingsExtension k = (PageSettingsExtension) pageSettingsExtensionBuilder.build();
            ExtensionDescriptor2 pageSettingsExtensionDescriptor3 = GeneratedMessageLite.checkIsLite(pageSettingsExtension);
            if (pageSettingsExtensionDescriptor3.containingDefault != commandBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            commandBuilder.copyOnWrite();
            commandBuilder.mutableExtensions().setField(pageSettingsExtensionDescriptor3.descriptor, pageSettingsExtensionDescriptor3.toStored(k));
            return (Command) commandBuilder.build();
        }

        ExtensionDescriptor2 commandEntityContainerDescriptor = GeneratedMessageLite.checkIsLite(CommandEntityContainer.commandExtension);
        if (commandEntityContainerDescriptor.containingDefault != command.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // For a container, each nested command goes through the same metadata-then-page-settings
        // rule and is collected into a new container in the original order.
        if(command.extensions.has(commandEntityContainerDescriptor.descriptor)) {
            // The new container starts from the default instance and receives the processed
            // commands one by one in the loop below.
            CommandEntityContainerBuilder containerBuilder = (CommandEntityContainerBuilder) CommandEntityContainer.DEFAULT_INSTANCE.createBuilder();
            ExtensionDescriptor2 commandEntityContainerDescriptor2 = GeneratedMessageLite.checkIsLite(CommandEntityContainer.commandExtension);
            if (commandEntityContainerDescriptor2.containingDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensionSet1 = command.extensions;
            ExtensionFieldDescriptor fieldDescriptor = commandEntityContainerDescriptor2.descriptor;
            FieldArrayMap fieldMap = extensionSet1.fields;
            if (!fieldMap.sorted && !fieldMap.frozen) {
                fieldMap.sort();
            }
            int index = fieldMap.indexOf(fieldDescriptor);
            Object containerValue;
            if (index >= 0) {
                containerValue = ((FieldEntry) fieldMap.entries[index]).value;
            } else {
                containerValue = null;
            }
            if (containerValue instanceof DeferredValue) {
                DeferredValue lazyContainer = (DeferredValue) containerValue;
                containerValue = lazyContainer;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    containerValue = lazyContainer.parsedValue;
                } catch (InvalidProtocolBufferException e) {
                    byte b1 = lazyContainer.source.marker;
                    int i = ExtensionRegistryLite.d;
                    containerValue = lazyContainer.defaultValue;
                }
            }
            // As in the other branches, a missing or unparseable container resolves to the
            // descriptor's default, whose command list is empty, so the loop then adds nothing.
            CommandEntityContainer container = (CommandEntityContainer) (containerValue == null ? commandEntityContainerDescriptor2.defaultValue : commandEntityContainerDescriptor2.fromStored(containerValue));
            // For nested commands [A with metadata, B with page settings, C with neither], the new
            // container holds [A', B', C]: A' has the nonce and envelope, B' has an extra nonce
            // action, and C is added as is.
            for (Command command2 : (Iterable<Command>) container.commands) {
                ExtensionDescriptor2 metadataExtension = GeneratedMessageLite.checkIsLite(MetadataExtension.EXTENSION);
                if (metadataExtension.containingDefault != command2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (command2.extensions.has(metadataExtension.descriptor)) {
                    CommandBuilder innerBuilder = (CommandBuilder) command2.toBuilder();
                    ExtensionDescriptor2 metadataExtensionDescriptor2 = MetadataExtension.EXTENSION;
                    ExtensionDescriptor2 metadataExtensionDescriptor3 = GeneratedMessageLite.checkIsLite(metadataExtensionDescriptor2);
                    if (metadataExtensionDescriptor3.containingDefault != command2.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionSet extensionSet2 = command2.extensions;
                    ExtensionFieldDescriptor innerFieldDescriptor = metadataExtensionDescriptor3.descriptor;
                    FieldArrayMap innerFieldMap = extensionSet2.fields;
                    if (!innerFieldMap.sorted && !innerFieldMap.frozen) {
                        innerFieldMap.sort();
                    }
                    int innerIndex = innerFieldMap.indexOf(innerFieldDescriptor);
                    Object innerValue;
                    if (innerIndex >= 0) {
                        innerValue = ((FieldEntry) innerFieldMap.entries[innerIndex]).value;
                    } else {
                        innerValue = null;
                    }
                    if (innerValue instanceof DeferredValue) {
                        DeferredValue innerLazy = (DeferredValue) innerValue;
                        innerValue = innerLazy;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            innerValue = innerLazy.parsedValue;
                        } catch (InvalidProtocolBufferException e) {
                            byte b1 = innerLazy.source.marker;
                            innerValue = innerLazy.defaultValue;
                        }
                    }
                    MetadataExtensionBuilder metadataExtensionBuilder = (MetadataExtensionBuilder) ((MetadataExtension) (innerValue == null ? metadataExtensionDescriptor3.defaultValue : metadataExtensionDescriptor3.fromStored(innerValue))).toBuilder();
                    metadataExtensionBuilder.copyOnWrite();
                    MetadataExtension m = (MetadataExtension) metadataExtensionBuilder.instance;
                    string.getClass();
                    m.bitField |= 16;
                    m.postPlayNonce = string;
                    metadataExtensionBuilder.copyOnWrite();
                    MetadataExtension m2 = (MetadataExtension) metadataExtensionBuilder.instance;
                    envelope.getClass();
                    m2.envelope = envelope;
                    m2.bitField |= 8;
                    MetadataExtension metadata = (MetadataExtension) metadataExtensionBuilder.build();
                    ExtensionDescriptor2 metadataExtensionDescriptor4 = GeneratedMessageLite.checkIsLite(metadataExtensionDescriptor2);
                    if (metadataExtensionDescriptor4.containingDefault != innerBuilder.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    innerBuilder.copyOnWrite();
                    innerBuilder.mutableExtensions().setField(metadataExtensionDescriptor4.descriptor, metadataExtensionDescriptor4.toStored(metadata));
                    Command updatedCommand = (Command) innerBuilder.build();
                    containerBuilder.copyOnWrite();
                    CommandEntityContainer containerInstance = (CommandEntityContainer) containerBuilder.instance;
                    updatedCommand.getClass();
                    ProtobufList c = containerInstance.commands;
                    if (!c.isModifiable()) {
                        containerInstance.commands = GeneratedMessageLite.mutableCopy(c);
                    }
                    containerInstance.commands.add(updatedCommand);
                    // continue skips the page-settings check, so a nested command with both
                    // extensions gets only the metadata update, the same precedence as at the top
                    // level.
                    continue;
                }
                ExtensionDescriptor2 innerPageSettingsExtension = PageSettingsExtension.extension;
                ExtensionDescriptor2 pageSettingsExtensionDescriptor2 = GeneratedMessageLite.checkIsLite(innerPageSettingsExtension);
                if (pageSettingsExtensionDescriptor2.containingDefault != command2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (command2.extensions.has(pageSettingsExtensionDescriptor2.descriptor)) {
                    CommandBuilder innerBuilder = (CommandBuilder) command2.toBuilder();
                    ExtensionDescriptor2 pageSettingsExtensionDescriptor3 = GeneratedMessageLite.checkIsLite(innerPageSettingsExtension);
                    if (pageSettingsExtensionDescriptor3.containingDefault != command2.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionSet extensionSet2 = command2.extensions;
                    ExtensionFieldDescriptor innerFieldDescriptor = pageSettingsExtensionDescriptor3.descriptor;
                    FieldArrayMap innerFieldMap = extensionSet2.fields;
                    if (!innerFieldMap.sorted && !innerFieldMap.frozen) {
                        innerFieldMap.sort();
                    }
                    int innerIndex = innerFieldMap.indexOf(innerFieldDescriptor);
                    Object object2;
                    if (innerIndex >= 0) {
                        object2 = ((FieldEntry) innerFieldMap.entries[innerIndex]).value;
                    } else {
                        object2 = null;
                    }
                    if (object2 instanceof DeferredValue) {
                        DeferredValue innerLazy = (DeferredValue) object2;
                        object2 = innerLazy;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            object2 = innerLazy.parsedValue;
                        } catch (InvalidProtocolBufferException e) {
                            byte b1 = innerLazy.source.marker;
                            object2 = innerLazy.defaultValue;
                        }
                    }
                    PageSettingsExtensionBuilder pageSettingsExtensionBuilder = (PageSettingsExtensionBuilder) ((PageSettingsExtension) (object2 == null ? pageSettingsExtensionDescriptor3.defaultValue : pageSettingsExtensionDescriptor3.fromStored(object2))).toBuilder();
                    ActionMessageBuilder actionMessageBuilder = (ActionMessageBuilder) ActionMessage.DEFAULT_INSTANCE.createBuilder();
                    actionMessageBuilder.copyOnWrite();
                    ActionMessage a = (ActionMessage) actionMessageBuilder.instance;
                    string.getClass();
                    a.valueCase = 11;
                    a.value = string;
                    pageSettingsExtensionBuilder.copyOnWrite();
                    PageSettingsExtension pageSettings = (PageSettingsExtension) pageSettingsExtensionBuilder.instance;
                    ActionMessage builtAction = (ActionMessage) actionMessageBuilder.build();
                    builtAction.getClass();
                    ProtobufList bdid1 = pageSettings.actions;
                    if(!bdid1.isModifiable()) {   
                        pageSettings.actions = GeneratedMessageLite.mutableCopy(bdid1);
                    }
                    pageSettings.actions.add(builtAction);
                    PageSettingsExtension builtPageSettings = (PageSettingsExtension) pageSettingsExtensionBuilder.build();
                    ExtensionDescriptor2 pageSettingsExtensionDescriptor4 = GeneratedMessageLite.checkIsLite(innerPageSettingsExtension);
                    if (pageSettingsExtensionDescriptor4.containingDefault != innerBuilder.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    innerBuilder.copyOnWrite();
                    innerBuilder.mutableExtensions().setField(pageSettingsExtensionDescriptor4.descriptor, pageSettingsExtensionDescriptor4.toStored(builtPageSettings));
                    Command updatedCommand = (Command) innerBuilder.build();
                    containerBuilder.copyOnWrite();
                    CommandEntityContainer containerInstance = (CommandEntityContainer) containerBuilder.instance;
                    updatedCommand.getClass();
                    ProtobufList c = containerInstance.commands;
                    if (!c.isModifiable()) {
                        containerInstance.commands = GeneratedMessageLite.mutableCopy(c);
                    }
                    containerInstance.commands.add(updatedCommand);
                    continue;
                }
                // Commands with neither extension are appended unchanged, so the container keeps
                // one entry per original command.
                containerBuilder.copyOnWrite();
                CommandEntityContainer containerInstance = (CommandEntityContainer) containerBuilder.instance;
                command2.getClass();
                ProtobufList c = containerInstance.commands;
                if (!c.isModifiable()) {
                    containerInstance.commands = GeneratedMessageLite.mutableCopy(c);
                }
                containerInstance.commands.add(command2);
            }

            // Only the container extension is replaced on the outer command. Its other fields and
            // extensions carry over through toBuilder.
            CommandBuilder m = (CommandBuilder) command.toBuilder();
            ExtensionDescriptor2 commandEntityContainerExtension2 = CommandEntityContainer.commandExtension;
            CommandEntityContainer commandEntityContainer = (CommandEntityContainer) containerBuilder.build();
            ExtensionDescriptor2 commandEntityContainerDescriptor4 = GeneratedMessageLite.checkIsLite(commandEntityContainerExtension2);
            if (commandEntityContainerDescriptor4.containingDefault != m.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            m.copyOnWrite();
            m.mutableExtensions().setField(commandEntityContainerDescriptor4.descriptor, commandEntityContainerDescriptor4.toStored(commandEntityContainer));
            command = (Command) m.build();
        }
        return command;
    }
      
    @Override
    public final void closeWindow() {
        return;
    } 
          
    @Override
    public final void onHideCustomView() {
        String miniAppInstanceId = this.currentInstance.miniAppId;
        MutableSlot stateHolder = this.stateHolder;
        MiniAppInstance miniAppInstance = stateHolder.value;
        ExperimentFlag interactionFlag = null;
        // The slot is cleared only if it still holds an instance with this miniAppId, so a slot
        // already taken by a different mini app is left alone.
        if (miniAppInstance != null && miniAppInstance.miniAppId.equals(miniAppInstanceId)) {
            stateHolder.value = null;
        }
        this.cancelPendingWork();
        ToggleCallbacks callbackHolder = this.callbackHolder;
        // Identity checks: a slot gets a new no-op only while it still holds this client's
        // runnable. A callback installed by someone else since the last show stays in place.
        if(callbackHolder.onDenied == this.resumeCallback) {
           callbackHolder.onDenied = new NoOpRunnable62();
        }
        if(callbackHolder.onGranted == this.focusCallback) {
           callbackHolder.onGranted = new NoOpRunnable72();
        }
        // The controller reset below runs only inside this branch. That means it needs three
        // things: this client's background callback was still installed, flag 45811671 is a true
        // boolean, and the config's interaction bit 1 is set.
        if(callbackHolder.onDismissed == this.backgroundCallback) {
            callbackHolder.onDismissed = new NoOpRunnable8();
            FlagReader flags = this.sessionState;
            if (flags.flagBase + 10 >= 0) {
                boolean initialized = Flags.state.loaded;
            }
            boolean initialized = Flags.state.loaded;
            LoadingConfigSource configStore = flags.configStore;
            if (configStore != null) {
                ClientConfig clientConfig;
                // Blocks on the config source when no config is cached, with the same fallback to
                // the default config as elsewhere.
                if (configStore.config == null) {
                    bvkf configSource = configStore.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new BlockingGetObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
                        configSource.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = observer.blockingGet();
                    clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    clientConfig = configStore.config;
                }
                ExperimentFlagMap bhks0 = clientConfig.experimentConfig;
                if (bhks0 == null) {
                    bhks0 = ExperimentFlagMap.DEFAULT_INSTANCE;
                }
                bhks0.getClass();
                ExperimentFlag bhku0 = (ExperimentFlag) bhks0.flags.get(45811671L);
                if (bhku0 != null) {
                    interactionFlag = bhku0;
                }
 
                if (interactionFlag != null && interactionFlag.valueCase == 1 && (Boolean) interactionFlag.value) {
                    InteractionConfig interactionConfig = this.config.interactionConfig;
                    if (((interactionConfig == null ? InteractionConfig.DEFAULT_INSTANCE : interactionConfig).bitField & 1) != 0) {
                        this.gameHost.controller.reset();
                    }
                }          
            }  
        }
        // With the interaction bit set, the listener is removed from the dispatcher's list at
        // once, and an UnregisterTask for it is also queued on the dispatcher's executor.
        InteractionConfig interactionConfig = this.config.interactionConfig;
        if (((interactionConfig == null ? InteractionConfig.DEFAULT_INSTANCE : interactionConfig).bitField & 1) != 0) {
           StateTracker interactionDispatcher = this.interactionDispatcher;
           TimestampListener callback = this.interactionCallback;
           interactionDispatcher.listeners.remove(callback);
           interactionDispatcher.executor.execute(new UnregisterTask(interactionDispatcher, callback));
        }
    }
            
    @Override
    public final void onShowCustomView() {
        PlayEventBuilder playEventBuilder = (PlayEventBuilder) PlayEvent.DEFAULT_INSTANCE.createBuilder();
        playEventBuilder.copyOnWrite();
        PlayEvent playEvent = (PlayEvent) playEventBuilder.instance;
        // Event type 9 with presence bit 4; the nonce, mini app id and version follow with bits 2,
        // 1 and 8.
        playEvent.eventType = 9;
        playEvent.bitField |= 4;

        String postPlayNonce = this.currentInstance.postPlayNonce;
        playEventBuilder.copyOnWrite();
        PlayEvent playEvent1 = (PlayEvent) playEventBuilder.instance;
        postPlayNonce.getClass();
        playEvent1.bitField |= 2;
        playEvent1.postPlayNonce = postPlayNonce;

        String miniAppInstanceId = this.currentInstance.miniAppId;
        playEventBuilder.copyOnWrite();
        PlayEvent playEvent2 = (PlayEvent) playEventBuilder.instance;
        miniAppInstanceId.getClass();
        playEvent2.bitField |= 1;
        playEvent2.miniAppId = miniAppInstanceId; 
        
        int miniAppInstanceVersion = this.currentInstance.version;
        playEventBuilder.copyOnWrite();
        PlayEvent playEvent3 = (PlayEvent) playEventBuilder.instance;
        playEvent3.bitField |= 8; 
        playEvent3.version = miniAppInstanceVersion;

        EventLogger eventLogger = this.eventLogger;
        // There are two logging paths. With useEventBuilder, the builder is wrapped in a pending
        // event, stamped with the queue's current time and enqueued. Otherwise the built event
        // goes into a LogEntry oneof with payload case 469 and is logged directly.
        if (eventLogger.useEventBuilder) {
            PendingEvent pendingEvent = eventLogger.createEvent(playEventBuilder, LogEventType.MINI_APP_PLAY_EVENT);
            EventQueue eventQueue = pendingEvent.environment.eventQueue;
            pendingEvent.timestamp = eventQueue.currentTime();
            eventQueue.enqueue(pendingEvent);
        } else {
            LogEntryBuilder logEntryBuilder = (LogEntryBuilder) LogEntry.DEFAULT_INSTANCE.createBuilder();
            logEntryBuilder.copyOnWrite();
            LogEntry logEntry = (LogEntry) logEntryBuilder.instance;
            PlayEvent builtEvent = (PlayEvent) playEventBuilder.build();
            builtEvent.getClass();
            logEntry.payload = builtEvent;
            logEntry.payloadCase = 469;
            eventLogger.log((LogEntry) logEntryBuilder.build());
        }
        MiniAppConfig config = this.config;
        // Config bit 0x20 turns on an immediate progress of 0.1 and a DelayedProgressTask one
        // second later. A progress message from the page cancels both through cancelPendingWork.
        if ((config.bitField & 0x20) != 0) {
            sendLoadingProgress(0.1F);
            scheduledTask = scheduler.schedule(new DelayedProgressTask(this), 1L, TimeUnit.SECONDS);
        }
        // New runnable objects are created on each show, so the identity checks in
        // onHideCustomView match only the callbacks of the latest show, and an earlier show's
        // objects are no longer treated as this client's.
        resumeCallback = new ResumeCallback(this);
        focusCallback = new FocusCallback(this);
        backgroundCallback = new BackgroundCallback(this);
        ToggleCallbacks callbackHolder = this.callbackHolder;
        callbackHolder.onDenied = resumeCallback;
        callbackHolder.onGranted = focusCallback;
        callbackHolder.onDismissed = backgroundCallback;
        FlagReader flags = this.sessionState;
        if (flags.flagBase + 10 >= 0) {
            boolean initialized = Flags.state.loaded;
        }
        boolean initialized = Flags.state.loaded;
        LoadingConfigSource configStore = flags.configStore;
        // The labelled block picks one of three setups. If the flag is true and the interaction
        // bit is set, the controller is configured. If the flag is true without the bit, the
        // controller is reset. In every other case, including a null config store, it falls
        // through and registers the listener on the executor when the bit is set.
        focusSetup: {
            if (configStore != null) {
                ClientConfig clientConfig;
                // Blocks on the config source when no config is cached; a null result is replaced
                // by the default config.
                if (configStore.config == null) {
                    bvkf configSource = configStore.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new BlockingGetObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
                        configSource.e(observer);
                    } catch (NullPointerException subscribeError) {
                        throw subscribeError;
                    } catch (Throwable subscribeError) {
                        Exceptions.throwIfFatal(subscribeError);
                        ErrorReporter6.onError(subscribeError);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(subscribeError);
                        throw wrapped;
                    }
                    Object result = observer.blockingGet();
                    clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    clientConfig = configStore.config;
                }
                ExperimentFlagMap bhks0 = clientConfig.experimentConfig;
                if (bhks0 == null) {
                    bhks0 = ExperimentFlagMap.DEFAULT_INSTANCE;
                }
                bhks0.getClass();
                ExperimentFlag bhku0 = (ExperimentFlag) bhks0.flags.get(45811671L);
                if (bhku0 == null) {
                    bhku0 = null;
                }
                if (bhku0 != null && bhku0.valueCase == 1 && (Boolean) bhku0.value) {
                    InteractionConfig interactionConfig = config.interactionConfig;
                    if (((interactionConfig == null ? InteractionConfig.DEFAULT_INSTANCE : interactionConfig).bitField & 1) != 0) {
                        StateTracker interactionDispatcher = this.interactionDispatcher;
                        TimestampListener callback = this.interactionCallback;
                        // addIfAbsent keeps the listener from being registered twice. A
                        // user-interaction event is dispatched to the host's state machine only
                        // when the listener was newly added.
                        if (interactionDispatcher.listeners.addIfAbsent(callback)) {
                            long timestamp = interactionDispatcher.timestamp;
                            ControllerHolder4 host = ((InteractionTimestampListener) callback).client.gameHost;
                            if (host != null) {
                                host.controller.stateMachine.dispatch(EventType2.MINI_APP_EVENT_USER_INTERACTION, null);
                            }
                        }
                        ControllerHolder4 gameHost = this.gameHost;
                        InteractionConfig currentConfig = config.interactionConfig;
                        // Retry count and timeout come from the interaction config, or from its
                        // default when it is null. For timeoutMillis 30000, the Duration round
                        // trip stores 30000 again.
                        int retryCount = (currentConfig == null ? InteractionConfig.DEFAULT_INSTANCE : currentConfig).retryCount;
                        Duration duration = Duration.ofMillis((currentConfig == null ? InteractionConfig.DEFAULT_INSTANCE : currentConfig).timeoutMillis);
                        MiniAppFocusController controller = gameHost.controller;
                        FocusStateMachine stateMachine;
                        stateMachine = controller.stateMachine;
                        // The controller fields are written under the state machine's lock, and an
                        // active interaction state is restarted only after the new retry count and
                        // timeout are in place.
                        synchronized (stateMachine) {
                            controller.retryCount = retryCount;
                            controller.timeoutMillis = duration.toMillis();
                            controller.interrupted = true;
                            InteractionState userInteractionState = controller.userInteractionState;
                            if (userInteractionState.isActive()) {
                                userInteractionState.restart();
                            }
                            // break focusSetup leaves the lock and skips both the reset and the
                            // register path, so the flag-on path never queues a RegisterTask.
                            break focusSetup;
                        }
                    }
                    // Reached when the flag is on but the interaction bit is clear: the controller
                    // is reset instead of configured.
                    this.gameHost.controller.reset();
                    break focusSetup;
                }
            }
            InteractionConfig interactionConfig = this.config.interactionConfig;
            if (((interactionConfig == null ? InteractionConfig.DEFAULT_INSTANCE : interactionConfig).bitField & 1) != 0) {
                StateTracker interactionDispatcher = this.interactionDispatcher;
                TimestampListener callback = this.interactionCallback;
                // Without the flag, registration runs as a RegisterTask on the dispatcher's
                // executor instead of through addIfAbsent, and no immediate interaction event is
                // dispatched.
                interactionDispatcher.executor.execute(new RegisterTask(interactionDispatcher, callback));
            }
        }
        // Focus is reported as true on every path out of the block above.
        sendFocusState(true);
    }
            
    @Override
    public final void onReceivedTitle(String message) {
        String fallbackMessage = "no error message";
        SingleCharMatcher commaMatcher = new SingleCharMatcher(',');
        int i = 0;
        // With an unlimited split on commas, "abc,def" yields ["abc", "def"] and only "abc" is
        // decoded. A title without commas is decoded whole.
        byte[] bytes = Base64.decode((String) new TextSplitter(new CharSplitStrategy(commaMatcher), false, NoCharMatcher.INSTANCE, Integer.MAX_VALUE).splitToList(message).get(0), 2);
        Optional optional;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
            optional = Optional.of((WebToNativeMessage) WebToNativeMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, generatedRegistry));
        } catch (InvalidProtocolBufferException e) {
            ClientErrorLogger errorLogger = this.errorLogger;
            ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
            builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
            builder.setCategory(ErrorCategory.EXCEPTION_CATEGORY_MINI_APP);
            builder.setMessage("InvalidProtocolBufferException while decoding WebToNativeMessage for parseWebToNativeMessage: "
                    .concat(String.valueOf(e.getMessage() == null ? "no error message" : e.getMessage())));
            builder.setClientSampleWeight(0.01);
            errorLogger.captureClientErrorLoggable(builder.build());
            optional = Optional.empty();
        }
        if (!optional.isEmpty()) {
            WebToNativeMessage webMessage = (WebToNativeMessage) optional.get();
            // A progress update from the page stops this client's own delayed progress task and
            // pending subscription before the command is handled, so the two sources of progress
            // do not both run.
            if (webMessage.command.equals("yt-mini-app-update-loading-progress")) {
                cancelPendingWork();
            }
            // The configured command map is looked up by the exact command name. A null result
            // routes to the built-in names below.
            Command command = (Command) DesugarCollections.unmodifiableMap(this.config.commands).get(webMessage.command);
            if (command == null) {
                String commandName = webMessage.command;
                int hashCode = commandName.hashCode();
                // Each hash-code test is followed by an equals check on the name, so a branch is
                // reached only on an exact match. An unknown name with no configured command is
                // ignored.
                if (hashCode != -1995840757) {
                    if (hashCode != -1039709193) {
                        if (hashCode == 11634481 && commandName.equals("yt-mini-app-cancel-navigate-to-new-mini-app")) {
                            // Listeners are called by index over the list that ReadOnlyList.copyOf
                            // returns for the listener set.
                            List list = ReadOnlyList.copyOf(listeners);
                            int size = list.size();
                            for (; i < size; i++) {
                                ((WebViewLifecycleListener) list.get(i)).onNavigateCancelled();
                            }
                        }
                    } else if (commandName.equals("yt-mini-app-in-game-event-received")) {
                        // The in-game event branch first checks flag 45872898, blocking on the
                        // config source when no config is cached yet.
                        FlagReader flags = this.sessionState;
                        if (flags.flagBase + 26 >= 0) {
                            boolean initialized = Flags.state.loaded;
                        }
                        boolean initialized = Flags.state.loaded;
                        LoadingConfigSource configStore = flags.configStore;
                        if (configStore != null) {
                            ClientConfig clientConfig;
                            if (configStore.config == null) {
                                bvkf configSource = configStore.configFuture;
                                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new BlockingGetObserver();
                                try {
                                    SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
                                    configSource.e(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                                Object result = observer.blockingGet();
                                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                            } else {
                                clientConfig = configStore.config;
                            }
                            ExperimentFlagMap bhks0 = clientConfig.experimentConfig;
                            if (bhks0 == null) {
                                bhks0 = ExperimentFlagMap.DEFAULT_INSTANCE;
                            }
                            bhks0.getClass();
                            ExperimentFlag bhku0 = (ExperimentFlag) bhks0.flags.get(45872898L);
                            if (bhku0 == null) {
                                bhku0 = null;
                            }
                            // In-game events are handled only when flag 45872898 is a true
                            // boolean; otherwise the message is dropped without logging.
                            if (bhku0 != null && bhku0.valueCase == 1 && (Boolean) bhku0.value) {
                                String serializedMetadata = webMessage.payload;
                                Optional metadataOptional;
                                // An empty or null payload gives an empty optional. Invalid base64
                                // raises IllegalArgumentException, which is logged as a warning
                                // with sample weight 0.01 and also gives an empty optional.
                                if (serializedMetadata != null && !serializedMetadata.isEmpty()) {
                                    try {
                                        ImmutableSet defaultSet = MiniAppConstants.DEFAULT_SET;
                                        if (serializedMetadata.isEmpty()) {
                                            throw new IllegalArgumentException();
                                        }
                                        metadataOptional = Optional.ofNullable(Base64.decode(serializedMetadata, 0));
                                    } catch (IllegalArgumentException e) {
                                        ClientErrorLogger errorLogger = this.errorLogger;
                                        ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
                                        builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                                        builder.setCategory(ErrorCategory.EXCEPTION_CATEGORY_MINI_APP);
                                        builder.setMessage("IllegalArgumentException while decoding serializedAdditionalMetadata for decodeSerializedMetadata: "
                                                .concat(String.valueOf(e.getMessage() == null ? "no error message"
                                                : e.getMessage())));
                                        builder.setClientSampleWeight(0.01);
                                        errorLogger.captureClientErrorLoggable(builder.build());
                                        metadataOptional = Optional.empty();
                                    }
                                } else {
                                    metadataOptional = Optional.empty();
                                }
                                // Decoding and logging run inline below, reaching this client
                                // through the parser's and the logger's client field.
                                MetadataParser metadataParser = new MetadataParser(this);
                                if (true == metadataOptional.isPresent()) {
                                    Object decoded = metadataOptional.get();
                                    MiniAppWebClient client = metadataParser.client;
                                    byte[] metadataBytes = (byte[]) decoded;
                                    try {
                                        if (false) {
                                            throw (InvalidProtocolBufferException) null;
                                        }
                                        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                                        // The decoded bytes are parsed as MiniAppMetadata. A parse
                                        // failure is logged like the other decode errors and
                                        // empties the optional, so nothing is logged for that
                                        // event.
                                        metadataOptional = Optional.of((MiniAppMetadata) MiniAppMetadata.DEFAULT_INSTANCE.getParserForType().parseFrom(metadataBytes, generatedRegistry));
                                    } catch (InvalidProtocolBufferException e) {
                                        ClientErrorLogger errorLogger = client.errorLogger;
                                        ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
                                        builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                                        builder.setCategory(ErrorCategory.EXCEPTION_CATEGORY_MINI_APP);
                                        builder.setMessage("InvalidProtocolBufferException while decoding MiniAppMetadata for parseMiniAppWebToNativeParams: "
                                                .concat(String.valueOf(e.getMessage() != null ? e.getMessage()
                                                : fallbackMessage)));
                                        builder.setClientSampleWeight(0.01);
                                        errorLogger.captureClientErrorLoggable(builder.build());
                                        metadataOptional = Optional.empty();
                                    }
                                }
                                // Metadata without presence bit 0x80 counts as having no in-game
                                // event. With the bit set, a null event is replaced by the default
                                // event, whose type 0 and empty value list are then logged.
                                if (true == metadataOptional.isPresent() && (((MiniAppMetadata) metadataOptional.get()).bitField & 0x80) == 0) {
                                    metadataOptional = Optional.empty();
                                }
                                if (true == metadataOptional.isPresent()) {
                                    InGameEvent inGameEvent = ((MiniAppMetadata) metadataOptional.get()).inGameEvent;
                                    metadataOptional = Optional.ofNullable(inGameEvent == null ? InGameEvent.DEFAULT_INSTANCE : inGameEvent);
                                }
                                InGameEventLogger inGameEventLogger = new InGameEventLogger(this);
                                if (true == metadataOptional.isPresent()) {
                                    Object eventObject = metadataOptional.get();
                                    MiniAppWebClient client = inGameEventLogger.client;
                                    InGameEvent inGameEvent = (InGameEvent) eventObject;
                                    // Maps the event type through two tables. Type 1 becomes 3,
                                    // then 1, then 3, and after the final -2 it is logged as 1.
                                    // Type 2 is logged as 2. Type 0 and any unknown value such as
                                    // 7 end as 0, because the unknown case is first turned into 1
                                    // and then falls into the default branch.
                                    int eventType = inGameEvent.eventType;
                                    int eventTypeNumber;
                                    if (eventType != 0) {
                                        if (eventType != 1) {
                                            if (eventType != 2) {
                                                eventTypeNumber = 0;
                                            } else {
                                                eventTypeNumber = 4;
                                            }
                                        } else {
                                            eventTypeNumber = 3;
                                        }
                                    } else {
                                        eventTypeNumber = 2;
                                    }
                                    if (eventTypeNumber == 0) {
                                        eventTypeNumber = 1;
                                    }
                                    eventTypeNumber -= 2;
                                    int loggedEventType;
                                    if (eventTypeNumber != 1) {
                                        if (eventTypeNumber != 2) {
                                            loggedEventType = 2;
                                        } else {
                                            loggedEventType = 4;
                                        }
                                    } else {
                                        loggedEventType = 3;
                                    }
                                    // The log carries the nonce, mini app id, version and event id
                                    // with presence bits 1, 8, 16 and 2, plus the mapped type with
                                    // bit 4.
                                    InGameEventLogBuilder logBuilder = (InGameEventLogBuilder) InGameEventLog.DEFAULT_INSTANCE.createBuilder();
                                    String postPlayNonce = client.currentInstance.postPlayNonce;
                                    logBuilder.copyOnWrite();
                                    InGameEventLog log = (InGameEventLog) logBuilder.instance;
                                    postPlayNonce.getClass();
                                    log.bitField |= 1;
                                    log.postPlayNonce = postPlayNonce;
                                    String miniAppId = client.currentInstance.miniAppId;
                                    logBuilder.copyOnWrite();
                                    InGameEventLog log1 = (InGameEventLog) logBuilder.instance;
                                    miniAppId.getClass();
                                    log1.bitField |= 8;
                                    log1.miniAppId = miniAppId;
                                    int version = client.currentInstance.version;
                                    logBuilder.copyOnWrite();
                                    InGameEventLog log2 = (InGameEventLog) logBuilder.instance;
                                    log2.bitField |= 0x10;
                                    log2.version = version;
                                    int eventId = inGameEvent.eventId;
                                    logBuilder.copyOnWrite();
                                    InGameEventLog log3 = (InGameEventLog) logBuilder.instance;
                                    log3.bitField |= 2;
                                    log3.eventId = eventId;
                                    logBuilder.copyOnWrite();
                                    InGameEventLog log4 = (InGameEventLog) logBuilder.instance;
                                    loggedEventType -= 2;
                                    log4.eventType = loggedEventType;
                                    log4.bitField |= 4;
                                    // Each event value becomes an entry holding its key and a
                                    // typed value. Case 2 is copied as an int, case 3 as a double
                                    // and case 4 as a boolean. Case 0 leaves the value unset. Any
                                    // other case reaches throw null, which raises a
                                    // NullPointerException and aborts the whole event before
                                    // anything is enqueued.
                                    for (InGameEventValue eventValue : (Iterable<InGameEventValue>) inGameEvent.values) {
                                        EventValueBuilder valueBuilder = (EventValueBuilder) EventValue.DEFAULT_INSTANCE.createBuilder();
                                        int valueCase = eventValue.valueCase;
                                        int valueKind;
                                        if (valueCase != 0) {
                                            if (valueCase != 2) {
                                                if (valueCase != 3) {
                                                    if (valueCase != 4) {
                                                        valueKind = 0;
                                                    } else {
                                                        valueKind = 3;
                                                    }
                                                } else {
                                                    valueKind = 2;
                                                }
                                            } else {
                                                valueKind = 1;
                                            }
                                        } else {
                                            valueKind = 4;
                                        }
                                        // kindIndex shifts the kind to a 0-based index: 0 selects
                                        // int, 1 selects double and 2 selects boolean. Index 3,
                                        // from value case 0, matches no branch.
                                        int kindIndex = valueKind - 1;
                                        if (valueKind == 0) {
                                            throw null;
                                        }
                                        if (kindIndex != 0) {
                                            if (kindIndex != 1) {
                                                if (kindIndex == 2) {
                                                    boolean boolValue = valueCase == 4 ? ((Boolean) eventValue.value).booleanValue() : false;
                                                    valueBuilder.copyOnWrite();
                                                    EventValue value = (EventValue) valueBuilder.instance;
                                                    value.valueCase = 3;
                                                    value.value = boolValue;
                                                }
                                            } else {
                                                double doubleValue = valueCase == 3 ? ((Double) eventValue.value).doubleValue() : 0.0;
                                                valueBuilder.copyOnWrite();
                                                EventValue value = (EventValue) valueBuilder.instance;
                                                value.valueCase = 2;
                                                value.value = doubleValue;
                                            }
                                        } else {
                                            int intValue = valueCase == 2 ? ((Integer) eventValue.value).intValue() : 0;
                                            valueBuilder.copyOnWrite();
                                            EventValue value = (EventValue) valueBuilder.instance;
                                            value.valueCase = 1;
                                            value.value = intValue;
                                        }
                                        EventEntryBuilder entryBuilder = (EventEntryBuilder) EventEntry.DEFAULT_INSTANCE.createBuilder();
                                        int key = eventValue.key;
                                        entryBuilder.copyOnWrite();
                                        EventEntry entry = (EventEntry) entryBuilder.instance;
                                        entry.bitField |= 1;
                                        entry.key = key;
                                        entryBuilder.copyOnWrite();
                                        EventEntry entry1 = (EventEntry) entryBuilder.instance;
                                        EventValue builtValue = (EventValue) valueBuilder.build();
                                        builtValue.getClass();
                                        entry1.value = builtValue;
                                        entry1.bitField |= 2;
                                        logBuilder.copyOnWrite();
                                        InGameEventLog log5 = (InGameEventLog) logBuilder.instance;
                                        EventEntry builtEntry = (EventEntry) entryBuilder.build();
                                        builtEntry.getClass();
                                        ProtobufList valuesList = log5.values;
                                        // A values list taken from a built message may not be
                                        // modifiable, so it is replaced by a mutable copy before
                                        // the entry is added.
                                        if (!valuesList.isModifiable()) {
                                            log5.values = GeneratedMessageLite.mutableCopy(valuesList);
                                        }
                                        log5.values.add(builtEntry);
                                    }
                                    // This log always goes through createEvent and the event
                                    // queue, whatever useEventBuilder says, and the method returns
                                    // right after enqueueing.
                                    PendingEvent pendingEvent = client.eventLogger.createEvent(logBuilder, LogEventType.MINI_APP_IN_GAME_EVENT);
                                    EventQueue eventQueue = pendingEvent.environment.eventQueue;
                                    pendingEvent.timestamp = eventQueue.currentTime();
                                    eventQueue.enqueue(pendingEvent);
                                    return;
                                }
                            }
                        }
                    }
                } else if (commandName.equals("yt-mini-app-confirm-navigate-to-new-mini-app")) {
                    // The confirm name calls onNavigateConfirmed on each listener, the counterpart
                    // of the cancel branch above.
                    List list = ReadOnlyList.copyOf(listeners);
                    int size = list.size();
                    for (; i < size; i++) {
                        ((WebViewLifecycleListener) list.get(i)).onNavigateConfirmed();
                    }
                }
            } else if ((webMessage.bitField & 4) != 0) {
                String eventPrefix = this.eventPrefix;
                String commandName = webMessage.command;
                ImmutableSet defaultSet = MiniAppConstants.DEFAULT_SET;
                // The store key is an entity record of type 1 and entity type 441 named
                // "<eventPrefix>_<command>". It is serialized, base64-encoded as URL-safe without
                // wrapping, then URL-encoded as UTF-8. Prefix "p" and command "c" give the name
                // "p_c", so each command has its own key per prefix.
                String kv = String.format("%s_%s", eventPrefix, commandName);
                int km = EntityKeyConstants.DEFAULT_VALUE;
                kv.getClass();
                ByteString bs1 = ByteString.copyFromUtf8(kv);
                bs1.getClass();
                EntityRecordBuilder paramsBuilder = (EntityRecordBuilder) EntityRecord.DEFAULT_INSTANCE.createBuilder();
                paramsBuilder.copyOnWrite();
                EntityRecord embl1 = (EntityRecord) paramsBuilder.instance;
                embl1.type = 1;
                embl1.bitField |= 2;
                paramsBuilder.copyOnWrite();
                EntityRecord embl2 = (EntityRecord) paramsBuilder.instance;
                embl2.bitField |= 1;
                embl2.entityType = 441L;
                paramsBuilder.copyOnWrite();
                EntityRecord embl3 = (EntityRecord) paramsBuilder.instance;
                embl3.bitField |= 8;
                embl3.name = bs1;
                String key = URLEncoder.encode(Base64.encodeToString(((EntityRecord) paramsBuilder.build()).toByteArray(), 10),
                        StandardCharsets.UTF_8);
                key.getClass();
                // An empty key throws IllegalStateException before anything is written to the
                // store.
                if (key.isEmpty()) {
                    throw new IllegalStateException("key cannot be empty");
                }
                MetadataMessageBuilder metadataMessageBuilder = (MetadataMessageBuilder) MetadataMessage.DEFAULT_INSTANCE.createBuilder();
                metadataMessageBuilder.copyOnWrite();
                MetadataMessage metadataMessage = (MetadataMessage) metadataMessageBuilder.instance;
                metadataMessage.bitField |= 1;
                metadataMessage.key = key;
                // The builder is passed through MetadataWrapper and read back from it before the
                // value and the message id are added.
                MetadataWrapper metadataWrapper = new MetadataWrapper(metadataMessageBuilder);
                // The stored message holds the key, the page's payload as its value and the
                // message id, with presence bits 1, 2 and 4.
                String payload = webMessage.payload;
                MetadataMessageBuilder wrappedBuilder = metadataWrapper.builder;
                wrappedBuilder.copyOnWrite();
                MetadataMessage metadataMessage1 = (MetadataMessage) wrappedBuilder.instance;
                payload.getClass();
                metadataMessage1.bitField |= 2;
                metadataMessage1.value = payload;
                String messageId = webMessage.messageId;
                wrappedBuilder.copyOnWrite();
                MetadataMessage metadataMessage2 = (MetadataMessage) wrappedBuilder.instance;
                messageId.getClass();
                metadataMessage2.bitField |= 4;
                metadataMessage2.messageId = messageId;
                RpcClientFactory rpcClientFactory = this.rpcClientFactory;
                MetadataRequest metadataRequest = new MetadataRequest((MetadataMessage) wrappedBuilder.build());
                StoreTransaction transaction = rpcClientFactory.create();
                transaction.put(metadataRequest);
                EmptyOptional absent = EmptyOptional.INSTANCE;
                // commit(true, absent) yields the completable that the peek stage wraps, with
                // CommitErrorHandler as the error hook and no-ops for the other hooks.
                ParallelCommitResult parallelCommitResult = ((StoreClient) transaction).commit(true, absent);
                CommitErrorHandler commitErrorHandler = new CommitErrorHandler();
                ConsumerFn emptyConsumer = NoOps.EMPTY_CONSUMER;
                ActionFn emptyAction;
                ActionFn emptyAction2 = emptyAction = NoOps.EMPTY_ACTION;
                PeekingCompletable peekingCompletable = new PeekingCompletable(parallelCommitResult, emptyConsumer, commitErrorHandler, emptyAction2, emptyAction);
                Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
                ReportCommandRunnable commandDispatchTask = new ReportCommandRunnable(this, webMessage, command);
                // ChainedCompletable runs the dispatch task as the step after the commit
                // completable, so the command is handled after the write's commit stage.
                ChainedCompletable chainedCompletable = new ChainedCompletable(peekingCompletable, commandDispatchTask);
                Scheduler3 assemblyHook1 = ErrorReporter6.completableAssemblyHook;
                CompletionObserver completionObserver = new CompletionObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.completableSubscribeHook;
                    // Subscription goes straight to the chained source with a ChainObserver that
                    // links the completion observer to the dispatch step. Errors thrown while
                    // subscribing are wrapped in the same way as in the config subscription.
                    chainedCompletable.source.subscribeActual(new ChainObserver(completionObserver, chainedCompletable.next));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    wrapped.initCause(e);
                    throw wrapped;
                }
            } else {
                // Commands without the store flag get the nonce through transformResponse and are
                // sent immediately through the message sender.
                messageSender.send(transformResponse(command));
            }
        }
    }
            
    @Override
    public final void onPageStarted(String value) {
       // A page start needs no work here; setup happens in the constructor and onShowCustomView.
       return;
    }
            
    @Override
    public final void onPageFinished() {
        String miniAppInstanceId = this.currentInstance.miniAppId;
        MutableSlot miniAppStateHolder = this.stateHolder;
        MiniAppInstance miniAppInstance = miniAppStateHolder.value;
        if (miniAppInstance != null && miniAppInstance.miniAppId.equals(miniAppInstanceId)) {
            miniAppStateHolder.value = null;
        }
        ControllerHolder4 gameHost = this.gameHost;
        Interruption miniAppEventFocusInterruption = new Interruption(0);
        gameHost.controller.stateMachine.dispatch(EventType2.MINI_APP_EVENT_FOCUS_INTERRUPTION_ADDED, miniAppEventFocusInterruption);
    }

    @Override
    public final void handlePermissionRequest(PermissionRequest permissionRequest, ReadOnlyList resources, ReadOnlyList extraResources) {
        permissionRequest.deny();
    }
            
    @Override
    public final void onReceivedError(WebResourceRequest request, WebResourceError err) {
        // Resource errors and HTTP errors are not acted on by this client.
        return;
    }

    @Override
    public final void onReceivedHttpError(WebResourceRequest request, WebResourceResponse response) {
        
    }

    @Override
    public final void onGeolocationHidePrompt() {
        return;
    }

    @Override
    public final void onReload() {
        this.stateHolder.value = this.currentInstance;
        ToggleCallbacks callbackHolder = this.callbackHolder;
        // These are the fields last set by onShowCustomView, or the initial no-op runnables if the
        // view was never shown.
        callbackHolder.onDenied = this.resumeCallback;
        callbackHolder.onGranted = this.focusCallback;
        callbackHolder.onDismissed = this.backgroundCallback;
            
        FlagReader flags = this.sessionState;
        if (flags.flagBase + 10 >= 0) {
            boolean initialized = Flags.state.loaded;
        }
        boolean initialized = Flags.state.loaded;
        LoadingConfigSource configStore = flags.configStore;
        if (configStore != null) {
           ClientConfig clientConfig;
           // Blocks on the config source when no config is cached, falling back to the default
           // config on a null result.
           if (configStore.config == null) {
               bvkf configSource = configStore.configFuture;
               Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
               BlockingObserver observer = new BlockingGetObserver();
               try {
                   SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
                   configSource.e(observer);
               } catch (NullPointerException e) {
                   throw e;
               } catch (Throwable e) {
                   Exceptions.throwIfFatal(e);
                   ErrorReporter6.onError(e);
                   NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                   wrapped.initCause(e);
                   throw wrapped;
               }
               Object result = observer.blockingGet();
               clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
           } else {
               clientConfig = configStore.config;
           }
           ExperimentFlagMap bhks0 = clientConfig.experimentConfig;
           if (bhks0 == null) {
               bhks0 = ExperimentFlagMap.DEFAULT_INSTANCE;
           }
           bhks0.getClass();
           ExperimentFlag bhku0 = (ExperimentFlag) bhks0.flags.get(45811671L);
           if (bhku0 == null) {
               bhku0 = null;
           }
 
           // Unlike onShowCustomView, no listener is added or registered here, and nothing changes
           // when the flag is off. Only the controller's retry count and timeout are refreshed, or
           // the controller is reset.
           if (bhku0 != null && bhku0.valueCase == 1 && (Boolean) bhku0.value) {
             MiniAppConfig miniAppConfig = this.config;
             InteractionConfig interactionConfig = miniAppConfig.interactionConfig;
             int interactionBit = (interactionConfig == null ? InteractionConfig.DEFAULT_INSTANCE : interactionConfig).bitField & 1;
             ControllerHolder4 gameHost = this.gameHost;
             if (interactionBit != 0) {
               InteractionConfig currentConfig = miniAppConfig.interactionConfig;
               int i1 = (currentConfig == null ? InteractionConfig.DEFAULT_INSTANCE : currentConfig).retryCount;
               Duration timeout = Duration.ofMillis((currentConfig == null ? InteractionConfig.DEFAULT_INSTANCE : currentConfig).timeoutMillis);
               MiniAppFocusController controller = gameHost.controller;
               FocusStateMachine stateMachine;
               stateMachine = controller.stateMachine;
               synchronized (stateMachine) {
                 controller.retryCount = i1;
                 controller.timeoutMillis = timeout.toMillis();
                 controller.interrupted = true;
                 InteractionState isInteractiveState = controller.userInteractionState;
                 if (isInteractiveState.isActive()) {
                   isInteractiveState.restart();
                 }
               } 
             }   
             else {
               gameHost.controller.reset();
             }
           }
         }
            
         // The removal is dispatched whatever the flag test gave, pairing with the interruption
         // added in onPageFinished.
         ControllerHolder4 gameHost2 = this.gameHost;
         Interruption miniAppEventFocusInterruption = new Interruption(0);
         gameHost2.controller.stateMachine.dispatch(EventType2.MINI_APP_EVENT_FOCUS_INTERRUPTION_REMOVED, miniAppEventFocusInterruption);
    }
    
    @Override
    public final void onStop() {
        List listOfListeners = ReadOnlyList.copyOf(this.listeners);
        int n = listOfListeners.size();
        for (int i = 0; i < n; ++i) {
          ((WebViewLifecycleListener)listOfListeners.get(i)).onStopped();
        }
    }
            
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest request) {
        return false;
    }
            
    @Override
    public final boolean isLoadingFinished() {
            return true;
    }
            
    @Override
    public final void onResume() { 
        InteractionConfig interactionConfig = this.config.interactionConfig;
        if (((interactionConfig == null ? InteractionConfig.DEFAULT_INSTANCE : interactionConfig).bitField & 1) == 0) {
            this.interactionDispatcher.dispatch(EventType.USER_INTERACTION);
        }
    }
            
    @Override
    public final void onPause() {
        return;
    }
           
    @Override
    public final void onDestroy() {
        return;
    }
           
    @Override
    public final void onRefresh() {
        long timeStamp = this.clock.now();
        InteractionConfig interactionConfig = this.config.interactionConfig;
        if (((interactionConfig == null ? InteractionConfig.DEFAULT_INSTANCE : interactionConfig).bitField & 1) != 0 && timeStamp - this.lastInteractionMillis >= this.interactionTimeoutMillis) {
          this.lastInteractionMillis = timeStamp;
          this.interactionDispatcher.dispatch(EventType.USER_INTERACTION);
        } 
    }
            
    @Override
    public final void onSettingsChanged(ActionEventBuilder eventBuilder) {
        ActionBuilder actionBuilder = (ActionBuilder) Action.DEFAULT_INSTANCE.createBuilder();
        String postPlayNonce = this.currentInstance.postPlayNonce;
        actionBuilder.copyOnWrite();
        Action action = (Action) actionBuilder.instance;
        postPlayNonce.getClass();
        action.bitField |= 2;
        action.postPlayNonce = postPlayNonce;

        String miniAppId = this.currentInstance.miniAppId;
        actionBuilder.copyOnWrite();
        Action action1 = (Action) actionBuilder.instance;
        miniAppId.getClass();
        action1.bitField |= 1;
        action1.miniAppId = miniAppId; 

        int miniAppVersion = this.currentInstance.version;
        actionBuilder.copyOnWrite();
        Action action2 = (Action) actionBuilder.instance;
        action2.bitField |= 4; 
        action2.version = miniAppVersion;

        Action builtAction = (Action) actionBuilder.build();
        eventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) eventBuilder.instance;
        ActionEvent defaultEvent = ActionEvent.DEFAULT_INSTANCE;
        builtAction.getClass();
        actionEvent.miniAppInfo = builtAction;
        actionEvent.bitField |= 1;
    }
                           
    @Override
    public final void configureSettings(ParamsBuilder params, WebSettings webSettings1) {
        String nonceId = this.currentInstance.postPlayNonce;
        params.put("postPlayNonce", nonceId);  
        String empty = "";  
        params.put("parentCsn", empty); 
        nonceId = Base64.encodeToString(this.trackingParams, 10);
        params.put("parentTrackingParams", nonceId); 
        int textZoom = webSettings1.getTextZoom();
        String zoomLevel = Integer.toString(textZoom);
        params.put("deviceTextZoomSetting", zoomLevel);                       
    }

    public final void sendFocusState(boolean isFocused) {
        // Writes the focus flag as a serialized FocusState under "/miniapp/has_focus", with the
        // same path stored inside the proto. The data store is obtained from the provider on each
        // call.
        DataStore dataStore = (DataStore) this.eventSenderProvider.get();
        FocusStateBuilder dataStoreFrameworkProtoBuilder = (FocusStateBuilder) FocusState.DEFAULT_INSTANCE.createBuilder();
        dataStoreFrameworkProtoBuilder.copyOnWrite();
        FocusState dataStoreFrameworkProto = (FocusState) dataStoreFrameworkProtoBuilder.instance; 
        dataStoreFrameworkProto.bitField |= 1;
        dataStoreFrameworkProto.path = "/miniapp/has_focus";
        dataStoreFrameworkProtoBuilder.copyOnWrite();
        dataStoreFrameworkProto = (FocusState) dataStoreFrameworkProtoBuilder.instance; 
        dataStoreFrameworkProto.bitField |= 2;
        dataStoreFrameworkProto.hasFocus = isFocused;
        dataStoreFrameworkProto = (FocusState) dataStoreFrameworkProtoBuilder.build();
        byte[] data = dataStoreFrameworkProto.toByteArray();
        dataStore.put("/miniapp/has_focus", data);
    }
    
    /**
     * Publishes a loading fraction such as 0.1 through the store and, once the write commits,
     * reports the config's loading command. The previous subscription is disposed first and the
     * new subscriber replaces it, so the field tracks only the latest write.
     */
    public final void sendLoadingProgress(float loadingProgressFloat) {
        /* Call dispose if the subscription has not yet been cancelled: */
        Disposable disposable1 = this.progressSubscription;
        if (disposable1 != null) {
          Disposables.dispose((AtomicReference) disposable1);
          this.progressSubscription = null;
        }
        // A config without a loading command uses the default command.
        Command loadingCommand = this.config.loadingCommand;
        if (loadingCommand == null) {
            loadingCommand = Command.defaultInstance;
        }

        /* Base64 encode load progress: */
        LoadingProgressBuilder loadingProgressBuilder = (LoadingProgressBuilder) LoadingProgress.DEFAULT_INSTANCE.createBuilder();
        loadingProgressBuilder.copyOnWrite();
        LoadingProgress loadingProgress = (LoadingProgress) loadingProgressBuilder.instance;
        // The fraction is stored in oneof case 3 and encoded with NO_WRAP only (flag 2), unlike
        // the URL-safe key built below.
        loadingProgress.valueCase = 3;
        loadingProgress.value = loadingProgressFloat;
        String string = Base64.encodeToString(((LoadingProgress) loadingProgressBuilder.build()).toByteArray(), 2);

        String eventPrefix = this.eventPrefix;
        ImmutableSet defaultSet = MiniAppConstants.DEFAULT_SET;
        // The key is built as in onReceivedTitle but with the fixed progress name. Progress sent
        // by the page and progress sent by this client therefore use the same store key for the
        // same prefix.
        String kv = String.format("%s_%s", eventPrefix, "yt-mini-app-update-loading-progress");
        int km = EntityKeyConstants.DEFAULT_VALUE;
        kv.getClass();
        ByteString bs1 = ByteString.copyFromUtf8(kv);
        bs1.getClass();

        /* Params: */
        EntityRecordBuilder paramsBuilder = (EntityRecordBuilder) EntityRecord.DEFAULT_INSTANCE.createBuilder();
        paramsBuilder.copyOnWrite();
        EntityRecord embl1 = (EntityRecord) paramsBuilder.instance;
        embl1.type = 1;
        embl1.bitField |= 2;
        paramsBuilder.copyOnWrite();
        embl1 = (EntityRecord) paramsBuilder.instance; 
        embl1.bitField |= 1;
        embl1.entityType = 441L;
        paramsBuilder.copyOnWrite();
        embl1 = (EntityRecord) paramsBuilder.instance;
        embl1.bitField |= 8;
        embl1.name = bs1;
        String key = URLEncoder.encode(Base64.encodeToString(((EntityRecord) paramsBuilder.build()).toByteArray(), 10), StandardCharsets.UTF_8);
        key.getClass();
        if(key.isEmpty()) {
             throw new IllegalStateException("key cannot be empty");
        }   
        MetadataMessageBuilder metadataMessageBuilder = (MetadataMessageBuilder) MetadataMessage.DEFAULT_INSTANCE.createBuilder();
        metadataMessageBuilder.copyOnWrite();
        MetadataMessage metadataMessage = (MetadataMessage) metadataMessageBuilder.instance;
        metadataMessage.bitField |= 1;
        metadataMessage.key = key;
        MetadataMessageBuilder wrappedBuilder = new MetadataWrapper(metadataMessageBuilder).builder;
        wrappedBuilder.copyOnWrite();
        metadataMessage = (MetadataMessage) wrappedBuilder.instance;
        string.getClass();
        metadataMessage.bitField |= 2;
        metadataMessage.value = string;

        RpcClientFactory rpcClientFactory = this.rpcClientFactory;
        MetadataRequest metadataRequest = new MetadataRequest((MetadataMessage) wrappedBuilder.build());
        // Here the request goes through the client's writer, with an update function and an
        // ignoring callback, before the commit; onReceivedTitle uses put instead.
        StoreClient clientUst = (StoreClient) rpcClientFactory.create();
        StoreWriter writer = clientUst.writer;
        String requestKey = metadataRequest.message.key;
        RequestEntry requestEntry = new RequestEntry(metadataRequest);
        EntryUpdater entryUpdater = new EntryUpdater(requestEntry);
        writer.write(requestKey, new UpdateFunction(entryUpdater), IgnoreCallback.INSTANCE);
        ParallelCommitResult parallelCommitResult = clientUst.commit(true, EmptyOptional.INSTANCE);
        ReportFixedCommandRunnable reportFixedCommandRunnable = new ReportFixedCommandRunnable(this, loadingCommand);
        IgnoreThrowableConsumer ignoreThrowableConsumer = new IgnoreThrowableConsumer();
        // On completion the subscriber runs ReportFixedCommandRunnable with the loading command,
        // and errors go to IgnoreThrowableConsumer.
        ResultSubscriber resultSubscriber = new ResultSubscriber(ignoreThrowableConsumer, reportFixedCommandRunnable);

        try {
          SubscribeHook subscribeHook = ErrorReporter6.completableSubscribeHook;
          parallelCommitResult.subscribe(resultSubscriber);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
          wrapped.initCause(e);
          throw wrapped;
        }

        // Stored last so that cancelPendingWork or the next progress call can dispose it.
        this.progressSubscription = resultSubscriber;
    }

}
