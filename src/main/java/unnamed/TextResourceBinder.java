package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Sets a TextView's text from a string resource.
 */
public final class TextResourceBinder extends ViewBinder {
    public TextResourceBinder(int viewId, int textResource) {
        super(viewId, textResource, false);
    }

    @Override
    protected void onBind(View view, Object value) {
        ((TextView) view).setText((Integer) value);
    }
}
