package unnamed;

/**
 * The fragment component as the Hilt-style dialog and menu fragment bases see it: each of them
 * members-injects itself through its own inject method. ActivityComponentImpl2 is the component.
 */
public interface FragmentComponentImpl {
    void injectShortsFragment(UnpluggedInfoDialog fragment);

    void injectSearchFragment(PromoDialog fragment);

    void injectCaptionsFragment(MealbarFragment fragment);

    void injectOfflineFragment(ConfirmDialog2 fragment);
}
