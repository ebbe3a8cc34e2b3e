/*
 * Consumer that snapshots a map into an ImmutableMap and stores it as the request's extra
 * parameters; andThen chains another consumer through the desugared default method.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class PanelMapConsumer implements java.util.function.Consumer {
    public final PanelRequest loader;

    public PanelMapConsumer(PanelRequest loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Object obj) {
        Map extras = (Map) obj;
        // copyOf throws on null keys or values.
        ImmutableMap adBreak = ImmutableMap.copyOf(extras);
        loader.extraParams = adBreak;
    }

    public final java.util.function.Consumer andThen(java.util.function.Consumer next) {
        return Consumer$_CC.$default$andThen(this, next);
    }
}
