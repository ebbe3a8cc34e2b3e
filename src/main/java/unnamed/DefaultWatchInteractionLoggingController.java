/*
 * Tracks the watch screen that interactions are logged against. The controller owns an
 * InteractionLogger, mirrored into a LoggingControllerState, along with the current command.
 * logNewScreen hands a command to the active ScreenLoggingBehavior and schedules a ScreenLogTask.
 * clearScreen drops the command, resets the logger and the entries, and notifies listeners.
 * startListening subscribes three transformed event streams into a DisposableBag; clear empties
 * that bag and goes back to the default logger holder. notifyListeners records 1 after a clear and
 * 2 after a new screen.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class DefaultWatchInteractionLoggingController implements ScreenInteractionLoggingController, AppComponentBinder {
    /**
     * Logs one visible element and four deferred ones, all built in the static block below; used
     * until setScreenBehavior replaces it.
     */
    public static final ScreenLoggingBehavior DEFAULT_SCREEN_BEHAVIOR;
    /**
     * This class only ever sets it to null, in clearScreen(false).
     */
    public String currentVideoId;
    /**
     * The command of the last logNewScreen call that got past its provider checks, whether or not
     * its screen was logged. hasSameVideoId compares against it and clearScreen(false) clears it.
     */
    public Command currentCommand;
    /**
     * Last value given to notifyListeners: 1 after clearScreen, 2 after logNewScreen.
     */
    public int state;
    /**
     * Created on the first startListening call and kept through later calls and through clear().
     */
    public ControllerWrapper controllerWrapper;
    /**
     * The controller clears its entries and writes each newly installed logger into its
     * interactionLogger.
     */
    public final LoggingControllerState controllerState;
    private final ScreenLoggingDependencies screenLoggingDependencies;
    private final AppComponent appComponent;
    private final LoggerProviderHolder defaultLoggerHolder;
    /**
     * Starts as defaultLoggerHolder and clear() sets it back; both logger creations here go
     * through whichever holder is current.
     */
    private LoggerProviderHolder loggerHolder;
    /**
     * Read once in the constructor from experiment flag key 45353628 and fixed for the
     * controller's lifetime.
     */
    public final boolean primaryExperimentEnabled;
    /**
     * Read once in the constructor from experiment flag key 45801907 and fixed for the
     * controller's lifetime.
     */
    public final boolean secondaryExperimentEnabled;
    /**
     * Only the keys are used, as a concurrent set of listeners; clear() empties it.
     */
    private final Map listeners;
    private ScreenLoggingBehavior screenBehavior;
    @Deprecated
    public InteractionLogger interactionLogger;
    /**
     * Holds the three stream subscribers added by startListening.
     */
    private final DisposableBag disposables;

    static {
        // Both element lists are checked for null entries before they are wrapped.
        VisualElementRef watchElement = VisualElementRefFactory.forId(22156);
        // The visible list holds the single ref for ID 22156; a null ref would throw
        // NullPointerException with its index in the message.
        Object[] visibleElements = new Object[1];
        int index = 0;
        visibleElements[0] = watchElement;
        for (int position = 0; position <= 0; position++) {
            if (visibleElements[position] == null) {
                String message = StringConcatHelper.concat(position, "at index ");
                throw new NullPointerException(message);
            }
        }
        ImmutableList visibleList = ImmutableList.copyOf(Arrays.copyOf(visibleElements, 1));
        // Four deferred refs, checked the same way. copyOf over a copied array gives the
        // ImmutableList that the list constructor of DefaultScreenLoggingBehavior requires.
        Object[] deferredElements = {VisualElementRefFactory.forId(28239), VisualElementRefFactory.forId(28240), VisualElementRefFactory.forId(123454), VisualElementRefFactory.forId(123453)};
        for (; index < 4; index++) {
            if (deferredElements[index] == null) {
                String message = StringConcatHelper.concat(index, "at index ");
                throw new NullPointerException(message);
            }
        }
        ImmutableList deferredList = ImmutableList.copyOf(Arrays.copyOf(deferredElements, 4));
        DEFAULT_SCREEN_BEHAVIOR = new DefaultScreenLoggingBehavior(visibleList, deferredList);
    }

    /**
     * Field order matters: listeners must exist before the logger swap at the end, because
     * clearScreen calls notifyListeners, which walks listeners.
     */
    public DefaultWatchInteractionLoggingController(LoggingControllerState controllerState, ConfigBundle configBundle, ScreenLoggingDependencies screenLoggingDependencies, Provider provider, AppComponent appComponent) {
        this.controllerState = controllerState;
        this.screenLoggingDependencies = screenLoggingDependencies;
        this.appComponent = appComponent;
        this.defaultLoggerHolder = new LoggerProviderHolder(provider);
        this.loggerHolder = this.defaultLoggerHolder;
        if (configBundle.count + 3 >= 0) {
            boolean initialEnabled = ConfigDefaults.values.enabled;
        }
        ConfigDefaultValues defaults = ConfigDefaults.values;
        boolean defaultEnabled = defaults.enabled;
        ConfigSource configSource = configBundle.configSource;
        ExperimentFlagValue secondaryValue = null;
        boolean booleanValue;
        // A flag reads true only when the config source exists, the key is in experimentFlags and
        // its value case is 1, read as a Boolean. A missing source or key gives false, and a
        // missing ExperimentConfig falls back to the default instance.
        if (configSource != null) {
            ExperimentConfig flags = configSource.getConfig().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlagValue flagValue = (ExperimentFlagValue) flags.flags.get(45353628L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1) {
                booleanValue = (Boolean) flagValue.value;
            } else {
                booleanValue = false;
            }
        } else {
            booleanValue = false;
        }
        this.primaryExperimentEnabled = booleanValue;
        if (configBundle.count + 37 >= 0) {
            boolean repeatedEnabled = defaults.enabled;
        }
        boolean secondEnabled = defaults.enabled;
        ConfigSource secondConfigSource = configBundle.configSource;
        boolean secondBooleanValue;
        // Same rule for the second key.
        if (secondConfigSource != null) {
            ExperimentConfig flags = secondConfigSource.getConfig().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlagValue flagValue = (ExperimentFlagValue) flags.flags.get(45801907L);
            if (flagValue != null) {
                secondaryValue = flagValue;
            }
            if (secondaryValue != null && secondaryValue.valueCase == 1) {
                secondBooleanValue = (Boolean) secondaryValue.value;
            } else {
                secondBooleanValue = false;
            }
        } else {
            secondBooleanValue = false;
        }
        this.secondaryExperimentEnabled = secondBooleanValue;
        this.listeners = new ConcurrentHashMap<>();
        this.screenBehavior = DEFAULT_SCREEN_BEHAVIOR;
        // Starts at InteractionLogger.DEFAULT so the comparison below can tell when a new logger
        // has been created.
        this.interactionLogger = InteractionLogger.DEFAULT;
        this.disposables = new DisposableBag(0);
        InteractionLoggerImpl createdLogger = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) this.loggerHolder.loggerProvider).holder).value).create(false);
        // If create(false) returns another logger, clearScreen resets the DEFAULT logger and
        // records state 1 to the still-empty listener map. Only then is the new logger installed
        // and mirrored into controllerState.
        if (this.interactionLogger != createdLogger) {
            clearScreen(false);
            this.interactionLogger = createdLogger;
            controllerState.interactionLogger = createdLogger;
        }
    }

    /**
     * Returns the command's watchEndpoint video ID, or empty when the extension is absent. The
     * command must not be null. An extension bound to another message type throws
     * IllegalArgumentException, and a null videoId makes Optional.of throw NullPointerException.
     */
    private static Optional getVideoId(Command command) {
        bdhp extension = GeneratedMessageLite.checkIsLite(WatchEndpointExtension.watchEndpoint);
        if (extension.a != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        Optional optional;
        if (!command.p.m(extension.d)) {
            optional = Optional.empty();
        } else {
            bdhp checkedExtension = GeneratedMessageLite.checkIsLite(WatchEndpointExtension.watchEndpoint);
            if (checkedExtension.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bdhe extensionSet = command.p;
            bdho descriptor = checkedExtension.d;
            bdjq fieldMap = extensionSet.b;
            if (!fieldMap.c && !fieldMap.e) {
                fieldMap.a();
            }
            int position = fieldMap.b(descriptor);
            Object value;
            if (position >= 0) {
                value = ((bdjn) fieldMap.a[position]).a;
            } else {
                value = null;
            }
            if (value instanceof LazyField) {
                LazyField lazyField = (LazyField) value;
                value = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyField.d;
                } catch (InvalidProtocolBufferException exception) {
                    byte lazyState = lazyField.b.b;
                    value = lazyField.a;
                }
            }
            optional = Optional.of(((WatchEndpointData) (value == null ? checkedExtension.b : checkedExtension.b(value))).videoId);
        }
        return optional;
    }

    @Override
    public final Disposable[] bind(AppComponent component) {
        throw null;
    }

    /**
     * The returned logger changes whenever the constructor or clear() installs a newly created
     * one.
     */
    @Override
    public final InteractionLogger getInteractionLogger() {
        return this.interactionLogger;
    }

    /**
     * Empties the bag first, so subscribers from an earlier call are gone from it before the new
     * ones are added. All three streams follow one recipe: read the stream config, pick a
     * transformer, apply CountedStreamTransformer with argument 1, then subscribe with a new
     * StreamErrorHandler and the shared completion action.
     */
    @Override
    public final void startListening() {
        DisposableBag disposables = this.disposables;
        disposables.clear();
        if (this.controllerWrapper == null) {
            this.controllerWrapper = new ControllerWrapper(this);
        }
        AppComponent appComponent = this.appComponent;
        Disposable[] subscriptions = new Disposable[3];
        AppComponentImpl component = (AppComponentImpl) appComponent;
        // Each stream is transformed according to the stream config and then subscribed.
        Observable2 primaryStream = ((EventStreamHolder) component.eventStreamHolderProvider.get()).stream;
        // A null delegate throws IllegalStateException before this stream is subscribed.
        InjectProvider configProvider = ((DelegatingProvider) component.applicationComponent.configSourceProvider).delegate;
        if (configProvider == null) {
            throw new IllegalStateException();
        }
        ConfigSource configSource = (ConfigSource) configProvider.get();
        StreamConfig streamConfig;
        // A missing config source or config leaves streamConfig null, which counts as flags 0; a
        // config without streamConfig uses StreamConfig.DEFAULT_INSTANCE.
        if (configSource != null && configSource.getConfig() != null) {
            streamConfig = configSource.getConfig().streamConfig;
            if (streamConfig == null) {
                streamConfig = StreamConfig.DEFAULT_INSTANCE;
            }
        } else {
            streamConfig = null;
        }
        long noFlags = 0L;
        long flags = streamConfig != null ? streamConfig.flags : 0L;
        int defaultParameter = 0;
        bvjy primaryTransformer;
        // Bit 0x200 picks the transformer. Flags 0x201 give 0x201 & 0x200 = 0x200, so
        // ConfiguredStreamTransformer receives streamParameter. Flags 0x1FF give 0, so the plain
        // StreamTransformer is used.
        if ((flags & 0x200L) == 0L) {
            primaryTransformer = new StreamTransformer();
        } else {
            StreamConfig parameterConfig;
            if (configSource != null && configSource.getConfig() != null) {
                parameterConfig = configSource.getConfig().streamConfig;
                if (parameterConfig == null) {
                    parameterConfig = StreamConfig.DEFAULT_INSTANCE;
                }
            } else {
                parameterConfig = null;
            }
            int parameter = parameterConfig != null ? parameterConfig.streamParameter : 0;
            primaryTransformer = new ConfiguredStreamTransformer(parameter);
        }
        bygr primaryTransformed = primaryTransformer.a(primaryStream);
        // A result that is not a Observable2 is wrapped in bvsd so the cast below holds.
        if (primaryTransformed instanceof Observable2) {
            Scheduler3 assemblyHook = ErrorReporter6.j;
        } else {
            primaryTransformed.getClass();
            bvsd wrappedStream = new bvsd(primaryTransformed);
            Scheduler3 assemblyHook = ErrorReporter6.j;
            primaryTransformed = wrappedStream;
        }
        bygr primaryLimited = new CountedStreamTransformer(1).a((Observable2) primaryTransformed);
        Scheduler3 primaryAssemblyHook = ErrorReporter6.j;
        PrimaryEventConsumer primaryConsumer = new PrimaryEventConsumer(this);
        // Only the primary consumer is wrapped in a TaggedConsumer with tag "DWILC"; the secondary
        // consumer is used directly and the tertiary stream gets an IgnoringEventConsumer.
        TaggedConsumer taggedConsumer = new TaggedConsumer(primaryConsumer, "DWILC");
        StreamErrorHandler primaryErrorHandler = new StreamErrorHandler();
        Action5 completeAction = bvnb.c;
        bwhv primarySubscriber = new bwhv(taggedConsumer, primaryErrorHandler, completeAction);
        // A NullPointerException from subscribing is rethrown unchanged. Any other Throwable is
        // passed to Exceptions.throwIfFatal and ErrorReporter6.onError, then thrown as the cause of a NullPointerException.
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            ((Observable2) primaryLimited).subscribeActual(primarySubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        // Subscribers fill slots 0 to 2 in order and go into the bag together only after all three
        // have subscribed.
        subscriptions[0] = primarySubscriber;
        Observable2 secondaryStream = (Observable2) component.secondaryStreamProvider.get();
        // The config source is fetched again for each stream instead of reusing the first one.
        InjectProvider secondConfigProvider = ((DelegatingProvider) component.applicationComponent.configSourceProvider).delegate;
        if (secondConfigProvider == null) {
            throw new IllegalStateException();
        }
        ConfigSource secondConfigSource = (ConfigSource) secondConfigProvider.get();
        StreamConfig secondStreamConfig;
        if (secondConfigSource != null && secondConfigSource.getConfig() != null) {
            secondStreamConfig = secondConfigSource.getConfig().streamConfig;
            if (secondStreamConfig == null) {
                secondStreamConfig = StreamConfig.DEFAULT_INSTANCE;
            }
        } else {
            secondStreamConfig = null;
        }
        bvjy secondaryTransformer;
        if (((secondStreamConfig != null ? secondStreamConfig.flags : noFlags) & 0x200L) == 0L) {
            secondaryTransformer = new StreamTransformer();
        } else {
            StreamConfig parameterConfig;
            if (secondConfigSource != null && secondConfigSource.getConfig() != null) {
                parameterConfig = secondConfigSource.getConfig().streamConfig;
                if (parameterConfig == null) {
                    parameterConfig = StreamConfig.DEFAULT_INSTANCE;
                }
            } else {
                parameterConfig = null;
            }
            int parameter = parameterConfig != null ? parameterConfig.streamParameter : 0;
            secondaryTransformer = new ConfiguredStreamTransformer(parameter);
        }
        bygr secondaryTransformed = secondaryTransformer.a(secondaryStream);
        if (secondaryTransformed instanceof Observable2) {
            Scheduler3 assemblyHook = ErrorReporter6.j;
        } else {
            secondaryTransformed.getClass();
            bvsd wrappedStream = new bvsd(secondaryTransformed);
            Scheduler3 assemblyHook = ErrorReporter6.j;
            secondaryTransformed = wrappedStream;
        }
        bygr secondaryLimited = new CountedStreamTransformer(1).a((Observable2) secondaryTransformed);
        Scheduler3 secondaryAssemblyHook = ErrorReporter6.j;
        SecondaryEventConsumer secondaryConsumer = new SecondaryEventConsumer(this);
        StreamErrorHandler secondaryErrorHandler = new StreamErrorHandler();
        bwhv secondarySubscriber = new bwhv(secondaryConsumer, secondaryErrorHandler, completeAction);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            ((Observable2) secondaryLimited).subscribeActual(secondarySubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        subscriptions[1] = secondarySubscriber;
        Observable2 tertiaryStream = (Observable2) component.tertiaryStreamProvider.get();
        InjectProvider thirdConfigProvider = ((DelegatingProvider) component.applicationComponent.configSourceProvider).delegate;
        if (thirdConfigProvider == null) {
            throw new IllegalStateException();
        }
        ConfigSource thirdConfigSource = (ConfigSource) thirdConfigProvider.get();
        StreamConfig thirdStreamConfig;
        if (thirdConfigSource != null && thirdConfigSource.getConfig() != null) {
            thirdStreamConfig = thirdConfigSource.getConfig().streamConfig;
            if (thirdStreamConfig == null) {
                thirdStreamConfig = StreamConfig.DEFAULT_INSTANCE;
            }
        } else {
            thirdStreamConfig = null;
        }
        bvjy tertiaryTransformer;
        if (((thirdStreamConfig != null ? thirdStreamConfig.flags : 0L) & 0x200L) == 0L) {
            tertiaryTransformer = new StreamTransformer();
        } else {
            StreamConfig parameterConfig;
            if (thirdConfigSource != null && thirdConfigSource.getConfig() != null) {
                parameterConfig = thirdConfigSource.getConfig().streamConfig;
                if (parameterConfig == null) {
                    parameterConfig = StreamConfig.DEFAULT_INSTANCE;
                }
            } else {
                parameterConfig = null;
            }
            int parameter = parameterConfig != null ? parameterConfig.streamParameter : defaultParameter;
            tertiaryTransformer = new ConfiguredStreamTransformer(parameter);
        }
        bygr tertiaryTransformed = tertiaryTransformer.a(tertiaryStream);
        if (tertiaryTransformed instanceof Observable2) {
            Scheduler3 assemblyHook = ErrorReporter6.j;
        } else {
            tertiaryTransformed.getClass();
            bvsd wrappedStream = new bvsd(tertiaryTransformed);
            Scheduler3 assemblyHook = ErrorReporter6.j;
            tertiaryTransformed = wrappedStream;
        }
        bygr tertiaryLimited = new CountedStreamTransformer(1).a((Observable2) tertiaryTransformed);
        Scheduler3 tertiaryAssemblyHook = ErrorReporter6.j;
        IgnoringEventConsumer tertiaryConsumer = new IgnoringEventConsumer();
        StreamErrorHandler tertiaryErrorHandler = new StreamErrorHandler();
        bwhv tertiarySubscriber = new bwhv(tertiaryConsumer, tertiaryErrorHandler, completeAction);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            ((Observable2) tertiaryLimited).subscribeActual(tertiarySubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        subscriptions[2] = tertiarySubscriber;
        disposables.addAll(subscriptions);
    }

    /**
     * Order matters. Subscriptions are dropped, entries cleared and the logger reset; then
     * clearScreen publishes state 1 while listeners are still registered, and only after that are
     * listeners removed. A logger is then created from the default holder, and if it differs from
     * the current one, clearScreen runs again with no listeners before the swap.
     */
    @Override
    public final void clear() {
        this.disposables.clear();
        LoggingControllerState controllerState = this.controllerState;
        controllerState.entries.clear();
        this.interactionLogger.reset();
        clearScreen(false);
        this.loggerHolder = this.defaultLoggerHolder;
        this.listeners.clear();
        InteractionLoggerImpl createdLogger = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) this.loggerHolder.loggerProvider).holder).value).create(false);
        if (this.interactionLogger != createdLogger) {
            clearScreen(false);
            this.interactionLogger = createdLogger;
            controllerState.interactionLogger = createdLogger;
        }
    }

    /**
     * With keepCommand true only the logger and entries are reset, so currentCommand and
     * currentVideoId survive. A null logger skips the reset, but state 1 is still published.
     */
    final void clearScreen(boolean keepCommand) {
        if (!keepCommand) {
            this.currentCommand = null;
            this.currentVideoId = null;
        }
        InteractionLogger interactionLogger = this.interactionLogger;
        if (interactionLogger != null) {
            this.controllerState.entries.clear();
            interactionLogger.reset();
        }
        notifyListeners(1);
    }

    @Override
    public final void setScreenBehavior(ScreenLoggingBehavior screenBehavior) {
        this.screenBehavior = screenBehavior;
    }

    /**
     * True only when both commands are non-null, both carry a watchEndpoint video ID, and the IDs
     * are equal strings. For example, IDs "a1" and "a1" give true, while a command without
     * watchEndpoint gives false.
     */
    final boolean hasSameVideoId(Command command) {
        Command currentCommand = this.currentCommand;
        boolean same = false;
        if (currentCommand != null && command != null) {
            Optional currentId = getVideoId(currentCommand);
            Optional otherId = getVideoId(command);
            if (currentId.isPresent() && otherId.isPresent()) {
                Object currentValue = currentId.get();
                Object otherValue = otherId.get();
                if (((String) currentValue).equals(otherValue)) {
                    same = true;
                }
            }
        }
        return same;
    }

    /**
     * The state is stored before any listener runs, so each callback can read the new value.
     * Walking the ConcurrentHashMap key set does not throw if listeners are added or removed
     * during the loop.
     */
    public final void notifyListeners(int state) {
        this.state = state;
        for (ControllerListener listener : (Set<ControllerListener>) this.listeners.keySet()) {
            listener.onStateChanged();
        }
    }

    /**
     * Logs through the given logger, which need not be this controller's interactionLogger. State
     * 2 is published before the result is checked, so listeners get it even when logging fails.
     */
    public final void logNewScreen(Command command, InteractionLogger logger) {
        InteractionLoggingScreen screen = this.screenBehavior.createScreen(logger, command);
        notifyListeners(2);
        // A null screen is reported to ECatcherLog at ERROR with the simple class names of the
        // command and the behavior, and no ScreenLogTask is scheduled.
        if (screen == null) {
            String message = "DefaultWatchInteractionLoggingController: Failed to log new screen when setting video. navigationEndpoint="
                    + (command == null ? "null" : command.getClass().getSimpleName()) + ", watchScreenInteractionLoggingBehavior="
                    + this.screenBehavior.getClass().getSimpleName();
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.main, message);
        } else {
            ScreenLoggingDependencies dependencies = this.screenLoggingDependencies;
            // A null delegate throws IllegalStateException, and a null screen logger fails at
            // getClass(); in either case currentCommand is not updated.
            InjectProvider screenLoggerProvider = ((DelegatingProvider) dependencies.screenLoggerProvider).delegate;
            if (screenLoggerProvider == null) {
                throw new IllegalStateException();
            }
            ((ScreenLogger) screenLoggerProvider.get()).getClass();
            ScreenLogTaskFactory taskFactory = (ScreenLogTaskFactory) dependencies.taskFactory;
            InjectProvider tertiaryProvider = taskFactory.tertiaryProvider;
            InjectProvider secondaryProvider = taskFactory.secondaryProvider;
            InjectProvider primaryProvider = taskFactory.primaryProvider;
            // The task receives the three providers of the task factory and is handed to the
            // executor from executorProvider.
            ScreenLogTask logTask = new ScreenLogTask(primaryProvider, secondaryProvider, tertiaryProvider);
            ((Executor) dependencies.executorProvider.get()).execute(logTask);
        }
        // Set in both branches, including after a failed log; currentVideoId is left unchanged.
        this.currentCommand = command;
    }
}
