/*
 * Shows only the placeholder_fragment layout. The fragment reports that it is not navigable, has
 * no title, and is its own fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class PlaceholderFragment extends Fragment implements ContentFragment {

    @Override
    public final boolean isNavigable() {
        return false;
    }

    @Override
    public final String getTitle3() {
        return null;
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to container here; the fragment framework adds it.
        return inflater.inflate(R.layout.placeholder_fragment, container, false);
    }
}
