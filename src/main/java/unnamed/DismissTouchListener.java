package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class DismissTouchListener implements bak {
    public final BottomSheetController host;

    public DismissTouchListener(BottomSheetController bottomSheetController) {
        this.host = bottomSheetController;
    }

    @Override
    public final boolean a(View view) {
        BaseBottomSheetDialogFragment fragment = this.host.fragment;
        ViewGroup container = fragment.R;
        if (container == null) {
            fragment.em();
        } else {
            container.post(() -> fragment.em());
        }
        return true;
    }
}
