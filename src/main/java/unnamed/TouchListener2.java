package unnamed;

import android.view.View;

/**
 * Told of a touch on a view; only the member its implementors override.
 */
public interface TouchListener2 {
    boolean onTouch(View v);
}
