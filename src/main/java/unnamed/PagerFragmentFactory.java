package unnamed;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

/**
 * Implementations receive the same TabFragmentInfoValue that PagerFragmentBinder reads for the
 * tab.
 */
public interface PagerFragmentFactory {

    /**
     * Creates the child fragment for one pager tab.
     */
    PagerChildFragment createFragment(TabFragmentInfoValue tabInfo, InteractionLoggingScreen screenPlaceId);
}
