/*
 * An Observer adapter: every update it receives is relayed to the wrapped coordinator's
 * notifyObservers, passing on only the argument and dropping the Observable that sent it.
 */
package unnamed;

import com.google.android.libraries.youtube.player.video.MultiplePlaybackCoordinator;

import java.util.Observable;
import java.util.Observer;

/**
 * Forwards updates to the coordinator's own observers.
 */
public final class CoordinatorObserver implements Observer {
    public final MultiplePlaybackCoordinator coordinator;

    public CoordinatorObserver(MultiplePlaybackCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void update(Observable observable, Object obj) {
        this.coordinator.notifyObservers(obj);
    }
}
