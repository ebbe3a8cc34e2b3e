/*
 * Callback contract for resetting a view and restoring its state from a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface ViewStateListener {

    void onReset();

    void restoreState(Bundle state);
}
