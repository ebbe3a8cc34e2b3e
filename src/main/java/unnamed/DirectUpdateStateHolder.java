package unnamed;

import com.facebook.litho.StateContainer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every field uses comparison type 13. readState reads the message's params and type but assigns
 * nothing, so incoming messages leave this state unchanged.
 */
final class DirectUpdateStateHolder extends StateContainer {

    @Comparison(type = 13)
    AtomicReference resultRef;

    @Comparison(type = 13)
    AtomicBoolean enabledFlag;

    @Comparison(type = 13)
    AtomicBoolean disposedFlag;

    @Comparison(type = 13)
    TextEditState processor;

    @Comparison(type = 13)
    LineWidthFilter commandFuture;

    @Comparison(type = 13)
    AtomicReference pendingRef;

    public DirectUpdateStateHolder() {
    }

    @Override
    public final void applyStateUpdate(StateContainer.StateUpdate message) {
        Object[] params = message.params;
        int type = message.type;
    }

    public DirectUpdateStateHolder(int ignored) {
        super();
    }
}
