package unnamed;

import android.view.View;

/**
 * Told when a view is attached or detached.
 */
public interface ViewAttachListener3 {
    void onViewDetached(View view);

    void onViewAttached(View view);
}
