/*
 * Passes an Integer index to the bound view only when that view implements IndexSelectionListener;
 * other views are left untouched.
 */
package unnamed;

import android.view.View;

public final class IntegerValueBinder extends ViewBinder {
    public IntegerValueBinder(int componentKey, Integer data) {
        super(componentKey, data, false);
    }

    @Override
    protected final void onBind(View view, Object theData) {
        Integer index = (Integer) theData;
        if (view instanceof IndexSelectionListener) {
            ((IndexSelectionListener) view).onIndexSelected(index);
        }
    }
}
