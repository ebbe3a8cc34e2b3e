/*
 * For each PlayerMode it receives, which OptionalStateTask filters down to NONE, sets the owner's
 * pendingState back to Optional.empty(). The mode value itself is ignored.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalResetConsumer implements ValueConsumer {
    public final OptionalStateTask owner;

    public OptionalResetConsumer(OptionalStateTask optionalStateTask) {
        this.owner = optionalStateTask;
    }

    @Override // unnamed.ValueConsumer
    public void accept(Object o) {
        PlayerMode playerMode = (PlayerMode) o;
        this.owner.pendingState = Optional.empty();
    }
}
