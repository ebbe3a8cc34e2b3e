/*
 * Consumer that treats each accepted object as a ClientHandler and calls its onStart; any other
 * type fails the cast, and andThen composes through the j$ default-method helper.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ComponentRefreshConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ClientHandler handler = (ClientHandler) obj;
        long lastTimestamp = PlayerController.lastTimestamp;
        handler.onStart();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
