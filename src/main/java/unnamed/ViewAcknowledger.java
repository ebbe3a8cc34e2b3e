package unnamed;

import kotlin.Unit;

import android.view.View;

/**
 * Only checks for null; a null view throws NullPointerException. Otherwise returns Unit.INSTANCE.
 */
public final class ViewAcknowledger implements bwqh {

    @Override
    public final Object a(Object obj) {
        View view = (View) obj;
        view.getClass();
        return Unit.INSTANCE;
    }
}
