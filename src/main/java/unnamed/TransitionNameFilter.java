/*
 * Function over map entries whose values are Views: it returns Boolean true when the view's
 * transition name is in the given collection.
 */
package unnamed;

import android.view.View;

import java.util.Collection;
import java.util.Map;

public final class TransitionNameFilter implements ObjectFunction {
    public final Collection transitionNames;

    public TransitionNameFilter(Collection transitionNames) {
        this.transitionNames = transitionNames;
    }

    @Override
    public final Object apply(Object object) {
        Map.Entry entry = (Map.Entry) object;
        // getClass() throws NullPointerException on a null entry, and a value that is not a View
        // makes the cast throw ClassCastException.
        entry.getClass();
        View view = (View) entry.getValue();
        Object accessibilityFlags = StartupConstants.VALUE;
        String transitionName = view.getTransitionName();
        return this.transitionNames.contains(transitionName);
    }
}
