/*
 * Binds a bar layout and view to a source and returns Disposable handles.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public interface LayoutBinder {
    Disposable[] bind(RelativeLayout layout, View view, bvkf configLoader);
}
