package unnamed;

import j$.util.Optional;

public final class OptionalResetConsumer implements Consumer2 {
    public final OptionalStateTask owner;

    public OptionalResetConsumer(OptionalStateTask optionalStateTask) {
        this.owner = optionalStateTask;
    }

    @Override // unnamed.Consumer2
    public void accept(Object o) {
        PlayerMode playerMode = (PlayerMode) o;
        // Each NONE mode clears pendingState; the mode value itself is unused.
        this.owner.pendingState = Optional.empty();
    }
}
