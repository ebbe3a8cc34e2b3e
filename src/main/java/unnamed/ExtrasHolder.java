package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps the creation extras of a screen view model together with the key it was created under.
 * The owner swaps in its own copy of the extras and CleanupObserver drops them on destroy.
 */
public final class ExtrasHolder {
    public final String tag;
    public CreationExtras extras;

    public ExtrasHolder(CreationExtras extras) {
        this.extras = extras;
        this.tag = extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY);
    }
}
