package unnamed;

import j$.util.Optional;

public abstract class ChimeOptionalObserver extends ChimeObserver implements StreamValueObserver {
    @Override
    public final void onValue(Object obj) {
        // Values must be Optional, otherwise ClassCastException.
        onNext((Optional) obj);
    }
}
