/*
 * Stream consumer that stores each non-empty string as the owning FreshnessRequest's pendingToken.
 * Null or empty strings keep the previous token.
 */
package unnamed;

import android.text.TextUtils;

public final class PendingTokenSetter
implements ValueConsumer {
    public final FreshnessRequest owner;

    public PendingTokenSetter(FreshnessRequest freshnessRequest) {
        this.owner = freshnessRequest;
    }

    @Override
    public final void accept(Object object) {
        String string = (String)object;
        if (!TextUtils.isEmpty(string)) {
            this.owner.pendingToken = string;
        }
    }
}
