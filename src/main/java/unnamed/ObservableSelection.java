/*
 * Boolean flag that notifies its observers only when the value changes, passing the new value as a
 * Boolean.
 */
package unnamed;

import java.util.Observable;

public final class ObservableSelection extends Observable {
    public boolean selected;

    public final void setSelected(boolean z) {
        if (this.selected != z) {
            this.selected = z;
            // Without setChanged first, java.util.Observable.notifyObservers does nothing.
            setChanged();
            notifyObservers(Boolean.valueOf(z));
        }
    }
}
