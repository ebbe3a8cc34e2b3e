package unnamed;

import android.content.Intent;
import android.util.SparseArray;

/**
 * Callbacks waiting for activity results, by request code. The activity fills callbacks when it
 * starts an activity for a result; a handled result removes its callback.
 */
public final class ActivityResultCallbacks {
    public SparseArray callbacks;

    /** Hands the result to the callback registered for requestCode; false when there is none. */
    public final boolean handleResult(int requestCode, int resultCode, Intent data) {
        SparseArray callbacks = this.callbacks;
        if (callbacks == null || callbacks.get(requestCode) == null) {
            return false;
        }
        ((ActivityResultListener) this.callbacks.get(requestCode)).onActivityResult(requestCode, resultCode, data);
        // Read again: the callback may have changed the field.
        SparseArray callbacks1 = this.callbacks;
        if (callbacks1 != null) {
            callbacks1.remove(requestCode);
        }
        return true;
    }
}
