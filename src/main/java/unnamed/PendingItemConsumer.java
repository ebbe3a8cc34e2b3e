/*
 * Validates an InitialState and writes it through the handler's logger as a ClickLogEvent
 * converted from a BellFollowState. The type must be 3 and the key non-empty, or
 * IllegalArgumentException is thrown before anything is written. The kind is 4 when the state is
 * toggled and 3 otherwise.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PendingItemConsumer implements Consumer {
    public final BellFollowHandler pending;

    public PendingItemConsumer(BellFollowHandler bellFollowHandler) {
        this.pending = bellFollowHandler;
    }

    @Override
    public final void accept(Object obj) {
        InitialState initialState = (InitialState) obj;
        int globalStateType = initialState.getGlobalStateType();
        int kind = 3;
        if (globalStateType != 3) {
            throw new IllegalArgumentException();
        }
        String globalStateEntityKey = initialState.getGlobalStateEntityKey();
        if (true == initialState.isToggled()) {
            kind = 4;
        }
        if (globalStateEntityKey.isEmpty()) {
            throw new IllegalArgumentException();
        }
        // A toggled key "k", for example, writes the event converted from BellFollowState("k", 4).
        BellFollowHandler sink = this.pending;
        ClickLogEvent clickLogEvent = BellFollowHandler.toBellFollowProto(new BellFollowState(globalStateEntityKey, kind));
        sink.logger.write(clickLogEvent);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
