package unnamed;

import com.google.android.apps.youtube.unplugged.features.watch.PlayerFragment;

/**
 * The fragment-scoped component that the Hilt-style fragment bases reach through their component
 * manager ({@code getNext().getValue()}): it is built on the singleton graph and the activity bindings,
 * and members-injects each fragment type through its own inject method. The generated bodies of these
 * inject methods (which providers fill which fragment fields) are not in the tree, so they are declared
 * here for the generated component to implement.
 */
public abstract class ActivityComponentImpl2 implements FragmentComponentImpl {
    /** The app-wide (singleton) graph this component was built on. */
    public final ServiceGraph singletonComponent;
    /** The activity bindings this component was built on. */
    public final ActivityBindings activityModule;
    /** Provides the fragment presenter. */
    public final InjectProvider presenterProvider;
    /** Provides the page session controller. */
    public final InjectProvider pageSessionProvider;

    protected ActivityComponentImpl2(ServiceGraph singletonComponent, ActivityBindings activityModule,
            InjectProvider presenterProvider, InjectProvider pageSessionProvider) {
        this.singletonComponent = singletonComponent;
        this.activityModule = activityModule;
        this.presenterProvider = presenterProvider;
        this.pageSessionProvider = pageSessionProvider;
    }

    public abstract void injectAccountFragment(SignInDialogFragment fragment);

    public abstract void injectActivityFields(PermissionRequestFragment fragment);

    public abstract void injectBrowseFragment(BrowseFragment2 fragment);

    public abstract void injectCancelFragment(CancelFragment fragment);

    public abstract void injectChannelFragment(UnpluggedBottomSheet fragment);

    public abstract void injectCreateFragment(HomeFragment fragment);

    public abstract void injectDialogFragment(DevicePickerOverflowMenuFragment fragment);

    public abstract void injectFeedFragment(CheckInterestFragment fragment);

    public abstract void injectGuideFragment(RecyclerViewDialogFragment fragment);

    public abstract void injectLibraryFragment(LibraryFragment fragment);

    public abstract void injectLiveFragment(InjectableFragment fragment);

    public abstract void injectNotificationsFragment(UnpluggedFragment fragment);

    public abstract void injectPaymentFragment(SettingsFragment fragment);

    public abstract void injectPermissionFields(PermissionFragment fragment);

    public abstract void injectPlayerFragment(PlayerFragment fragment);

    public abstract void injectPlaylistFragment(UnpluggedBottomSheet2 fragment);

    public abstract void injectProfileFragment(WatchNextFragment fragment);

    public abstract void injectSearchResults(DvrPickerFragment fragment);

    public abstract void injectTrendingFragment(NavigationPaneFragment fragment);

    public abstract void injectWatchFragment(MainFragment fragment);

    public abstract void injectWebDestinationFragment(WebDestinationFragment fragment);

    public abstract void injectDownloadFragment(SeamlessSignInDialog fragment);

    public abstract void injectLoggerFragment(TvCodeFragment fragment);

    /** Creates the sign-in helper that InjectableFragment3 hands to its SignInHelperFragment. */
    public abstract Object createSignInHelper();
}
