/*
 * Records interaction-logging events against a current screen: callers create or show screens,
 * attach elements to each other, and report visibility, state, content and proto events. Almost
 * every logging entry point first finishes an InteractionEventContext on the calling thread, using
 * loggerFactoryProvider and the memoized sourceSupplier. It then wraps a consumer in a runnable
 * and hands that runnable to executor, so the logging work runs whenever executor runs the task.
 * The volatile currentScreen is set by setCurrentScreen and cleared by reset, and it is read
 * through getCurrentScreen, which can swap in a registry entry when a flag is on. screenMap caches
 * per-element values, and screenCache ties containers to screens for the show, hide and refresh
 * paths.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.logging.interaction.DefaultInteractionLogger$$ExternalSyntheticLambda41;
import com.google.android.libraries.youtube.logging.interaction.DefaultInteractionLogger$$ExternalSyntheticLambda42;
import com.google.android.libraries.youtube.logging.interaction.DefaultInteractionLogger$$ExternalSyntheticLambda44;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import j$.util.Map$_EL;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

/**
 * Implements both InteractionLogger and LoggingCallContext. The same instance is passed as this
 * into every task and consumer it creates, so those objects can reach its public fields, such as
 * pendingQueue, pendingScreen and currentScreen.
 */
public class InteractionLoggerImpl implements InteractionLogger, LoggingCallContext {

    /**
     * Built from loggingContext and memoized in the constructor, so its lambda runs at most once
     * per instance, on the first get.
     */
    public final Supplier defaultSupplier;
    /**
     * Memoized Boolean from loggingContext. createAndLogScreen reads it to decide whether to
     * capture the previous screen, and because of memoization the first answer holds for the life
     * of this instance.
     */
    private final Supplier enabledSupplier;
    /**
     * Memoized SourceKey from loggerFactoryProvider. Every entry point passes it to finishEvent,
     * so all event contexts from this instance share the key computed on first use.
     */
    public final Supplier sourceSupplier;
    /**
     * An ArrayDeque, which is not synchronized. This class only creates it and leaves it to the
     * tasks it is given to, such as QueueResetRunnable.
     */
    public final Queue pendingQueue;
    /**
     * ConcurrentHashMap from element identifiers to their values. getOrCreateVisualElement and
     * registerVisualElement fill it through computeIfAbsent, and reset clears it.
     */
    public final Map screenMap;
    public final boolean logEnabled;
    protected final LoggingContext loggingContext;
    protected final EventBus eventBus;
    protected final InteractionLoggingController visualElementContext;
    protected final VisibilityUpdateController visualElementStore;
    protected final ScreenCache screenCache;
    /**
     * Starts empty and, unlike currentScreen, is not volatile; this class only initializes it.
     */
    public Optional pendingScreen;
    /**
     * Volatile, so a screen published by setCurrentScreen on one thread is visible to
     * getCurrentScreen on another. This class only ever assigns an Optional here, and an empty one
     * means no screen.
     */
    public volatile Optional currentScreen;
    public final Executor executor;
    public final Provider loggerFactoryProvider;
    protected final Provider screenRegistryProvider;
    private final FlagSource flagSource;
    private final boolean useAlternateDispatch;

    /**
     * Stores the collaborators and wraps three lambdas in memoizing suppliers. None of the
     * suppliers is evaluated here, so loggingContext and loggerFactoryProvider are first consulted
     * on the first get of each supplier.
     */
    protected InteractionLoggerImpl(
            RandomProvider randomProvider,
            EventBus eventBus,
            InteractionLoggingController visualElementContext,
            ScreenCache screenCache,
            LoggingContext loggingContext,
            Provider loggerFactoryProvider,
            Executor executor,
            FlagSource flagSource,
            Provider screenRegistryProvider,
            boolean logEnabled) {
        // The collections and both screen holders are set up before any argument is checked, so
        // they exist even when a later checkNotNull throws NullPointerException.
        pendingQueue = new ArrayDeque();
        pendingScreen = Optional.empty();
        currentScreen = Optional.empty();
        screenMap = new ConcurrentHashMap();
        // Read once here, so later flag changes do not switch logContent between StringLogRunnable
        // and ScreenActionEnqueuer.
        this.useAlternateDispatch = flagSource.isEnabled(1073830416);
        this.visualElementContext = (InteractionLoggingController) Preconditions.checkNotNull(visualElementContext);
        Preconditions.checkNotNull(randomProvider);
        this.eventBus = (EventBus) Preconditions.checkNotNull(eventBus);
        // visualElementStore wraps the same controller that was null-checked just above.
        this.visualElementStore = new VisibilityUpdateController(visualElementContext);
        this.screenCache = screenCache;
        // Ensure the shared setting holds a positive value.
        AtomicInteger level = LoggerSettings.level;
        if (level.get() <= 0) {
            level.set(2);
        }
        this.loggingContext = loggingContext;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.executor = executor;
        this.flagSource = flagSource;
        this.screenRegistryProvider = screenRegistryProvider;
        this.logEnabled = logEnabled;
        // Suppliers.memoize defers each lambda until the first get and then returns the cached
        // result, so later changes behind loggingContext are not seen through these suppliers.
        this.defaultSupplier = Suppliers.memoize(new DefaultInteractionLogger$$ExternalSyntheticLambda41(loggingContext));
        this.enabledSupplier = Suppliers.memoize(new DefaultInteractionLogger$$ExternalSyntheticLambda42(loggingContext));
        this.sourceSupplier =
                Suppliers.memoize(new DefaultInteractionLogger$$ExternalSyntheticLambda44(loggerFactoryProvider));
    }

