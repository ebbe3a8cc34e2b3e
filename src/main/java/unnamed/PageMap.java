/*
 * ViewModel holding an insertion-ordered map, plus a flag that is set once the ViewModel is
 * cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PageMap extends ViewModel {
    public boolean dirty;

    public final Map entries = new LinkedHashMap<>();

    @Override
    public final void onCleared() {
        dirty = true;
    }
}
