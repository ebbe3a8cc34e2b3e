/*
 * Reacts to commands that carry the engagement-panel extension by showing or clearing a panel
 * identifier on a panel host. handleWith extracts the extension and takes the panel id from the
 * panel descriptor, the string target or the caller's map. It then picks a host from the registry
 * according to experiment flags and the command's fields. If that host does not already match the
 * command, the id is set or cleared. The update runs inline only on the main thread when sync is
 * allowed; otherwise PanelCallbackRunnable carries it to the executor.
 */
package unnamed;

import android.os.Looper;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class EngagementPanelListener implements PanelCommandHandler {
    private final ModeAwarePlayerProvider panelRegistry;
    private final Executor executor;
    /**
     * This is fixed at construction from the optional feature config and defaults to false when
     * the config is absent. When true, it permits inline updates even if the command does not
     * allow them.
     */
    private final boolean forceSync;
    private final PanelFlags panelConfig;

    public EngagementPanelListener(ModeAwarePlayerProvider panelRegistry, Executor executor, FeatureConfig config, PanelFlags panels) {
        this.panelRegistry = panelRegistry;
        this.executor = executor;
        this.forceSync = ((Boolean) config.orElse(Boolean.FALSE)).booleanValue();
        this.panelConfig = panels;
    }

    @Override
    public final void handle(Command command) {
        throw null;
    }

    @Override
    public final void handleWith(Command command, Map map) {
        ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(EngagementCommand.extension);
        // A command type that this extension does not extend throws IllegalArgumentException.
        if (checkIsLite.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldSet extensions = command.extensions;
        ExtensionFieldDescriptor fieldDescriptor = checkIsLite.descriptor;
        SortedFieldMap fields = extensions.fields;
        if (!fields.isImmutable && !fields.isPrepared) {
            fields.prepare();
        }
        int index = fields.indexOf(fieldDescriptor);
        ExperimentFlag showFlag = null;
        Object value;
        if (index >= 0) {
            value = ((SortedMapEntry) fields.entries[index]).value;
        } else {
            value = null;
        }
        // Lazily stored extensions fall back to their stored value when they cannot be read.
        if (value instanceof LazyField) {
            LazyField lazyValue = (LazyField) value;
            value = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.value;
            } catch (InvalidProtocolBufferException e) {
                byte headerByte = lazyValue.encodedBytes.headerByte;
                value = lazyValue.fallbackValue;
            }
        }
        // An absent extension yields the descriptor's default EngagementCommand, so the field
        // reads below never hit null.
        EngagementCommand engagementCommand = (EngagementCommand) (value == null ? checkIsLite.defaultValue : checkIsLite.convertValue(value));
        ExtensionDescriptor2 presenceCheck = GeneratedMessageLite.checkIsLite(EngagementCommand.extension);
        if (presenceCheck.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Presence is checked separately because the default value cannot be told apart from a
        // present extension by its contents.
        boolean hasExtension = command.extensions.hasField(presenceCheck.descriptor);
        boolean show = true;
        String str;
        if (hasExtension) {
            // Target case 4 is a panel descriptor, and its identifier is used when presence bit 2
            // is set. Otherwise target case 1 supplies a string id directly, and every other case
            // leaves the id null.
            PanelDescriptor panelDescriptor = engagementCommand.targetCase == 4 ? (PanelDescriptor) engagementCommand.target : PanelDescriptor.DEFAULT_INSTANCE;
            if ((panelDescriptor.fieldBits & 2) != 0) {
                PanelDescriptor panelDescriptor2 = engagementCommand.targetCase == 4 ? (PanelDescriptor) engagementCommand.target : PanelDescriptor.DEFAULT_INSTANCE;
                str = panelDescriptor2.panelIdentifier;
            } else {
                int targetCase = engagementCommand.targetCase;
                if (targetCase == 1) {
                    if (targetCase == 1) {
                        str = (String) engagementCommand.target;
                    } else {
                        str = "";
                    }
                } else {
                    str = null;
                }
            }
        } else {
            str = null;
        }
        // A null or empty id falls back to the map's "engagement_panel_id_key" entry, used only if
        // it is a String. Example: with no extension and that key mapped to "abc", processing
        // continues with "abc". A non-String value leaves the id null.
        if (str == null || str.isEmpty()) {
            Object obj = null;
            if (map != null) {
                obj = map.get("engagement_panel_id_key");
            }
            str = (String) (String.class.isInstance(obj) ? String.class.cast(obj) : null);
        }
        // Without a non-empty id, nothing further happens.
        if (str != null && !str.isEmpty()) {
            FlagsBase panelFlags = this.panelConfig;
            int seed = panelFlags.checkSeed;
            if (seed + 393 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            FlagLoadState snapshot = Flags.state;
            boolean snapshotEnabled = snapshot.enabled;
            FlagRequest flagRequest = panelFlags.flagRequest;
            WatchPanelHost watchPanelHost;
            // These labelled blocks pick the host. A descriptor target is routed by its panel type
            // when flag 45827058 or flag 45827057 is true. Otherwise the fallback block uses the
            // current host or the host for the mapped type.
            resolved: {
                fallback: {
                    typed: {
                        if (flagRequest != null) {
                            ExperimentConfig experimentFlags = flagRequest.config().panelFlags;
                            if (experimentFlags == null) {
                                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            experimentFlags.getClass();
                            ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45827058L);
                            if (flagValue == null) {
                                flagValue = null;
                            }
                            // A true value for the first flag jumps straight to the typed branch.
                            // With no flag request, both checks are skipped and the fallback is
                            // used.
                            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                                break typed;
                            }
                        }
                        if (seed + 392 >= 0) {
                            boolean enabled = snapshot.enabled;
                        }
                        boolean enabled = snapshot.enabled;
                        if (flagRequest == null) {
                            break fallback;
                        }
                        ExperimentConfig experimentFlags = flagRequest.config().panelFlags;
                        if (experimentFlags == null) {
                            experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        experimentFlags.getClass();
                        ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45827057L);
                        if (flagValue == null) {
                            flagValue = null;
                        }
                        // A flag counts only when its value case is 1 and its boolean value is
                        // true.
                        if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                            break fallback;
                        }
                    }
                    int targetCase = engagementCommand.targetCase;
                    if (targetCase == 4) {
                        // Only mapped panel kinds other than 0 and 1 choose a host here. Kinds 0
                        // and 1, and targets that are not descriptors, go on to the fallback
                        // block.
                        int kind = ValueMapper.map((targetCase == 4 ? (PanelDescriptor) engagementCommand.target : PanelDescriptor.DEFAULT_INSTANCE).panelType);
                        if (kind != 0 && kind != 1) {
                            ModeAwarePlayerProvider modeAwarePlayerProvider = this.panelRegistry;
                            int kind2 = ValueMapper.map((engagementCommand.targetCase == 4 ? (PanelDescriptor) engagementCommand.target : PanelDescriptor.DEFAULT_INSTANCE).panelType);
                            watchPanelHost = modeAwarePlayerProvider.hostFor(kind2 == 0 ? 1 : kind2);
                            break resolved;
                        }
                    }
                }
                boolean useCurrentHost = engagementCommand.useCurrentHost;
                ModeAwarePlayerProvider modeAwarePlayerProvider = this.panelRegistry;
                // useCurrentHost takes the registry's current host and blocks until it is
                // delivered; a null result throws NoSuchElementException.
                if (useCurrentHost) {
                    RxSource hostSource = modeAwarePlayerProvider.currentHost();
                    BlockingObserver resultHolder = new BlockingObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                        Object hostValue = ((ConfigHolderImpl) hostSource).value;
                        ConfigSubscriber configSubscriber = new ConfigSubscriber(resultHolder, hostValue);
                        resultHolder.disposable = configSubscriber;
                        if (resultHolder.cancelled) {
                            configSubscriber.set(3);
                        }
                        configSubscriber.run();
                    } catch (NullPointerException e2) {
                        throw e2;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        ErrorReporter6.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                    Object result = resultHolder.blockingGet();
                    if (result == null) {
                        throw new NoSuchElementException();
                    }
                    watchPanelHost = (WatchPanelHost) result;
                } else {
                    // Without useCurrentHost, the host is chosen by mapped panel type, with kind 0
                    // replaced by 1. Example: a string target maps the default descriptor's type,
                    // and if that maps to 0, host 1 is used.
                    int kind = ValueMapper.map((engagementCommand.targetCase == 4 ? (PanelDescriptor) engagementCommand.target : PanelDescriptor.DEFAULT_INSTANCE).panelType);
                    watchPanelHost = modeAwarePlayerProvider.hostFor(kind == 0 ? 1 : kind);
                }
            }
            // A host that already matches the command needs no update.
            if (!watchPanelHost.matchesPanel(engagementCommand)) {
                boolean runSync;
                boolean forceSync = this.forceSync;
                // Inline updates are allowed when either this listener's forceSync or the
                // command's allowSync is true.
                if (!forceSync && !engagementCommand.allowSync) {
                    runSync = false;
                } else {
                    runSync = true;
                }
                // alwaysShow keeps show true. Otherwise show stays true only when flag 45728364
                // exists with value case 1 and a true value, and a missing flag request means
                // clear.
                if (!engagementCommand.alwaysShow) {
                    seed += 279;
                    if (seed >= 0) {
                        boolean enabled = snapshot.enabled;
                    }
                    boolean enabled = snapshot.enabled;
                    if (flagRequest != null) {
                        ExperimentConfig experimentFlags = flagRequest.config().panelFlags;
                        if (experimentFlags == null) {
                            experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        experimentFlags.getClass();
                        ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45728364L);
                        if (flagValue != null) {
                            showFlag = flagValue;
                        }
                        if (showFlag == null || showFlag.valueCase != 1 || !(Boolean) showFlag.value) {
                            show = false;
                        }
                    } else {
                        show = false;
                    }
                }
                // When sync is not allowed, or the caller is off the main thread, the update goes
                // through the executor as a wrapped PanelCallbackRunnable. On the main thread with
                // sync allowed, it runs inline.
                if (!runSync || Looper.myLooper() != Looper.getMainLooper()) {
                    this.executor.execute(TaskWrapper.wrap(new PanelCallbackRunnable(show, watchPanelHost, str)));
                } else if (show) {
                    watchPanelHost.setPanelIdentifier(str);
                } else {
                    watchPanelHost.clearPanelId(str);
                }
            }
        }
    }
}
