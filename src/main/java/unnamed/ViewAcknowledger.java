package unnamed;

import android.view.View;

/**
 * Only checks for null; a null view throws NullPointerException. Otherwise returns bwld.a.
 */
public final class ViewAcknowledger implements bwqh {

    @Override
    public final Object a(Object obj) {
        View view = (View) obj;
        view.getClass();
        return bwld.a;
    }
}
