/*
 * Dismisses the host's fragment whenever a(View) runs. The dismissal is deferred through the
 * content container's post when that container exists, and a(View) always returns true.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class DismissTouchListener implements ViewActionHandler {
    public final BottomSheetController host;

    public DismissTouchListener(BottomSheetController bottomSheetController) {
        this.host = bottomSheetController;
    }

    @Override
    public final boolean a(View view) {
        BaseBottomSheetDialogFragment fragment = this.host.host;
        ViewGroup container = fragment.contentContainer;
        if (container == null) {
            fragment.dismiss();
        } else {
            container.post(() -> fragment.dismiss());
        }
        return true;
    }
}
