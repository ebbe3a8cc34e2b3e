/*
 * List popup window whose list views are NavigableMenuListView instances reporting hover events
 * back to this popup, which implements HoverListener itself.
 */
package unnamed;

import androidx.appcompat.widget.ListPopupWindow;
import android.content.Context;
import android.os.Build;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class CompatListPopupWindow extends ListPopupWindow implements HoverListener {
    public static Method setTouchModalMethod;
    public HoverListener delegate;

    static {
        try {
            // The reflective lookup happens only on API 28 and below; on newer releases, or when
            // the method is absent, the field stays null.
            if (Build.VERSION.SDK_INT <= 28) {
                setTouchModalMethod = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            }
        } catch (NoSuchMethodException e) {
        }
    }

    public CompatListPopupWindow(Context context, int defStyleAttr) {
        super(context, null, defStyleAttr);
    }

    @Override
    public final SelectionState createSelectionState(Context context, boolean isInTouchMode) {
        NavigableMenuListView listView = new NavigableMenuListView(context, isInTouchMode);
        // The popup registers itself as hover listener on each list view it creates.
        listView.hoverListener = this;
        return listView;
    }
}
