/*
 * Creates a new DisplayItemPagerChildFragment for each call and gives it the interaction logging
 * screen; the tab info argument has no effect on the result.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

final class PagerChildFragmentFactory5 implements PagerFragmentFactory {
    @Override
    public final PagerChildFragment createFragment(TabFragmentInfoValue tabFragmentInfoValue, InteractionLoggingScreen interactionLoggingScreen) {
        DisplayItemPagerChildFragment displayItemPagerChildFragment = new DisplayItemPagerChildFragment();
        // The screen is set before the fragment is returned, so callers receive it already linked
        // to that screen.
        displayItemPagerChildFragment.setLoggingScreen(interactionLoggingScreen);
        return displayItemPagerChildFragment;
    }

    public PagerChildFragmentFactory5() {
    }
}
