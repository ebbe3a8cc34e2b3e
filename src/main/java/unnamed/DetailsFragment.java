/*
 * Shows the details_fragment layout with its app bar set to the DETAILS toolbar style, or to
 * HIDDEN when that style is marked forceHidden. The fragment reports that it is not navigable, has
 * no title, and is its own fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

import androidx.fragment.app.Fragment;

public final class DetailsFragment extends Fragment implements ContentFragment {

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
        View v = inflater.inflate(R.layout.details_fragment, container, false);
        UnpluggedToolbar toolbar = (UnpluggedToolbar) v.findViewById(R.id.appbar);
        ToolbarStyleInfo state = ToolbarStyleInfo.DETAILS;
        // The style is chosen and applied before the view is returned, so the caller receives a
        // toolbar that is already styled.
        if (state.forceHidden) {
            toolbar.getContext();
            state = ToolbarStyleInfo.HIDDEN;
        }
        toolbar.toolbarState = state;
        toolbar.applyState();
        return v;
    }
}
