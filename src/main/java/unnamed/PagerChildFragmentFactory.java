/*
 * Creates a new CheckInterestFragment for each pager tab request. Only the logging screen is
 * passed to the fragment; the tab info argument is not read.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

public final class PagerChildFragmentFactory implements PagerFragmentFactory {
    public PagerChildFragmentFactory() {
    }

    @Override
    public final PagerChildFragment createFragment(TabFragmentInfoValue tabFragmentInfoValue, InteractionLoggingScreen interactionLoggingScreen) {
        CheckInterestFragment checkInterestFragment = new CheckInterestFragment();
        checkInterestFragment.setLoggingScreen(interactionLoggingScreen);
        return checkInterestFragment;
    }

    /**
     * The int argument is ignored, so this constructor behaves like the no-argument one.
     */
    public PagerChildFragmentFactory(int i) {
    }
}
