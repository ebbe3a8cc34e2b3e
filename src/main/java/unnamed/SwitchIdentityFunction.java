/*
 * Ignores its input and asks the bridge's account store to look up the account for the fixed
 * identity, keyed by account name and data sync id.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class SwitchIdentityFunction implements AsyncFunction {
    public final Identity identity;
    public final TikTokBridgeImpl delegate;

    public SwitchIdentityFunction(TikTokBridgeImpl delegate, Identity identity) {
        this.delegate = delegate;
        this.identity = identity;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        String str = Security.accountName(this.identity);
        Identity identity = this.identity;
        String str2;
        // An identity whose data sync id is empty is looked up under the fixed key pseudonymous
        // instead.
        if (identity.getDataSyncId().equals("")) {
            str2 = "pseudonymous";
        } else {
            str2 = identity.getDataSyncId();
        }
        return this.delegate.accountStore.lookup(str, str2);
    }
}
