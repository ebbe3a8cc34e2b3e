/*
 * Keeps a cache that maps remote image URLs to local file paths in step with entity changes, and
 * deletes the old local image file when an entity is removed or its local path changes. Each
 * change carries a previous and a current entity. A newly created entity only adds a cache entry.
 * A removed or re-pointed entity with bit 4 set in previousEntity.c.b swaps the cache entries,
 * then deletes the old file through the session's store tracker. Problems are logged to
 * ECatcherLog rather than thrown.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Objects;

import java.io.File;

import javax.inject.Provider;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class LocalImageChangeConsumer implements ValueConsumer {
    public final LocalImageState state;

    public LocalImageChangeConsumer(LocalImageState localImageState) {
        this.state = localImageState;
    }

    @Override
    public final void accept(Object obj) {
        LocalImageEntity previousEntity = (LocalImageEntity) ((EntityChange) obj).getPrevious();
        LocalImageEntity currentEntity = (LocalImageEntity) ((EntityChange) obj).getCurrent();
        LocalImageState localImageState = this.state;
        // Cleanup needs a previous entity with bit 4 set, and a current entity that is either gone
        // or has a different local path. For example, a path change from a.jpg to b.jpg qualifies.
        // An unchanged path skips both branches and leaves the cache as it is.
        if (previousEntity != null && (previousEntity.c.b & 4) != 0 && (currentEntity == null || (!Objects.equals(previousEntity.getLocalImageUrl(), currentEntity.getLocalImageUrl())))) {
            localImageState.urlCache.remove(previousEntity.getRemoteImageUrl());
            if (currentEntity != null) {
                localImageState.urlCache.put(currentEntity.getRemoteImageUrl(), currentEntity.getLocalImageUrl());
            }
            Identity identity = localImageState.identityProvider.getIdentity();
            Provider fileStoreProvider = localImageState.fileStoreProvider;

            InjectProvider delegate = ((DelegatingProvider) fileStoreProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            } else {
                SessionManager sessionManager = ((SessionManagerHolder) delegate.get()).getSessionManager();
                String accountId = sessionManager.getAccountId();
                // The tracker is used only when the session's account id equals the identity's id
                // or its data-sync id. Otherwise it is null, and the file is left on disk with an
                // error logged.
                StoreTracker storeTracker = !Objects.equals(identity.getId(), accountId)
                        && !Objects.equals(identity.getDataSyncId(), accountId) ? null : sessionManager.getStoreTracker();

                if (storeTracker == null) {
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.offline, "Unable to get offline file store when deleting local image file.");
                    return;
                }
                File file = new File(previousEntity.getLocalImageUrl());
                // A missing path or a directory counts as done. Only a failed delete of an
                // existing regular file is logged.
                if (file.exists() && file.isFile() && !file.delete()) {
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.offline, "Unable to delete image file '" + previousEntity.getLocalImageUrl() + "' for local image entity.");
                    return;
                }
                return;
            }
        }
        // A new entity just adds its mapping; no file is touched.
        if (previousEntity == null && currentEntity != null) {
            localImageState.urlCache.put(currentEntity.getRemoteImageUrl(), currentEntity.getLocalImageUrl());
        }
    }

}
