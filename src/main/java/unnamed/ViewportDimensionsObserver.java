/*
 * Merges four viewport-size suppliers into one Observable. The constructor registers this object
 * with each supplier. When any supplier reports a change, its own observers are notified with that
 * supplier's index, 0 to 3 in constructor order. PlaybackModality reads the sizes from the
 * suppliers directly and uses the index to tell whether the change concerns its current mode.
 */
package unnamed;

import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;

import java.util.Observable;
import java.util.Observer;

public final class ViewportDimensionsObserver extends Observable implements Observer {
    public final ViewportDimensionsSupplier firstSupplier;
    public final ViewportDimensionsSupplier secondSupplier;
    public final ViewportDimensionsSupplier thirdSupplier;
    public final ViewportDimensionsSupplier fourthSupplier;

    public ViewportDimensionsObserver(ViewportDimensionsSupplier viewportDimensionsSupplier, ViewportDimensionsSupplier viewportDimensionsSupplier2, ViewportDimensionsSupplier viewportDimensionsSupplier3, ViewportDimensionsSupplier viewportDimensionsSupplier4) {
        this.firstSupplier = viewportDimensionsSupplier;
        this.secondSupplier = viewportDimensionsSupplier2;
        this.thirdSupplier = viewportDimensionsSupplier3;
        this.fourthSupplier = viewportDimensionsSupplier4;
        viewportDimensionsSupplier.addObserver(this);
        viewportDimensionsSupplier2.addObserver(this);
        viewportDimensionsSupplier3.addObserver(this);
        viewportDimensionsSupplier4.addObserver(this);
    }

    @Override // java.util.Observer
    public final void update(Observable observable, Object obj) {
        // Observable.notifyObservers does nothing unless the changed flag is set, and it clears
        // the flag again after notifying.
        setChanged();
        if (observable == this.firstSupplier) {
            // The int is boxed to Integer, which is the type PlaybackModality.update checks for
            // before acting.
            notifyObservers(0);
        } else if (observable == this.secondSupplier) {
            notifyObservers(1);
        } else if (observable == this.thirdSupplier) {
            // An update from an Observable that is none of the four sets the changed flag but
            // notifies no one.
            notifyObservers(2);
        } else if (observable == this.fourthSupplier) {
            notifyObservers(3);
        }
    }
}
