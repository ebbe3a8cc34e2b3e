/*
 * Handles each command list from the presenter's download state: hides the soft keyboard when the
 * fragment has a view, runs every command through the fragment's handler, then refreshes the
 * progress handler and the data source.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public final class ListObserver implements Observer {
    public final MainFragment fragment;

    public ListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MainFragment mainFragment = this.fragment;
        List list = (List) obj;
        if (mainFragment.getView() != null) {
            ViewUtils viewUtils = mainFragment.contextHolder;
            View view = mainFragment.getView();
            ((InputMethodManager) viewUtils.context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        mainFragment.addItems(list);
        mainFragment.progressHandler.refresh();
        mainFragment.presenter.source.refresh();
    }
}
