/*
 * Maps a View to its window type: the type field when its layout params are
 * WindowManager.LayoutParams, otherwise 0, which includes views with null params. ScreenUtils
 * passes it to comparingInt in its static block.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.function.ToIntFunction;

public final class WindowTypeFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        View view = (View) obj;
        int unset = ScreenUtils.UNSET;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof WindowManager.LayoutParams) {
            return ((WindowManager.LayoutParams) layoutParams).type;
        }
        return 0;
    }
}
