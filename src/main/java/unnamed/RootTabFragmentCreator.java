package unnamed;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;

/**
 * Creates the root fragment of one top-level tab. The tab pager keeps one per browse id.
 */
public interface RootTabFragmentCreator {

    /** A new root fragment for the tab. */
    PagerChildFragment create();
}
