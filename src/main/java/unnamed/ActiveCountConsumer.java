/*
 * Consumer that records each Integer it receives under the key "aact" on the current stream
 * session's logger, looking up the session from the component's core state on every call. The
 * value must be a non-null Integer, or the cast or unboxing throws.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ActiveCountConsumer implements Consumer {
    public final PlayerComponent component;

    public ActiveCountConsumer(PlayerComponent playerComponent) {
        this.component = playerComponent;
    }

    @Override
    public final void accept(Object obj) {
        PlayerContext playerContext = this.component.core.sessionState;
        Integer num = (Integer) obj;
        // With no current session the value is recorded through SessionLoggers.DEFAULT instead, so
        // a value of 3 is still recorded as "aact" with "3".
        StreamController streamSession = playerContext.currentSession;
        (streamSession != null ? streamSession.drmSession : SessionLoggers.DEFAULT).record("aact", Integer.toString(num.intValue()));
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
