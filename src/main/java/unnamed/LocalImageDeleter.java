/*
 * Maps a RecordList to a single of EntityControllerResult for one fixed LocalImageEntity. A
 * non-empty list yields WAITING_RESULT and changes nothing. An empty list first tries to remove
 * the entity's image file, yielding a code 20 RETRY_RESULT if that fails. Otherwise it deletes the
 * entity's store entry and returns a chain yielding WAITING_RESULT after the commit, with a code 5
 * RETRY_RESULT given to ErrorReturningSingle. Unlike LocalImageDeleteFunction, it returns that
 * chain without subscribing and deletes by the entity's own key.
 */
package unnamed;


import com.google.android.libraries.youtube.net.identity.Identity;

import java.io.File;

public final class LocalImageDeleter implements Scheduler3 {
    public final OfflineImageLoader cache;
    public final EntityStoreQueries store;
    public final Identity identity;
    public final LocalImageEntity entity;

    public LocalImageDeleter(OfflineImageLoader cache, EntityStoreQueries store, Identity identity, LocalImageEntity entity) {
        this.cache = cache;
        this.store = store;
        this.identity = identity;
        this.entity = entity;
    }

    @Override
    public final Object apply(Object o) {
        bvkf result;
        if (((RecordList) o).isEmpty()) {
            LocalImageEntity entity = this.entity;
            LocalImageEntityProto entityProto = entity.proto;
            deleteFile: {
                // bit 4: a local image path is set
                if ((entityProto.bitField0 & 4) != 0) {
                    String localImageUrl = entity.getLocalImageUrl();
                    if (cache.getCacheEntry(identity) != null) {
                        File file = new File(localImageUrl);
                        // A missing path, a non-file, or a successful delete go on to the store
                        // deletion; a refused delete, or no cache entry for the identity, reaches
                        // the code 20 retry.
                        if (!file.exists() || !file.isFile() || file.delete()) {
                            break deleteFile;
                        }
                    }
                    EntityControllerResult retryTemplate = EntityControllerResult.RETRY_RESULT;
                    EntityControllerResultBuilder retryBuilder = new EntityControllerResultBuilder(retryTemplate);
                    retryBuilder.code = 20;
                    EntityControllerResult retryResult = retryBuilder.build();
                    result = new JustSingle(retryResult);
                    Scheduler3 singleHook = ErrorReporter6.onSingleAssembly;
                    return result;
                }
            }
            EntityStoreEditor editor = store.newEditor();
            // Reached with bit 4 clear or the file gone; the entry is removed under the entity's
            // proto key.
            editor.delete(entityProto.key);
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
            result = withFallback;
        } else {
            // A non-empty list leaves both the store entry and the file in place.
            EntityControllerResult waiting = EntityControllerResult.WAITING_RESULT;
            waiting.getClass();
            result = new JustSingle(waiting);
            Scheduler3 singleHook = ErrorReporter6.onSingleAssembly;
        }
        return result;
    }
}
