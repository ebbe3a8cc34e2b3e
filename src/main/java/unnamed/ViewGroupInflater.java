/*
 * Kotlin Function0 that inflates a fixed layout resource for the host's activity and returns the
 * result as a ViewGroup. ActivityViewHost runs it through its lazy, so it executes once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function0;

public final class ViewGroupInflater implements Function0 {
    public final ActivityViewHost host;

    public ViewGroupInflater(ActivityViewHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // A null root means the inflated view is not attached to any parent.
        View inflated = FrameLayout.inflate(this.host.activity, 2131624788, (ViewGroup) null);
        inflated.getClass();
        // The layout's top view must be a ViewGroup, or this cast throws.
        return (ViewGroup) inflated;
    }
}
