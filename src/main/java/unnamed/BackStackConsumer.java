/*
 * Observes LoadResult updates and shows each loaded fragment in the NavigationPaneFragment's child
 * fragment manager. A null result is ignored. In two-pane mode the title is updated and the
 * fragment is placed in one container. In single-pane mode it is placed in another container, and
 * only when a boolean resource is false. No transaction is made when the fragment already sits
 * first in the manager's list.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.fragment.app.FragmentManager;

public final class BackStackConsumer implements Observer {
    public final NavigationPaneFragment fragment;

    public BackStackConsumer(NavigationPaneFragment navigationPaneFragment) {
        this.fragment = navigationPaneFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i;
        LoadResult result = (LoadResult) obj;
        if (result != null) {
            NavigationPaneFragment navigationPaneFragment = this.fragment;
            Fragment fragment = result.getFragment();
            if (navigationPaneFragment.isTwoPane) {
                navigationPaneFragment.showTitleFor(fragment);
            }
            // Placement happens when isTwoPane is true, or when the boolean resource is false.
            // With isTwoPane false and the resource true, the result is dropped.
            if (navigationPaneFragment.isTwoPane || !navigationPaneFragment.viewUtils.context.getResources().getBoolean(2131034138)) {
                FragmentManager fragmentManager = navigationPaneFragment.getChildFragmentManager();
                List list = fragmentManager.getFragments();
                // Only the first entry of the fragment list is compared, so an equal fragment
                // found later in the list does not stop the replace.
                if (!list.isEmpty()) {
                    List list2 = fragmentManager.getFragments();
                    if (fragment.equals(list2.get(0))) {
                        return;
                    }
                }
                FragmentTransaction transaction2 = fragmentManager.beginTransaction();
                // "true != isTwoPane" holds in single-pane mode, which picks the first container
                // id.
                if (true != navigationPaneFragment.isTwoPane) {
                    i = 2131428748;
                } else {
                    i = 2131428058;
                }
                transaction2.replace(i, fragment);
                // commitAllowingStateLoss lets the replace go through even after the manager has
                // saved its state.
                transaction2.commitAllowingStateLoss();
            }
        }
    }
}
