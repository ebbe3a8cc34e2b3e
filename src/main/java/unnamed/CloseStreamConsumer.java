/*
 * Consumer that closes each SabrPlaybackDelegate it receives; ClipRegistry applies it to the
 * players that no remaining clip entry uses.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class CloseStreamConsumer implements Consumer {

    public CloseStreamConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((SabrPlaybackDelegate) obj).close();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
