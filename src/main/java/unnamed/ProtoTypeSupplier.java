/*
 * Wraps the config's payload in an ItemList on each call; getClass() throws if ItemList.of
 * returned null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProtoTypeSupplier implements Function0 {
    public final AdCenterWebViewClient owner;

    public ProtoTypeSupplier(AdCenterWebViewClient adCenterWebViewClient) {
        this.owner = adCenterWebViewClient;
    }

    @Override
    public final Object invoke() {
        ItemList items = ItemList.of(this.owner.webViewConfig.payload);
        items.getClass();
        return items;
    }
}
