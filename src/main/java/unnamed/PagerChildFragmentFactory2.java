/*
 * Creates a BrowseFragment as a PagerChildFragment, giving it an empty arguments Bundle when it
 * has none before initialize(null) runs.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;

public final class PagerChildFragmentFactory2 implements RootTabFragmentCreator {
    @Override
    public final PagerChildFragment create() {
        BrowseFragment browseFragment = new BrowseFragment();
        if (browseFragment.getArguments() == null) {
            browseFragment.setArguments(new Bundle());
        }
        browseFragment.initialize(null);
        return browseFragment;
    }
}
