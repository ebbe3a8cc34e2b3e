package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** State of the screen that removes saved TV codes: the host fragment, the store and the listed codes. */
public final class TvCodeRemover {
    public final Fragment fragment;
    public final TvCodeStore codeStore;
    public final List codes = new ArrayList();

    public TvCodeRemover(Fragment fragment, TvCodeStore codeStore) {
        this.fragment = fragment;
        this.codeStore = codeStore;
    }
}