    /**
     * Returns the registry's screen for loggingScreen.a when the flag is enabled and lookup finds
     * one; otherwise it returns loggingScreen itself. The flag is read on every call, unlike
     * useAlternateDispatch. With the flag off, the argument is never dereferenced and
     * screenRegistryProvider is never called. getCurrentScreen only ever passes a non-null screen.
     */
    public final InteractionLoggingScreen resolveScreen(
            InteractionLoggingScreen loggingScreen) {
        InteractionLoggingScreen resolvedScreen =
                flagSource.isEnabled(1073828951)
                        ? ((ScreenRegistry2) screenRegistryProvider.get()).lookup(loggingScreen.a)
                        : null;
        return resolvedScreen != null ? resolvedScreen : loggingScreen;
    }

    /**
     * Returns null when no screen is current. Otherwise it builds a proto with visualElementId
     * under bit 2, interactionIndex under bit 4, and a value from the current screen under bit 8.
     * Each write calls copyOnWrite first, so the builder mutates its own instance rather than the
     * shared defaultInstance.
     */
    protected VisualElementProto buildVisualElementProto(
            int visualElementId, int interactionIndex) {
        InteractionLoggingScreen currentScreen = getCurrentScreen();
        if (currentScreen == null) {
            return null;
        }
        LoggingEventBuilder builder = (LoggingEventBuilder) VisualElementProto.defaultInstance.createBuilder();
        builder.copyOnWrite();
        VisualElementProto instance = (VisualElementProto) builder.instance;
        instance.bitField0 |= 2;
        instance.visualElementId = visualElementId;
        // Non-positive indexes are stored as 0, with bit 4 still set. For example,
        // interactionIndex 7 stores 7, while 0 or -3 both store 0.
        if (interactionIndex > 0) {
            builder.copyOnWrite();
            VisualElementProto instance2 = (VisualElementProto) builder.instance;
            instance2.bitField0 |= 4;
            instance2.interactionIndex = interactionIndex;
        } else {
            builder.copyOnWrite();
            VisualElementProto instance2 = (VisualElementProto) builder.instance;
            instance2.bitField0 |= 4;
            instance2.interactionIndex = 0;
        }
        // The value comes from the screen returned by getCurrentScreen, so when the registry flag
        // is on it is the registered screen, not necessarily the raw currentScreen field.
        int interactionId = currentScreen.a(visualElementId);
        builder.copyOnWrite();
        VisualElementProto visualElementProto = (VisualElementProto) builder.instance;
        visualElementProto.bitField0 |= 8;
        visualElementProto.interactionId = interactionId;
        return (VisualElementProto) builder.build();
    }

    /**
     * Publishes the screen to the volatile field at once, on the calling thread, and then queues
     * ScreenUpdateRunnable. A ShownLogTask follows only when logEnabled and shouldLog are both
     * true. A null screen leaves currentScreen empty, and the runnable still receives that null.
     */
    public void setCurrentScreen(
            InteractionLoggingScreen loggingScreen, boolean shouldLog) {
        currentScreen = Optional.ofNullable(loggingScreen);
        ScreenUpdateRunnable runnable = new ScreenUpdateRunnable(this, loggingScreen);
        executor.execute(runnable);
        if (logEnabled && shouldLog) {
            executor.execute(new ShownLogTask(this));
        }
    }

