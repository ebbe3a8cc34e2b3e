/*
 * Contract for contextual popups: anchor access, lifecycle and dismiss listeners, showing and
 * dismissing, content replacement and a showing check.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public interface SheetPopup {
    View getAnchor();

    void addLifecycleListener(OverlayLifecycle listener);

    void dismiss();

    void setOnDismissListener(PopupWindow.OnDismissListener listener);

    void show();

    void setContent(View content, View header, View footer);

    boolean isShowing();
}
