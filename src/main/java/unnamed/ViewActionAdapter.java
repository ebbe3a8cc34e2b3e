/*
 * View binder whose bound data must be a ValueConsumer; binding hands the view to that consumer.
 */
package unnamed;

import android.view.View;

public final class ViewActionAdapter extends ViewBinder {
    public ViewActionAdapter(int viewTypeId, ValueConsumer consumer) {
        super(viewTypeId, consumer, false);
    }

    @Override
    protected final void onBind(View view, Object data) {
        ((ValueConsumer) data).accept(view);
    }
}
