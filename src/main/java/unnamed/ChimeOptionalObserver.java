/*
 * Casts each value delivered to b to Optional before passing it to onNext, so a value of any other
 * type throws ClassCastException.
 */
package unnamed;

import j$.util.Optional;

public abstract class ChimeOptionalObserver extends ChimeObserver implements ObservableObserver {
    @Override
    public final void b(Object obj) {
        onNext((Optional) obj);
    }

    /** Receives each value, an Optional. */
    public abstract void onNext(Object value);
}
