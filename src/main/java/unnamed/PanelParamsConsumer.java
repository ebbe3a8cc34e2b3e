/*
 * Consumer that copies a received map into an immutable map and stores it as the wrapped
 * PanelRequest's extras, replacing any earlier value.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.Map;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableMap;

public final class PanelParamsConsumer implements Consumer {
    public final PanelRequest request;

    public PanelParamsConsumer(PanelRequest panelRequest) {
        this.request = panelRequest;
    }

    @Override
    public final void accept(Object obj) {
        // ImmutableMap.copyOf throws on null keys or values in the map.
        ImmutableMap extras = ImmutableMap.copyOf((Map) obj);
        this.request.extras = extras;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
