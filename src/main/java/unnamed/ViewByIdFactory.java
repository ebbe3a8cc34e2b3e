/*
 * Each get() looks up the child with id 2131430016 inside the parent group; getClass() makes a
 * missing view throw NullPointerException instead of returning null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewByIdFactory implements Provider2 {
    private final InjectProvider parentProvider;

    public ViewByIdFactory(InjectProvider parentProvider) {
        this.parentProvider = parentProvider;
    }

    @Override
    public final Object get() {
        ViewGroup parent = (ViewGroup)this.parentProvider.get();
        View view = parent.findViewById(2131430016);
        view.getClass();
        return view;
    }
}
