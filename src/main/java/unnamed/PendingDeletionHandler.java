/*
 * Deletes the videos named by a ChannelSettings command, optionally behind an undo window. When
 * the experiment flag is on and entries is non-empty, handleWith marks the videos pending and
 * shows a snackbar whose action runs undoDeletion. It finishes any earlier pending request, then
 * records this one and starts a timer whose completion calls finishDeletion. Otherwise
 * finishDeletion runs at once. pendingRequest and pendingSubscription describe the single deletion
 * awaiting its timer, and finishDeletion and undoDeletion synchronize on the handler.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class PendingDeletionHandler implements CommandHandler {
    /**
     * Observer of the latest undo timer. It is live while its get() is not
     * DisposableHelper.DISPOSED.
     */
    private Disposable pendingSubscription;
    /**
     * Compared by identity (==), so only the exact message instance that started the timer counts
     * as pending.
     */
    private ChannelSettings pendingRequest;
    /**
     * Performs the actual deletion, one video id at a time.
     */
    private final DeleteOfflineVideoHelper pendingStore;
    private final StoreQueryFactory dataClient;
    private final IdentityProvider identityProvider;
    private final ComponentRegistry eventBus;
    private final Context context;
    /**
     * Supplies the config snapshot holding the experiment flag that enables the undo window.
     */
    private final DeletionFlagConfig flagConfig;

    public PendingDeletionHandler(DeleteOfflineVideoHelper pendingStore,
                                  StoreQueryFactory dataClient,
                                  IdentityProvider identityProvider,
                                  ComponentRegistry eventBus,
                                  Context context,
                                  DeletionFlagConfig flagConfig) {
        this.pendingStore = pendingStore;
        this.dataClient = dataClient;
        this.identityProvider = identityProvider;
        this.eventBus = eventBus;
        this.context = context;
        this.flagConfig = flagConfig;
    }

    /**
     * For each id in entries, fetches the video entity for the current identity and applies a
     * PendingDeletionConsumer. Empty entries does nothing.
     */
    private void setPendingDeletion(ChannelSettings message, boolean pending) {
        for (String videoId : (Iterable<String>) message.entries) {
            VideoEntityFetcher.fetchVideoEntity(dataClient.forIdentity(identityProvider.getIdentity()), videoId, new PendingDeletionConsumer(pending));
        }
    }

    /**
     * When message.enabled, the ids come from the store's loaded keys instead of message.entries.
     * pendingRequest is cleared, if it still holds this message, only after every delete call has
     * returned.
     */
    public synchronized void finishDeletion(ChannelSettings message) {
        List videoIds;

        if (message.enabled) {
            bvkq observable = dataClient.forIdentity(identityProvider.getIdentity()).loadKeys(208);

            bvnr observer = new bvnr();
            bvlt hook = ErrorReporter6.u;

            try {
                // A NullPointerException from the subscription is rethrown as is. Any other
                // non-fatal throwable is wrapped in a NullPointerException carrying it as cause.
                observable.d(observer);
            }
            catch (NullPointerException e) {
                throw e;
            }
            catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
            videoIds = (List) observer.b();
        } else {
            videoIds = message.entries;
        }

        for (String videoId : (List<String>) videoIds) {
            pendingStore.deleteVideo(videoId);
        }

        // Identity check so that finishing an older request does not clear a newer one that has
        // replaced it.
        if (pendingRequest == message) {
            pendingRequest = null;
        }
    }

    /**
     * Disposes a still-live timer of this pending request so finishDeletion cannot run for it, then clears the
     * pending mark on its videos. The DISPOSED check avoids disposing twice.
     */
    public synchronized void undoDeletion(ChannelSettings message) {
        Disposable disposable = pendingSubscription;
        if (pendingRequest == message && disposable != null && ((ResultObserver) disposable).get() != DisposableHelper.DISPOSED) {
            DisposableHelper.dispose((AtomicReference) pendingSubscription);
        }
        // Clears the pending marks even when the message is no longer pending, for example after
        // its deletion has already finished.
        setPendingDeletion(message, false);

        if (pendingRequest == message) {
            pendingRequest = null;
        }
    }

    @Override
    public void handle(Command command) {
    }

    @Override
    public void handleWith(Command command, Map serviceTrackingParams) {
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ChannelSettings.extension);
        // Rejects a ChannelSettings extension declared for a type other than Command.
        if (extension.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // Reads the extension value, resolving a lazily stored field if needed.
        FieldSet extensions = command.p;
        ExtensionDescriptor descriptor = extension.d;
        bdjq fields = extensions.b;
        if (!fields.c && !fields.e) {
            fields.a();
        }
        int index = fields.b(descriptor);
        ExperimentFlag expFlag = null;
        Object rawValue;
        if (index >= 0) {
            rawValue = ((bdjn) fields.a[index]).a;
        } else {
            rawValue = null;
        }
        if (rawValue instanceof LazyField) {
            LazyField lazyField = (LazyField) rawValue;
            rawValue = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                rawValue = lazyField.d;
            } catch (InvalidProtocolBufferException e) {
                byte lazyState = lazyField.b.b;
                rawValue = lazyField.a;
            }
        }
        // With no stored value, the extension's default ChannelSettings is used.
        Object parsed = rawValue == null ? extension.getDefaultValue() : extension.b(rawValue);

        FlagValues flags = this.flagConfig;
        ChannelSettings message = (ChannelSettings) parsed;

        if (flags.startOffset >= 0) {
            boolean ready = Flags.state.ready;
        }

        boolean ready = Flags.state.ready;

        ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig experiment = snapshot.getConfig().experimentConfig;
            if (experiment == null) {
                experiment = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiment.getClass();
            // The undo-window flag is looked up by its numeric key. A missing entry keeps expFlag
            // null and leads to immediate deletion.
            ExperimentFlag storedFlag = (ExperimentFlag) experiment.flags.get(45353666L);

            if (storedFlag != null) {
                expFlag = storedFlag;
            }

            // With the flag on, deletion waits behind an undo snackbar.
            if (expFlag != null && expFlag.valueCase == 1 && (Boolean) expFlag.value
                    && !message.entries.isEmpty()) {
                // Videos are marked pending before the snackbar is shown, so they already carry
                // the mark when undo is offered.
                setPendingDeletion(message, true);

                ComponentRegistry registry = eventBus;
                SnackbarBuilder snackbar = new SnackbarBuilder();
                snackbar.duration = 0;
                snackbar.maxLines = 0;
                snackbar.setBits = 3;

                Context context = this.context;

                // The snackbar text comes from a string resource. A null result throws
                // NullPointerException before anything is posted.
                String snackbarMessage = context.getString(2132018775);

                if (snackbarMessage == null) {
                    throw new NullPointerException("Null snackbarMessage");
                }

                snackbar.snackbarMessage = snackbarMessage;
                snackbar.actionText = context.getString(2132018688);
                // The snackbar action undoes exactly this message, through CancelDeletionRunnable.
                snackbar.actionRunnable = new CancelDeletionRunnable(this, message);

                ItemModel2 model = snackbar.build();

                // The built snackbar model is handed to the ItemModel2 component obtained from the
                // registry.
                registry.getComponent(ItemModel2.class).b(model);

                // A previous pending deletion is completed before the new one starts.
                synchronized (this) {
                Disposable current = pendingSubscription;
                // Only a still-live timer causes work. If request A is pending when B arrives, A
                // is deleted now, A's timer is disposed so it cannot fire, and pendingRequest
                // becomes B.
                if (current != null && ((ResultObserver) current).get() != DisposableHelper.DISPOSED) {
                    ChannelSettings settings = pendingRequest;
                    if (settings != null) {
                        finishDeletion(settings);
                    }
                    DisposableHelper.dispose((AtomicReference) pendingSubscription);
                }

                // Recorded under the lock before the timer starts, so the timer's completion
                // always finds this message set unless undo or a newer request has replaced it.
                pendingRequest = message;
                }
                Scheduler3 timerHook = ErrorReporter6.p;
                TimeUnit time = TimeUnit.SECONDS;
                Scheduler computation = Schedulers.b;
                Scheduler3 schedulerHook = ErrorReporter6.g;

                time.getClass();
                computation.getClass();

                bvon timer = new bvon(time, computation);
                Scheduler3 peekHook = ErrorReporter6.p;

                // When the timer completes, this message is deleted and pendingRequest is cleared,
                // unless it is no longer pending.
                Action onComplete = () -> {
                    synchronized (this) {
                        // Runs on the timer's scheduler thread, hence the lock. After an undo or a
                        // replacing request the identity check fails and nothing is deleted.
                        if (pendingRequest == message) {
                            finishDeletion(message);
                        }
                    }
                };

                Consumer emptyConsumer = Functions.d;
                Action emptyAction = Functions.c;

                bvpj chain = new bvpj(timer,
                        emptyConsumer,
                        emptyConsumer,
                        onComplete,
                        emptyAction);

                Scheduler3 subscribeHook = ErrorReporter6.p;

                ResultObserver observer = new ResultObserver();

                try {
                    bvlt subscribeHandler = ErrorReporter6.v;

                    // Subscribes the timer chain. Failures are handled as in finishDeletion,
                    // except that non-fatal ones are also reported through ErrorReporter6.onError.
                    chain.a.ff(new bvpi(chain, observer));
                }
                catch (NullPointerException e) {
                    throw e;
                }
                catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    wrapped.initCause(e);
                    throw wrapped;
                }

                // Kept so that undoDeletion or the next request can dispose the timer. The return
                // skips the immediate deletion below.
                pendingSubscription = observer;
                return;
            }
        }

        // Reached when there is no snapshot, when the flag is absent, not boolean or false, or
        // when entries is empty. With message.enabled the deleted ids come from the store's loaded
        // keys, even if entries is empty.
        finishDeletion(message);
    }
}
