package unnamed;

import android.view.View;

/** Run on a view; reports whether it handled the view. */
public interface ViewActionHandler {
    boolean a(View view);
}