    /**
     * Builds a new screen from the command's metadata and its ElementsLogging extension, then
     * makes it current without the shown log. It queues InteractionScreenTask, then ShownLogTask
     * when logEnabled, caches the screen for a non-null container, and registers a listener on
     * eventBus. command, container and both ClientData arguments may be null. eventContext is cast
     * to EventContextImpl, so it must be one.
     */
    public final InteractionLoggingScreen createAndLogScreen(
            int defaultVisualElementId,
            VisualElementContainer container,
            Command command,
            ClientData elementData,
            ClientData parentElementData,
            InteractionEventContext eventContext) {
        Optional optional = Optional.ofNullable(command);
        // Keep the command only if its metadata carries the screen extension.
        if (optional.isPresent()) {
            CommandMetadata metadata = ((Command) optional.get()).metadata;
            if (metadata == null) {
                metadata = CommandMetadata.defaultInstance;
            }
            // checkIsLite plus the containingDefault comparison reject an extension declared for a
            // different message type with IllegalArgumentException. The same guard comes before
            // every extension read and write below.
            ExtensionDescriptor2 generatedExtension = GeneratedMessageLite.checkIsLite(ExtensionHolder.extension);
            if (generatedExtension.containingDefault != metadata.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (!metadata.extensions.hasField(generatedExtension.descriptor)) {
                optional = Optional.empty();
            }
        }
        String screenTag = null;
        if (optional.isPresent()) {
            CommandMetadata metadata = ((Command) optional.get()).metadata;
            if (metadata == null) {
                metadata = CommandMetadata.defaultInstance;
            }
            ExtensionDescriptor2 generatedExtension = GeneratedMessageLite.checkIsLite(ExtensionHolder.extension);
            if (generatedExtension.containingDefault != metadata.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            FieldSet extensions = metadata.extensions;
            ExtensionFieldDescriptor fieldDescriptor = generatedExtension.descriptor;
            SortedFieldArray fields = extensions.fields;
            // Unless the field array is frozen or already sorted, it is sorted before indexOf, so
            // the lookup runs on sorted entries. A missing entry reads as null, a LazyFieldValue
            // is unwrapped, and null falls back to the extension's defaultValue.
            if (!fields.frozen && !fields.sorted) {
                fields.sortEntries();
            }
            int index = fields.indexOf(fieldDescriptor);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry) fields.entries[index]).value;
            } else {
                value = null;
            }
            if (value instanceof LazyFieldValue) {
                value = ((LazyFieldValue) value).value;
            }
            // From here on, optional holds the extension value rather than the Command.
            optional = Optional.ofNullable((ExtensionHolder) (value == null
                    ? generatedExtension.defaultValue : generatedExtension.fromStored(value)));
        }
        // veIdOptional keeps the extension only if its rangeMessage, or
        // RangeMessage.defaultInstance when unset, has bit 1 set. It then maps to that message's
        // visualElementId.
        Optional veIdOptional;
        if (optional.isPresent()) {
            RangeMessage rangeMessage = ((ExtensionHolder) optional.get()).rangeMessage;
            if (((rangeMessage == null ? RangeMessage.defaultInstance : rangeMessage).bitField0 & 1) == 0) {
                veIdOptional = Optional.empty();
            } else {
                veIdOptional = optional;
            }
        } else {
            veIdOptional = optional;
        }
        if (veIdOptional.isPresent()) {
            RangeMessage rangeMessage = ((ExtensionHolder) veIdOptional.get()).rangeMessage;
            veIdOptional = Optional.ofNullable(
                    (rangeMessage == null ? RangeMessage.defaultInstance : rangeMessage).visualElementId);
        }
        // Worked example with defaultVisualElementId 3: a null command, a missing extension or a
        // clear bit 1 all give 3. A rangeMessage with bit 1 set and visualElementId 42 gives 42.
        int int_ = (Integer) veIdOptional.orElse(defaultVisualElementId);
        LoggingContext loggingContext = this.loggingContext;
        // The cast requires an EventContextImpl, and its eventSource goes into the new screen.
        // Optional.of throws NullPointerException if loggingContext was stored as null.
        AutomatedLogEventSource eventSource = ((EventContextImpl) eventContext).eventSource;
        Optional contextOptional = Optional.of(loggingContext);
        getCurrentScreen();
        // Build the visual element from the command's ElementsLogging extension, if it names one.
        VisualElementProto visualElement = null;
        if (command != null) {
            ExtensionDescriptor2 elementsExtension = ElementsLoggingExtensions.extension;
            ExtensionDescriptor2 checkedDesc = GeneratedMessageLite.checkIsLite(elementsExtension);
            if (checkedDesc.containingDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (command.extensions.hasField(checkedDesc.descriptor)) {
                ExtensionDescriptor2 checkedDesc2 = GeneratedMessageLite.checkIsLite(elementsExtension);
                if (checkedDesc2.containingDefault != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                FieldSet extensions = command.extensions;
                ExtensionFieldDescriptor fieldDescriptor = checkedDesc2.descriptor;
                SortedFieldArray fields = extensions.fields;
                if (!fields.frozen && !fields.sorted) {
                    fields.sortEntries();
                }
                int index = fields.indexOf(fieldDescriptor);
                Object value;
                if (index >= 0) {
                    value = ((FieldEntry) fields.entries[index]).value;
                } else {
                    value = null;
                }
                if (value instanceof LazyFieldValue) {
                    value = ((LazyFieldValue) value).value;
                }
                ElementsLogging elementsLogging = (ElementsLogging) (value == null
                        ? checkedDesc2.defaultValue : checkedDesc2.fromStored(value));
                int elementVeId = elementsLogging.visualElementId;
                // A proto is built here only for a positive visualElementId, and interactionId is
                // copied only when it is 0 or more. For example, ids (5, -1) give a proto holding
                // just visualElementId 5. Ids (0, 9) build nothing, so control falls through to
                // the trackingParams path below.
                if (elementVeId > 0) {
                    int elementInteractionId = elementsLogging.interactionId;
                    LoggingEventBuilder builder = (LoggingEventBuilder) VisualElementProto.defaultInstance.createBuilder();
                    builder.copyOnWrite();
                    VisualElementProto instance = (VisualElementProto) builder.instance;
                    instance.bitField0 |= 2;
                    instance.visualElementId = elementVeId;
                    if (elementInteractionId >= 0) {
                        builder.copyOnWrite();
                        VisualElementProto instance2 = (VisualElementProto) builder.instance;
                        instance2.bitField0 |= 8;
                        instance2.interactionId = elementInteractionId;
                    }
                    visualElement = (VisualElementProto) builder.build();
                }
            }
        }
        // Fallback when no positive id was found: an otherwise empty proto that carries the
        // command's trackingParams when bit 1 of the command's bitField0 is set.
        // trackingParams.getClass() throws NullPointerException for a null value before the field
        // is written.
        if (visualElement == null) {
            LoggingEventBuilder builder = (LoggingEventBuilder) VisualElementProto.defaultInstance.createBuilder();
            if (command != null && (command.bitField0 & 1) != 0) {
                ByteString trackingParams = command.trackingParams;
                builder.copyOnWrite();
                VisualElementProto instance = (VisualElementProto) builder.instance;
                trackingParams.getClass();
                instance.bitField0 |= 1;
                instance.trackingParams = trackingParams;
            }
            visualElement = (VisualElementProto) builder.build();
        }
        // The ElementsLogging extension is read again with the same steps. parentScreenId is taken
        // only when bit 1 of its bitField0 is set; otherwise it stays null.
        String parentScreenId = null;
        if (command != null) {
            ExtensionDescriptor2 elementsExtension = ElementsLoggingExtensions.extension;
            ExtensionDescriptor2 checkedDesc = GeneratedMessageLite.checkIsLite(elementsExtension);
            if (checkedDesc.containingDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (command.extensions.hasField(checkedDesc.descriptor)) {
                ExtensionDescriptor2 checkedDesc2 = GeneratedMessageLite.checkIsLite(elementsExtension);
                if (checkedDesc2.containingDefault != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                FieldSet extensions = command.extensions;
                ExtensionFieldDescriptor fieldDescriptor = checkedDesc2.descriptor;
                SortedFieldArray fields = extensions.fields;
                if (!fields.frozen && !fields.sorted) {
                    fields.sortEntries();
                }
                int index = fields.indexOf(fieldDescriptor);
                Object value;
                if (index >= 0) {
                    value = ((FieldEntry) fields.entries[index]).value;
                } else {
                    value = null;
                }
                if (value instanceof LazyFieldValue) {
                    value = ((LazyFieldValue) value).value;
                }
                ElementsLogging elementsLogging = (ElementsLogging) (value == null
                        ? checkedDesc2.defaultValue : checkedDesc2.fromStored(value));
                if ((elementsLogging.bitField0 & 1) != 0) {
                    parentScreenId = elementsLogging.parentScreenId;
                }
            }
        }
        // A third read of the same extension, this time for screenTag, which is taken only when
        // bit 0x20 is set. Without a command, screenTag stays null.
        if (command != null) {
            ExtensionDescriptor2 elementsExtension = ElementsLoggingExtensions.extension;
            ExtensionDescriptor2 checkedDesc = GeneratedMessageLite.checkIsLite(elementsExtension);
            if (checkedDesc.containingDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (command.extensions.hasField(checkedDesc.descriptor)) {
                ExtensionDescriptor2 checkedDesc2 = GeneratedMessageLite.checkIsLite(elementsExtension);
                if (checkedDesc2.containingDefault != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                FieldSet extensions = command.extensions;
                ExtensionFieldDescriptor fieldDescriptor = checkedDesc2.descriptor;
                SortedFieldArray fields = extensions.fields;
                if (!fields.frozen && !fields.sorted) {
                    fields.sortEntries();
                }
                int index = fields.indexOf(fieldDescriptor);
                Object value;
                if (index >= 0) {
                    value = ((FieldEntry) fields.entries[index]).value;
                } else {
                    value = null;
                }
                if (value instanceof LazyFieldValue) {
                    value = ((LazyFieldValue) value).value;
                }
                ElementsLogging elementsLogging = (ElementsLogging) (value == null
                        ? checkedDesc2.defaultValue : checkedDesc2.fromStored(value));
                if ((elementsLogging.bitField0 & 0x20) != 0) {
                    screenTag = elementsLogging.screenTag;
                }
            }
        }
        // The screen receives the resolved id, the proto built above, parentScreenId and screenTag
        // (either may be null), the loggingContext optional and the event source.
        InteractionLoggingScreen newScreen =
                new InteractionLoggingScreen(
                        int_, visualElement, parentScreenId, screenTag,
                        contextOptional,
                        eventSource);
        // If the registry holds a screen for newScreen.b whose a differs from b, then b is
        // replaced by that a. With no match, or with equal values, b is kept as is.
        String scrapId = newScreen.b;
        if (scrapId != null) {
            ScreenRegistry2 registry = (ScreenRegistry2) screenRegistryProvider.get();
            InteractionLoggingScreen registered = registry.lookup(scrapId);
            if (registered != null && !registered.a.equals(scrapId)) {
                newScreen.b = registered.a;
            }
        }
        // This must run before setCurrentScreen below, because it captures the screen that was
        // current before this one. It does so only when enabledSupplier yields true and
        // newScreen.c is non-empty; otherwise optional2 is empty.
        Optional optional2 =
                (((Boolean) enabledSupplier.get()).booleanValue()
                        && !TextUtils.isEmpty(newScreen.c))
                        ? Optional.ofNullable(getCurrentScreen())
                        : Optional.empty();
        // shouldLog is false, so setCurrentScreen queues no ShownLogTask of its own. The one below
        // is queued after InteractionScreenTask instead, so the update, the screen task and the
        // shown log are submitted in that order.
        setCurrentScreen(newScreen, false);
        executor.execute(
                new InteractionScreenTask(
                        this, newScreen, elementData, parentElementData, optional,
                        eventContext, optional2));
        if (logEnabled) {
            executor.execute(new ShownLogTask(this));
        }
        // Only a non-null container is cached, which lets refreshContainerScreen and
        // setContainerScreen find this screen for it later.
        if (container != null) {
            screenCache.put(container, newScreen);
        }
        // Every call registers a new VisibilityListener and then posts an EventDispatcher for it,
        // wrapped by TaskWrapper, under EventBus.defaultKey.
        EventBus eventBus = this.eventBus;
        VisibilityListener listener = new VisibilityListener(this);
        Class listenerClass = listener.getClass();
        Object notificationProvider = EventBus.defaultKey;
        listenerClass.getSimpleName();
        eventBus.register(listener);
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, notificationProvider, listener)), false);
        return newScreen;
    }

    /**
     * Copies the volatile field once, so isPresent and get see the same Optional even if reset or
     * setCurrentScreen runs meanwhile. A present screen passes through resolveScreen, and null
     * means no screen is current.
     */
    @Override
    public InteractionLoggingScreen getCurrentScreen() {
        Optional optional = this.currentScreen;
        if (true == optional.isPresent()) {
            Object orNull = optional.get();
            optional = Optional.ofNullable(resolveScreen((InteractionLoggingScreen) orNull));
        }
        return (InteractionLoggingScreen) optional.orElse(null);
    }

    /**
     * Same path as createScreen but with elementData and no container. The event context is
     * finished with the AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN source before delegating.
     */
    @Override
    public final InteractionLoggingScreen createScreenWithData(
            VisualElementRef visualElementRef, Command command,
            ClientData elementData) {
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource logEventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), logEventSource);
        return createAndLogScreen(
                visualElementRef.id, null, command, elementData, null,
                eventContext);
    }

