/*
 * Abstract base for builders whose build() produces a GetAccountsRequest.
 */
package unnamed;

import com.google.android.gms.auth.aang.GetAccountsRequest;

public abstract class AbstractGetAccountsRequestBuilder {
    public AbstractGetAccountsRequestBuilder() {
    }

    public abstract GetAccountsRequest build();
}
