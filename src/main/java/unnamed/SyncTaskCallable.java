/*
 * Gets the MddTaskApi from the owner's service provider when called and returns its future for
 * handling the tag. MddTaskRunner.runTask builds one per run and blocks on it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class SyncTaskCallable implements bbfl {
    public final MddTaskRunner owner;
    public final String tag;

    public SyncTaskCallable(MddTaskRunner owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override // unnamed.bbfl
    public final ListenableFuture a() {
        return ((MddTaskApi) this.owner.serviceProvider.get()).handleTask(this.tag);
    }
}
