/*
 * LiveData observer that receives a set of CheckInterestItem values and has the owning fragment
 * refresh each one's row. Any value that is not a Set throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.Set;

public final class SelectedItemsObserver implements Observer {
    public final CheckInterestFragment owner;

    public SelectedItemsObserver(CheckInterestFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        Iterator iterator = ((Set) obj).iterator();
        while (iterator.hasNext()) {
            owner.refreshItem((CheckInterestItem) iterator.next());
        }
    }
}
