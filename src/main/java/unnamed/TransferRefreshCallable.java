/*
 * Handles a refresh request for key by mapping the refreshMode in TransferDetails to a code and
 * acting on it. Mode 1 only posts transfer event 19 and mode 2 only posts event 20, both with the
 * key as payload. Mode 0 and unrecognized modes read the stored PlaylistRecord and, if it is
 * waiting for a player response refresh, move it to the queued or failed state. Store reads and
 * commits are awaited with blockingGet, so call blocks its thread; WAITING_RESULT is returned
 * unless the state update throws a RuntimeException, which yields a retryable failure.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class TransferRefreshCallable implements Callable {
    public final TransferModule module;
    public final Identity identity;
    public final String key;
    public final ActionExtension message;

    public TransferRefreshCallable(TransferModule module, Identity identity, String key, ActionExtension message) {
        this.module = module;
        this.identity = identity;
        this.key = key;
        this.message = message;
    }

    @Override
    public final Object call() {
        TransferDetails transferDetails = (TransferDetails) this.message.getExtension(TransferDetails.extension);

        // refreshMode 0, 1 and 2 become codes 1, 2 and 3; any other number becomes 0.
        int j = transferDetails.refreshMode;
        int modeCode2 = 0;
        int modeCode;
        switch (j) {
            case 0:
                modeCode = 1;
                break;
            case 1:
                modeCode = 2;
                break;
            case 2:
                modeCode = 3;
                break;
            default:
                modeCode = 0;
                break;
        }

        String key = this.key;
        TransferModule module = this.module;

        // Only refreshMode 1, which is code 2, takes this branch.
        if (modeCode != 0 && modeCode == 2) {
            BundleTransferListener transferListener = module.queueHolder.listenerSource.obtain();
            EventBuilder eventBuilder = TransferEvent2.create(19);
            EventPayload payload = new EventPayload(Objects.requireNonNull(key));
            EventPayload payload2 = payload;
            EventBuilderImpl impl = (EventBuilderImpl) eventBuilder;
            impl.payload = payload2;
            TransferEvent2 transferEvent = eventBuilder.build();
            RequestQueue2 queue = (RequestQueue2) transferListener;
            queue.post(transferEvent);
        } else {
            // The same mapping is repeated here; the store is read unless refreshMode was 2 (code
            // 3), so mode 0 and unrecognized modes both reach the record check.
            switch (j) {
                case 0:
                    modeCode2 = 1;
                    break;
                case 1:
                    modeCode2 = 2;
                    break;
                case 2:
                    modeCode2 = 3;
                    break;
            }
            if (modeCode2 == 0 || modeCode2 != 3) {
                EntityStoreQueries store = module.storeFactory.forIdentity(identity);
                RxMaybe entityMaybe = store.observeEntity(key);
                CastFunction castToRecord = new CastFunction(PlaylistRecord.class);
                MappedMaybe playlistMaybe = new MappedMaybe(entityMaybe, castToRecord);
                Scheduler3 onAssembly = ErrorReporter6.onMaybeAssembly;
                BlockingObserver recordObserver = new BlockingObserver();
                SubscribeHook onSubscribe = ErrorReporter6.onMaybeSubscribe;
                try {
                    playlistMaybe.source.subscribe(new MappedMaybeObserver(recordObserver, playlistMaybe.mapper));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                // A missing record, or a record in any other state, is left as it is and
                // WAITING_RESULT is returned.
                PlaylistRecord playlistRecord = (PlaylistRecord) recordObserver.blockingGet();
                EntityControllerResult result;

                // if current state is waiting for player response refresh
                if (playlistRecord != null
                        && playlistRecord.getTransferState() == TransferState.TRANSFER_STATE_WAITING_FOR_PLAYER_RESPONSE_REFRESH) {
                    TransferState toSet;
                    // failOnRefresh decides whether the record fails or goes back to the transfer
                    // queue.
                    if (transferDetails.failOnRefresh) {
                        toSet = TransferState.TRANSFER_STATE_FAILED;
                    } else {
                        toSet = TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE;
                    }

                    // move the record out of the refresh state
                    PlaylistDataEditor editor = new PlaylistDataEditor((PlaylistDataBuilder) playlistRecord.data.toBuilder());
                    PlaylistDataBuilder playlistDataBuilder = editor.builder;
                    playlistDataBuilder.copyOnWrite();
                    PlaylistData playlistData3 = (PlaylistData) playlistDataBuilder.instance;
                    playlistData3.transferState = toSet.value;
                    playlistData3.bitField0_ |= 2;

                    // A failed refresh is recorded with the playability failure reason.
                    if (toSet == TransferState.TRANSFER_STATE_FAILED) {
                        FailureReason failureReason = FailureReason.TRANSFER_FAILURE_REASON_PLAYABILITY;
                        playlistDataBuilder.copyOnWrite();
                        PlaylistData playlistData4 = (PlaylistData) playlistDataBuilder.instance;
                        playlistData4.failureReason = failureReason.value;
                        playlistData4.bitField0_ |= 4;
                    }

                    // Any RuntimeException from editing, committing or waiting, including the
                    // wrapping NullPointerException below, returns RETRYABLE_FAILURE with
                    // orchestrationFailureReason 5, and no event is posted.
                    try {
                        EntityRecordEditor editor2 = store.edit();
                        editor2.update(editor);
                        RxCompletable requestObservable = editor2.commit();
                        BlockingObserver observer2 = new BlockingObserver();
                        try {
                            SubscribeHook onCompletableSubscribe = ErrorReporter6.onCompletableSubscribe;
                            requestObservable.subscribe(observer2);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException(
                                    "Actually not, but can't pass out an exception otherwise...");
                            npe.initCause(e);
                            throw npe;
                        }
                        observer2.blockingGet();
                    } catch (RuntimeException e) {
                        EntityControllerResult retryable = EntityControllerResult.RETRYABLE_FAILURE;
                        ActionOutcomeBuilder builder2 = new ActionOutcomeBuilder(retryable);
                        builder2.orchestrationFailureReason = 5;
                        return builder2.build();
                    }

                    // Only a record put back in the queue triggers transfer event 5 with the key.
                    if (toSet == TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE) {
                        BundleTransferListener transferListener = module.queueHolder.listenerSource.obtain();
                        EventBuilder eventBuilder = TransferEvent2.create(5);
                        EventPayload payload = new EventPayload(Objects.requireNonNull(key));
                        EventPayload payload2 = payload;
                        EventBuilderImpl impl = (EventBuilderImpl) eventBuilder;
                        impl.payload = payload2;
                        TransferEvent2 transferEvent = eventBuilder.build();
                        RequestQueue2 queue = (RequestQueue2) transferListener;
                        queue.post(transferEvent);
                    }
                    result = EntityControllerResult.WAITING_RESULT;
                } else {
                    result = EntityControllerResult.WAITING_RESULT;
                }
                return result;
            }
            // Reached only for refreshMode 2: posts transfer event 20 without touching the store.
            BundleTransferListener transferListener = module.queueHolder.listenerSource.obtain();
            EventBuilder eventBuilder = TransferEvent2.create(20);
            EventPayload payload = new EventPayload(Objects.requireNonNull(key));
            EventPayload payload2 = payload;
            EventBuilderImpl impl = (EventBuilderImpl) eventBuilder;
            impl.payload = payload2;
            TransferEvent2 transferEvent = eventBuilder.build();
            RequestQueue2 queue = (RequestQueue2) transferListener;
            queue.post(transferEvent);
        }
        return EntityControllerResult.WAITING_RESULT;
    }
}