    /**
     * Passes the container through for caching, with elementData and elementData2 used as the
     * element data and the parent element data.
     */
    @Override
    public final InteractionLoggingScreen createScreenInContainer(
            VisualElementRef visualElementRef,
            VisualElementContainer container, Command command,
            ClientData elementData, ClientData elementData2) {
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource logEventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), logEventSource);
        return createAndLogScreen(
                visualElementRef.id, container, command, elementData, elementData2,
                eventContext);
    }

    /**
     * Returns null for a null command. With no current screen, it logs an error and returns the
     * command unchanged. Otherwise it returns a rebuilt command whose ElementsLogging extension
     * carries a parentScreenId.
     */
    @Override
    public final Command setNavigationEndpointParentScreen(Command command) {
        InteractionLoggingScreen currentScreen = getCurrentScreen();
        Object value = null;
        if (command == null) {
            return null;
        }
        if (currentScreen == null) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError())
                    .withLogSite("com/google/android/libraries/youtube/logging/interaction/DefaultStatelessInteractionLogger",
                            "setNavigationEndpointParentScreen", 35,
                            "DefaultStatelessInteractionLogger.java"))
                    .log("Failed to set parent screen");
            return command;
        }
        ExtensionDescriptor2 elementsExtension = ElementsLoggingExtensions.extension;
        ExtensionDescriptor2 firstDesc = GeneratedMessageLite.checkIsLite(elementsExtension);
        if (firstDesc.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ElementsLoggingBuilder elementsLoggingBuilder;
        // A command without the extension starts from an empty ElementsLogging builder. An
        // existing extension is copied through toBuilder, so its other fields carry over into the
        // result.
        if (!command.extensions.hasField(firstDesc.descriptor)) {
            elementsLoggingBuilder = (ElementsLoggingBuilder) ElementsLogging.defaultInstance.createBuilder();
        } else {
            ExtensionDescriptor2 secondDesc = GeneratedMessageLite.checkIsLite(elementsExtension);
            if (secondDesc.containingDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            FieldSet extensions = command.extensions;
            ExtensionFieldDescriptor fieldDescriptor = secondDesc.descriptor;
            SortedFieldArray fields = extensions.fields;
            if (!fields.frozen && !fields.sorted) {
                fields.sortEntries();
            }
            int index = fields.indexOf(fieldDescriptor);
            if (index >= 0) {
                value = ((FieldEntry) fields.entries[index]).value;
            }
            if (value instanceof LazyFieldValue) {
                value = ((LazyFieldValue) value).value;
            }
            elementsLoggingBuilder =
                    (ElementsLoggingBuilder) ((ElementsLogging) (value == null
                            ? secondDesc.defaultValue : secondDesc.fromStored(value))).toBuilder();
        }
        ElementsLoggingBuilder elementsLoggingBuilder2 = elementsLoggingBuilder;
        // An already-set parentScreenId is kept. Only an empty one receives the current screen's
        // a, with bit 1 set alongside it. str.getClass() throws NullPointerException if a is null.
        if (((ElementsLogging) elementsLoggingBuilder2.instance).parentScreenId.isEmpty()) {
            String str = currentScreen.a;
            elementsLoggingBuilder2.copyOnWrite();
            ElementsLogging elementsLogging = (ElementsLogging) elementsLoggingBuilder2.instance;
            str.getClass();
            elementsLogging.bitField0 |= 1;
            elementsLogging.parentScreenId = str;
        }
        // The extension is written onto a builder of the command, replacing any previous value,
        // and the built Command is returned.
        CommandBuilder commandBuilder = (CommandBuilder) command.toBuilder();
        ExtensionDescriptor2 extensionDescriptor =
                ElementsLoggingExtensions.extension;
        ElementsLogging field = (ElementsLogging) elementsLoggingBuilder2.build();
        ExtensionDescriptor2 checkedDesc = GeneratedMessageLite.checkIsLite(extensionDescriptor);
        if (checkedDesc.containingDefault != commandBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        commandBuilder.copyOnWrite();
        commandBuilder.ensureExtensions().setField(checkedDesc.descriptor, checkedDesc.toStored(field));
        return (Command) commandBuilder.build();
    }

    /**
     * Returns null without touching screenMap when no screen is current. Otherwise computeIfAbsent
     * returns the value already stored for this identifier, or stores and returns what
     * ElementComputeFunction produces for it.
     */
    @Override
    public final VisualElementProto getOrCreateVisualElement(
            Object key, VisualElementRef visualElementRef) {
        if (getCurrentScreen() == null) {
            return null;
        }
        int rootId = visualElementRef.id;
        ElementIdentifier identifier = new ElementIdentifier(key, rootId, -1);
        ElementComputeFunction computeFunction =
                new ElementComputeFunction(this, rootId, -1);
        return (VisualElementProto) Map$_EL.computeIfAbsent(screenMap, identifier,
                computeFunction);
    }

    /**
     * Returns an empty string rather than null when no screen is current.
     */
    @Override
    public String getCurrentScreenId() {
        InteractionLoggingScreen currentScreen = getCurrentScreen();
        return currentScreen != null ? currentScreen.a : "";
    }

    /**
     * Unlike getOrCreateVisualElement, this method has no current-screen check. It builds the
     * identifier the same way, with -1 as the third argument, and computeIfAbsent leaves any
     * existing mapping in place, so the first value stored for an identifier is kept.
     */
    @Override
    public final void registerVisualElement(
            Object key, VisualElementRef visualElementRef,
            int bucket) {
        int rootId = visualElementRef.id;
        ElementIdentifier identifier = new ElementIdentifier(key, rootId, -1);
        ElementOffsetFunction offsetFunction =
                new ElementOffsetFunction(rootId, bucket);
        Map$_EL.computeIfAbsent(screenMap, identifier, offsetFunction);
    }

    /**
     * A null element only logs an error and returns, before any event context is finished or any
     * task is queued.
     */
    @Override
    public final void logAttachVisibleChild(
            LoggedElement loggedElement) {
        if (loggedElement == null) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError())
                    .withLogSite("com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger",
                            "logAttachVisibleChild", 629, "DefaultInteractionLogger.java"))
                    .log("null VE container encountered in logAttachVisibleChild");
            return;
        }
        // The context is finished at call time, before the task is submitted, and the consumer
        // carries it into the task.
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource logEventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), logEventSource);
        ElementDetachLogConsumer consumer =
                new ElementDetachLogConsumer(this, loggedElement, eventContext);
        ScreenActionEnqueuer runnable = new ScreenActionEnqueuer(this, consumer);
        executor.execute(runnable);
    }

    @Override
    public final void logParentChild(
            LoggedElement parentElement, LoggedElement childElement) {
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource logEventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), logEventSource);
        DualElementLogConsumer consumer =
                new DualElementLogConsumer(this, parentElement, childElement,
                        eventContext);
        ScreenActionEnqueuer runnable = new ScreenActionEnqueuer(this, consumer);
        executor.execute(runnable);
    }

    /**
     * Does nothing unless the visibility experiment flag is enabled. A screen cached for the
     * container gets a ScreenHiddenTask and is removed from the cache. The container is then
     * looked up again, and if the cache still yields a screen for it, a ScreenShownTask is queued
     * for that screen.
     */
    @Override
    public final void refreshContainerScreen(VisualElementContainer container) {
        if (!((VisibilityFlags) visualElementContext.experimentsSupplier.get()).enabled) {
            return;
        }
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource logEventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), logEventSource);
        ScreenCache screenCache = this.screenCache;
        InteractionLoggingScreen screen = screenCache.getScreen(container);
        if (screen != null) {
            executor.execute(
                    new ScreenHiddenTask(this, screen, eventContext));
            screenCache.remove(screen);
        }
        screen = screenCache.getScreen(container);
        if (screen != null) {
            executor.execute(
                    new ScreenShownTask(this, screen, eventContext));
        }
    }

    @Override
    public final void logCriteria(LoggedElement loggedElement,
                        ClientData elementData) {
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource logEventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), logEventSource);
        CriteriaLogConsumer consumer =
                new CriteriaLogConsumer(this, loggedElement, null, elementData,
                        eventContext);
        ScreenActionEnqueuer runnable = new ScreenActionEnqueuer(this, consumer);
        executor.execute(runnable);
    }

    /**
     * Chooses StringLogRunnable or ScreenActionEnqueuer from the flag read once in the
     * constructor. Both wrap the same StringLogConsumer.
     */
    @Override
    public final void logContent(String content) {
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource logEventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), logEventSource);
        StringLogConsumer consumer =
                new StringLogConsumer(this, content, eventContext);
        Object runnable =
                useAlternateDispatch ?
                        new StringLogRunnable(this, consumer) :
                        new ScreenActionEnqueuer(this, consumer);
        executor.execute((Runnable) runnable);
    }

    /**
     * Queues the screen-ending task and then removes the current screen from screenCache on the
     * calling thread, right after the task is submitted. getCurrentScreen may return null here
     * when no screen is current.
     */
    @Override
    public final void endCurrentScreen() {
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource logEventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), logEventSource);
        VisualLoggerHolder loggerHolder =
                new VisualLoggerHolder(visualElementContext);
        ScreenActionRunnable runnable =
                new ScreenActionRunnable(this, loggerHolder, eventContext);
        executor.execute(runnable);
        screenCache.remove(getCurrentScreen());
    }

    @Override
    public final void logState(LoggedElement loggedElement,
                        ClientData elementData) {
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource logEventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), logEventSource);
        StateLogConsumer consumer =
                new StateLogConsumer(this, loggedElement, null, elementData,
                        eventContext);
        ScreenActionEnqueuer runnable = new ScreenActionEnqueuer(this, consumer);
        executor.execute(runnable);
    }

    /**
     * The caller's consumer is wrapped in a ConsumerLogTask together with the event context, and
     * then queued like the other log calls.
     */
    @Override
    public final void logWithConsumer(Consumer consumer) {
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource logEventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), logEventSource);
        ConsumerLogTask logTask =
                new ConsumerLogTask(this, consumer, eventContext);
        ScreenActionEnqueuer runnable = new ScreenActionEnqueuer(this, logTask);
        executor.execute(runnable);
    }

    @Override
    public final void logVisibility(LoggedElement loggedElement,
                        ClientData elementData) {
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource logEventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), logEventSource);
        VisibilityLogConsumer consumer =
                new VisibilityLogConsumer(this, loggedElement, elementData,
                        eventContext);
        ScreenActionEnqueuer runnable = new ScreenActionEnqueuer(this, consumer);
        executor.execute(runnable);
    }

    /**
     * currentScreen and screenMap are cleared at once, on the calling thread, while the queue
     * reset is left to executor. Tasks submitted earlier can still be waiting on executor after
     * this returns.
     */
    @Override
    public void reset() {
        currentScreen = Optional.empty();
        screenMap.clear();
        QueueResetRunnable runnable = new QueueResetRunnable(this);
        executor.execute(runnable);
    }

    /**
     * Does nothing unless the visibility flag is enabled. Trace with container cached as S and
     * loggingScreen S: S is removed, changed becomes true, any screen the container still maps to
     * gets a ScreenUpdateTask, and S is put back with no flush. If the cache holds T instead, T
     * gets a ScreenUpdateTask, and S is put and flushed. With nothing cached, S is put and
     * flushed. A null loggingScreen only updates the existing screen.
     */
    @Override
    public final void setContainerScreen(VisualElementContainer container,
                        InteractionLoggingScreen loggingScreen) {
        if (!((VisibilityFlags) visualElementContext.experimentsSupplier.get()).enabled) {
            return;
        }
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource eventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), eventSource);
        ScreenCache cache = screenCache;
        InteractionLoggingScreen issue =
                cache.getScreen(container);
        boolean changed = false;
        if (issue != null) {
            if (issue.equals(loggingScreen)) {
                cache.remove(issue);
                changed = true;
                issue = cache.getScreen(container);
            }
            if (issue != null) {
                executor.execute(
                        new ScreenUpdateTask(this, issue, eventContext));
            }
        }
        if (loggingScreen != null) {
            cache.put(container, loggingScreen);
            if (!changed) {
                executor.execute(
                        new ScreenFlushTask(this, loggingScreen, eventContext));
            }
        }
    }

    /**
     * Passes shouldLog as true, so a ShownLogTask is queued whenever logEnabled is set.
     */
    @Override
    public void showScreen(InteractionLoggingScreen screen) {
        setCurrentScreen(screen, true);
    }

    /**
     * Delegates without any ClientData, after finishing the context with the
     * AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN source.
     */
    @Override
    public final InteractionLoggingScreen createScreen(
            VisualElementRef visualElementRef,
            VisualElementContainer container, Command command) {
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource logEventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), logEventSource);
        return createAndLogScreen(
                visualElementRef.id, container, command, null, null,
                eventContext);
    }

    /**
     * A null message logs nothing. When the message yields bytes that parse as AdStateProto, the
     * parsed trackingParams replace byteString, even when byteString was given. If they are null,
     * nothing is logged. Bytes that fail to parse leave byteString in use. The event context is
     * finished only once a non-null value is known.
     */
    @Override
    public final void logProtoEvent(MessageLite message, ByteString byteString) {
        if (message == null) {
            return;
        }
        ByteString dir = ProtoReader.readDirectableFromProto(message);
        AdStateProto adStateProto = null;
        if (dir != null) {
            try {
                ExtensionRegistryLite schema = ExtensionRegistryLite.getEmptyRegistry();
                adStateProto =
                        (AdStateProto) AdStateProto.defaultInstance.getParserForType().parseFrom(dir, schema);
            } catch (InvalidProtocolBufferException e) {
                // Unparseable data is ignored.
            }
        }
        ByteString garbageCollected = byteString;
        if (adStateProto != null) {
            garbageCollected = adStateProto.trackingParams;
        }
        if (garbageCollected != null) {
            AutomatedLogEventSource logEventSource =
                    AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
            ProtoHolder holder = new ProtoHolder(garbageCollected, adStateProto);
            InteractionEventContext eventContext = ((ClientEventFactory) loggerFactoryProvider.get())
                    .finishEvent((SourceKey) sourceSupplier.get(), logEventSource);
            ProtoLogConsumer consumer =
                    new ProtoLogConsumer(this, holder, eventContext);
            executor.execute(new ScreenActionEnqueuer(this, consumer));
        }
    }

    /**
     * The index is passed through to IndexedLogConsumer unchanged, with no range check here.
     */
    @Override
    public final void logIndexedEvent(
            int index, LoggedElement loggedElement,
            ClientData elementData) {
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource eventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), eventSource);
        IndexedLogConsumer consumer =
                new IndexedLogConsumer(this, index, loggedElement,
                        elementData, eventContext);
        ScreenActionEnqueuer runnable = new ScreenActionEnqueuer(this, consumer);
        executor.execute(runnable);
    }

    /**
     * Only childElement is null-checked. A null child logs an error and queues nothing, while a
     * null parentElement is passed through to PairLogConsumer.
     */
    @Override
    public final void logAttachChild(
            LoggedElement parentElement, LoggedElement childElement) {
        if (childElement == null) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError())
                    .withLogSite("com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger",
                            "logAttachChild", 600, "DefaultInteractionLogger.java"))
                    .log("null VE container encountered in logAttachChild");
        } else {
            Provider provider = loggerFactoryProvider;
            AutomatedLogEventSource eventSource =
                    AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
            InteractionEventContext eventContext = ((ClientEventFactory) provider.get())
                    .finishEvent((SourceKey) sourceSupplier.get(), eventSource);
            PairLogConsumer consumer =
                    new PairLogConsumer(this, parentElement,
                            childElement, eventContext);
            executor.execute(new ScreenActionEnqueuer(this, consumer));
        }
    }

    /**
     * Uses the same CriteriaLogConsumer as logCriteria, with the update in the third argument and
     * null in place of elementData.
     */
    @Override
    public final void logFocusVisibilityUpdate(
            LoggedElement loggedElement,
            FocusVisibilityUpdate focusVisibilityUpdate) {
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource eventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), eventSource);
        CriteriaLogConsumer consumer =
                new CriteriaLogConsumer(this, loggedElement,
                        focusVisibilityUpdate, null, eventContext);
        ScreenActionEnqueuer runnable = new ScreenActionEnqueuer(this, consumer);
        executor.execute(runnable);
    }

    /**
     * Mirrors logState, with visibilityCriteria in the third argument of StateLogConsumer and null
     * in place of elementData.
     */
    @Override
    public final void logVisibilityCriteria(
            LoggedElement loggedElement,
            VisibilityCriteria visibilityCriteria) {
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource eventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), eventSource);
        StateLogConsumer consumer =
                new StateLogConsumer(this, loggedElement,
                        visibilityCriteria, null, eventContext);
        ScreenActionEnqueuer runnable = new ScreenActionEnqueuer(this, consumer);
        executor.execute(runnable);
    }

    /**
     * The one-argument overload logs an error and returns for a null element; otherwise it queues
     * an AttachLogConsumer.
     */
    @Override
    public final void logAttachChild(LoggedElement loggedElement) {
        if (loggedElement == null) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError())
                    .withLogSite("com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger",
                            "logAttachChild", 580, "DefaultInteractionLogger.java"))
                    .log("null VE container encountered in logAttachChild");
            return;
        }
        Provider provider = loggerFactoryProvider;
        AutomatedLogEventSource eventSource =
                AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        InteractionEventContext eventContext =
                ((ClientEventFactory) provider.get())
                        .finishEvent((SourceKey) sourceSupplier.get(), eventSource);
        AttachLogConsumer consumer =
                new AttachLogConsumer(this, loggedElement, eventContext);
        executor.execute(new ScreenActionEnqueuer(this, consumer));
    }
}
