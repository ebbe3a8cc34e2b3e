/*
 * Parses the value held by the owner's errorProvider into a Uri on every call. The cast requires
 * that value to be a String, and getClass() checks that the parse result is not null.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.functions.Function0;

public final class UriSupplier implements Function0 {
    public final AdCenterWebViewClient owner;

    public UriSupplier(AdCenterWebViewClient adCenterWebViewClient) {
        this.owner = adCenterWebViewClient;
    }

    @Override
    public final Object invoke() {
        String uri = (String) this.owner.errorProvider.getValue();
        Uri parse = Uri.parse(uri);
        parse.getClass();
        return parse;
    }
}
