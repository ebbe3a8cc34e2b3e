/*
 * Observer that ignores every update it receives.
 */
package unnamed;

import java.util.Observable;

public final class NoOpObserver implements ObserverListener {
    @Override // java.util.Observer
    public final void update(Observable observable, Object obj) {
    }
}
