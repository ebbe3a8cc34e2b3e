/*
 * Binds a fixed InteractionEventContext to a two-argument action so it can run as a one-argument
 * Consumer of an InteractionLoggingScreen. accept passes the screen first and the stored context
 * second.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.function.Consumer$_CC;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class BiConsumerAdapter implements Consumer {
    public final BiConsumer action;
    public final InteractionEventContext clientData;

    public BiConsumerAdapter(BiConsumer action, InteractionEventContext clientData) {
        this.action = action;
        this.clientData = clientData;
    }

    @Override
    public final void accept(Object obj) {
        // A non-screen argument fails this cast with ClassCastException, while null passes
        // straight to the action.
        this.action.accept((InteractionLoggingScreen) obj, this.clientData);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
