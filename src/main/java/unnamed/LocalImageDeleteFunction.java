/*
 * Handles an Optional lookup of a LocalImageEntity, and an empty Optional yields WAITING_RESULT at
 * once. For a present entity it first tries to remove the image file named by its local path. If
 * that cannot be done it answers with a code 20 RETRY_RESULT; otherwise it deletes the store entry
 * under this.key. For the deletion it subscribes a chain that yields WAITING_RESULT after the
 * commit, with a code 5 RETRY_RESULT given to ErrorReturningSingle, and that chain completes the
 * returned future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.io.File;

public final class LocalImageDeleteFunction implements AsyncFunction {
    public final OfflineImageLoader cache;
    public final EntityStoreQueries store;
    public final Identity identity;
    public final String key;

    public LocalImageDeleteFunction(OfflineImageLoader cache, EntityStoreQueries store, Identity identity, String key) {
        this.cache = cache;
        this.store = store;
        this.identity = identity;
        this.key = key;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        Optional optional = (Optional) o;
        ListenableFuture future;
        if (optional.isEmpty()) {
            EntityControllerResult controllerResult = EntityControllerResult.WAITING_RESULT;
            // Only a null WAITING_RESULT takes this branch, giving a future of null instead of a
            // result.
            if (controllerResult == null) {
                return Futures.immediateFuture(null);
            }
            future = Futures.immediateFuture(controllerResult);
        } else {
            LocalImageEntity entity = (LocalImageEntity) optional.get();
            // With bit 4 clear the block ends normally and the store entry is deleted with no file
            // work.
            deleteFile: {
                // bit 4: a local image path is set
                if ((entity.proto.bitField0 & 4) != 0) {
                    String localImageUrl = entity.getLocalImageUrl();
                    // The file is touched only when the cache has an entry for this identity; with
                    // no entry the code falls straight to the code 20 retry.
                    if (cache.getCacheEntry(identity) != null) {
                        File file = new File(localImageUrl);
                        // A missing path, a non-file such as a directory, or a successful delete
                        // all count as done; only an existing regular file that delete() refuses
                        // reaches the retry.
                        if (!file.exists() || !file.isFile() || file.delete()) {
                            break deleteFile;
                        }
                    }
                    EntityControllerResult retryTemplate = EntityControllerResult.RETRY_RESULT;
                    EntityControllerResultBuilder retryBuilder = new EntityControllerResultBuilder(retryTemplate);
                    retryBuilder.code = 20;
                    EntityControllerResult retryResult = retryBuilder.build();
                    return Futures.immediateFuture(retryResult);
                }
            }
            // Deletes by the key given to the constructor, not by the entity's own proto key.
            String key = this.key;
            EntityStoreEditor editor = store.newEditor();
            editor.delete(key);
            Completable2 commit = editor.commit();
            EntityControllerResult waiting = EntityControllerResult.WAITING_RESULT;
            waiting.getClass();
            JustSingle waitingSingle = new JustSingle(waiting);
            Scheduler3 singleHook = ErrorReporter6.onSingleAssembly;
            CompletableDelayedSingle delayed = new CompletableDelayedSingle(waitingSingle, commit);
            Scheduler3 delayedHook = ErrorReporter6.onSingleAssembly;
            EntityControllerResult retryTemplate = EntityControllerResult.RETRY_RESULT;
            EntityControllerResultBuilder retryBuilder = new EntityControllerResultBuilder(retryTemplate);
            retryBuilder.code = 5;
            EntityControllerResult retryResult = retryBuilder.build();
            ErrorReturningSingle withFallback = new ErrorReturningSingle(delayed, null, retryResult);
            Scheduler3 fallbackHook = ErrorReporter6.onSingleAssembly;
            SettableResultFuture resultFuture = new SettableResultFuture();
            future = resultFuture;
            FutureCompletingObserver observer = new FutureCompletingObserver(resultFuture);
            SubscribeHook subscribeHook = ErrorReporter6.onSingleSubscribe;
            try {
                // Subscribing here starts the store chain inside apply, and
                // FutureCompletingObserver fills resultFuture when it finishes.
                withFallback.source.subscribe(new ErrorReturningObserver(withFallback, observer));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException subscribeError = new NullPointerException("subscribeActual failed");
                subscribeError.initCause(e);
                throw subscribeError;
            }
        }
        return future;
    }
}
