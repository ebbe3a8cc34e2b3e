/*
 * Creates pager child fragments and rebinds existing ones to new page data. createFragment builds
 * a fragment for the current interaction logging screen, gives it a position id, applies the
 * page's arguments and selected item, and sets its focus from isSelectable. bindFragment refreshes
 * a HighlightFragment in place and leaves other fragment types untouched.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class PagerFragmentBinder2 {
    public final FragmentManager fragmentManager;
    private final PagerChildFragmentFactory fragmentFactory;
    private final InteractionLogger loggingScreenProvider;
    public TabFragmentInfoValue pageData;

    public PagerFragmentBinder2(FragmentManager fragmentManager, PagerChildFragmentFactory fragmentFactory,
                               InteractionLogger loggingScreenProvider) {
        this.fragmentManager = fragmentManager;
        this.fragmentFactory = fragmentFactory;
        this.loggingScreenProvider = loggingScreenProvider;
    }

    public static final void bindFragment(final PagerChildFragment fragment, final TabFragmentInfoValue pageData) {
        if (fragment instanceof HighlightFragment) {
            final HighlightFragment highlightFragment = (HighlightFragment) fragment;
            // State is restored from freshly built arguments before the item and display items are
            // applied, and refresh4 runs last, after all of them are updated.
            highlightFragment.onRestoreState(PagerFragmentBinder.buildArguments(pageData));
            bindSelectedItem(fragment, pageData);
            fragment.updateDisplayItems(pageData.getItems(), pageData.getMaxAgeMillis());
            highlightFragment.refresh4();
        }
    }

    private static final void bindSelectedItem(final PagerChildFragment fragment, final TabFragmentInfoValue pageData) {
        // A null item spec leaves the fragment's bound item unchanged.
        if (fragment instanceof HighlightFragment && pageData.getItemSpec() != null) {
            ((HighlightFragment) fragment).bindItem(pageData.getItemSpec());
        }
    }

    public final Fragment createFragment(final int position, final TabFragmentInfoValue pageData) {
        final InteractionLoggingScreen screen = loggingScreenProvider.getCurrentScreen();
        // The factory's fragment must be a WatchNextFragment; its pagerChildId becomes '#' plus
        // the position, for example "#3" at position 3.
        final PagerChildFragment fragment = fragmentFactory.createFragment(pageData, screen);
        ((WatchNextFragment) fragment).pagerChildId = new StringBuilder(13).append('#').append(position).toString();
        PagerFragmentBinder.applyArguments(fragment, pageData);
        bindSelectedItem(fragment, pageData);
        // The fragment's focus starts from whether the page is selectable.
        fragment.onAdapterFocusChanged(pageData.isSelectable());
        return (Fragment) fragment;
    }
}
