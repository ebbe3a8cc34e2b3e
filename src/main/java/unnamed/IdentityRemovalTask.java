/*
 * Runnable that IdentityChangeHandler queues on its executor when an identity is removed; run
 * hands the handler's context and the removed identity to the handler's StoreCleaner, which
 * disposes of that identity's store.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class IdentityRemovalTask implements Runnable {
    public final IdentityChangeHandler handler;
    public final Identity identity;

    public IdentityRemovalTask(IdentityChangeHandler identityChangeHandler, Identity identity) {
        super();
        this.handler = identityChangeHandler;
        this.identity = identity;
    }

    @Override
    public final void run() {
        IdentityChangeHandler changeHandler = this.handler;
        StoreCleaner registry = changeHandler.storeRegistry;
        Context context = changeHandler.context;
        Identity removed = this.identity;
        registry.disposeStore(context, removed);
    }
}
