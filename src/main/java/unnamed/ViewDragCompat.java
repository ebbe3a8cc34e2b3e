/*
 * Static wrappers that call the View pointer-icon and drag-and-drop methods directly.
 */
package unnamed;

import android.content.ClipData;
import android.view.PointerIcon;
import android.view.View;

public final class ViewDragCompat {

    public static void setPointerIcon(View view, PointerIcon pointerIcon) {
        view.setPointerIcon(pointerIcon);
    }

    public static void updateDragShadow(View view, View.DragShadowBuilder dragShadow) {
        view.updateDragShadow(dragShadow);
    }

    public static boolean startDragAndDrop(View view, ClipData data, View.DragShadowBuilder dragShadowBuilder, Object localState, int flags) {
        // Returns the platform's result, which is false when the drag did not start.
        return view.startDragAndDrop(data, dragShadowBuilder, localState, flags);
    }
}
