/*
 * Accepts only a non-null View and returns Unit.INSTANCE. Otherwise it throws from the cast or
 * getClass.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

public final class ViewNonNullChecker implements bwqh {
    @Override
    public final Object a(final Object view) {
        ((View) view).getClass();
        Unit value = Unit.INSTANCE;
        return value; 
    }
}
