/*
 * Assembles a new TvSignInController on each get() from twenty-three injected providers. Most
 * dependencies are handed over as dagger.Lazy handles made by ScopedProvider.lazy. The EventBus,
 * FragmentActivity, Executor, FeatureFlags, Lifecycle, PassiveSignInController and
 * TvSignInDelegate are fetched during get(), and deviceProvider is passed as the raw provider. Two
 * bindings go through DelegatingProvider delegates. If either delegate is unassigned, get() throws
 * IllegalStateException after the earlier values have already been fetched.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import java.util.concurrent.Executor;
import dagger.Lazy;

public final class SignInControllerProvider implements Provider2 {

    /**
     * Each field is stored exactly as passed in. get() casts themeProviderHolder, arenaProvider,
     * lifecycleHolder and passiveControllerProvider to concrete provider classes, so other
     * InjectProvider types fail there with ClassCastException.
     */
    private final InjectProvider handoffProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider themeProviderHolder;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider signInSettingsProvider;
    private final InjectProvider sessionSettingsProvider;
    private final InjectProvider deviceProvider;
    private final InjectProvider activityProvider;
    private final InjectProvider passiveSignInProvider;
    private final InjectProvider executorSettingsProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider cachedProvider;
    private final InjectProvider arenaProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider pendingProvider;
    private final InjectProvider resultProvider;
    private final InjectProvider resetProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider lifecycleProviderT;
    /**
     * Must be a LifecycleFromHolderFactory whose provider is a LifecycleProvider; get() reads the
     * nested holder field instead of calling get() on this object.
     */
    private final InjectProvider lifecycleHolder;
    private final InjectProvider passiveControllerProvider;
    private final InjectProvider ioProvider;

    public SignInControllerProvider(final InjectProvider handoffProvider,
                                    final InjectProvider eventBusProvider,
                                    final InjectProvider flagsProvider,
                                    final InjectProvider themeProviderHolder,
                                    final InjectProvider dispatcherProvider,
                                    final InjectProvider signInSettingsProvider,
                                    final InjectProvider sessionSettingsProvider,
                                    final InjectProvider deviceProvider,
                                    final InjectProvider activityProvider,
                                    final InjectProvider passiveSignInProvider,
                                    final InjectProvider executorSettingsProvider,
                                    final InjectProvider executorProvider,
                                    final InjectProvider cachedProvider,
                                    final InjectProvider arenaProvider,
                                    final InjectProvider sessionProvider,
                                    final InjectProvider pendingProvider,
                                    final InjectProvider resultProvider,
                                    final InjectProvider resetProvider,
                                    final InjectProvider stateProvider,
                                    final InjectProvider lifecycleProviderT,
                                    final InjectProvider lifecycleHolder,
                                    final InjectProvider passiveControllerProvider,
                                    final InjectProvider ioProvider) {

        this.handoffProvider = handoffProvider;
        this.eventBusProvider = eventBusProvider;
        this.flagsProvider = flagsProvider;
        this.themeProviderHolder = themeProviderHolder;
        this.dispatcherProvider = dispatcherProvider;
        this.signInSettingsProvider = signInSettingsProvider;
        this.sessionSettingsProvider = sessionSettingsProvider;
        this.deviceProvider = deviceProvider;
        this.activityProvider = activityProvider;
        this.passiveSignInProvider = passiveSignInProvider;
        this.executorSettingsProvider = executorSettingsProvider;
        this.executorProvider = executorProvider;
        this.cachedProvider = cachedProvider;
        this.arenaProvider = arenaProvider;
        this.sessionProvider = sessionProvider;
        this.pendingProvider = pendingProvider;
        this.resultProvider = resultProvider;
        this.resetProvider = resetProvider;
        this.stateProvider = stateProvider;
        this.lifecycleProviderT = lifecycleProviderT;
        this.lifecycleHolder = lifecycleHolder;
        this.passiveControllerProvider = passiveControllerProvider;
        this.ioProvider = ioProvider;
    }

    @Override
    public final Object get() {

        // Lazy handles are created without calling get() on their providers; each is resolved only
        // when its Lazy is used.
        final Lazy handoff = ScopedProvider.lazy(handoffProvider);
        final EventBus eventBus = (EventBus) eventBusProvider.get();
        // The theme config provider is read from a ThemeProvider field. Its value is fetched only
        // so getClass() can throw NullPointerException on null, and the config is not passed to
        // the controller.
        final InjectProvider configProvider = ((ThemeProvider) themeProviderHolder).configProvider;
        final Lazy flags = ScopedProvider.lazy(flagsProvider);
        ((ThemeConfig) configProvider.get()).getClass();
        final Lazy dispatcher = ScopedProvider.lazy(dispatcherProvider);
        final Lazy signInSettings = ScopedProvider.lazy(signInSettingsProvider);
        final Lazy sessionSettings = ScopedProvider.lazy(sessionSettingsProvider);
        // Unlike the Lazy values, the activity and executor are fetched now, so their providers
        // must be ready when get() runs.
        final FragmentActivity activity = (FragmentActivity) activityProvider.get();
        final Lazy passiveSignIn = ScopedProvider.lazy(passiveSignInProvider);
        final Lazy executorSettings = ScopedProvider.lazy(executorSettingsProvider);
        final Executor executor = (Executor) executorProvider.get();
        final Lazy cached = ScopedProvider.lazy(cachedProvider);
        // arenaProvider must be a DelegatingProvider whose delegate supplies the FeatureFlags; an
        // unassigned delegate skips to the IllegalStateException at the end.
        final InjectProvider arenaDelegate = ((DelegatingProvider) arenaProvider).delegate;
        if (arenaDelegate != null) {
            final FeatureFlags featureFlags = (FeatureFlags) arenaDelegate.get();
            // The LifecycleOwner provider is reached through two casts and a field read, without
            // calling get() on lifecycleHolder.
            final InjectProvider lifecycleOwnerProvider = ((LifecycleProvider) ((LifecycleFromHolderFactory) lifecycleHolder).provider).holder;
            final Lazy session = ScopedProvider.lazy(sessionProvider);
            final Lazy pending = ScopedProvider.lazy(pendingProvider);
            final Lazy result = ScopedProvider.lazy(resultProvider);
            final Lazy reset = ScopedProvider.lazy(resetProvider);
            final Lazy state = ScopedProvider.lazy(stateProvider);
            final Lazy lifecycleT = ScopedProvider.lazy(lifecycleProviderT);
            // The Lifecycle is resolved now and null-checked with getClass() before
            // LifecycleBinder wraps it.
            final Lifecycle lifecycle = ((LifecycleOwner) lifecycleOwnerProvider.get()).getLifecycle();
            lifecycle.getClass();
            final LifecycleBinder lifecycleBinder = new LifecycleBinder(lifecycle);
            // Second delegate check: an unassigned passive-controller delegate also ends in
            // IllegalStateException, after the Lazy handles and LifecycleBinder have already been
            // built.
            final InjectProvider passiveControllerDelegate = ((DelegatingProvider) passiveControllerProvider).delegate;
            if (passiveControllerDelegate != null) {
                final PassiveSignInController passiveController = (PassiveSignInController) passiveControllerDelegate.get();
                final TvSignInDelegate io = (TvSignInDelegate) ioProvider.get();
                // Arguments follow the constructor's order. deviceProvider goes in unwrapped,
                // unlike the Lazy values around it, and lifecycleProviderT goes in as a Lazy while
                // the Lifecycle itself arrives inside lifecycleBinder.
                return new TvSignInController(handoff,
                                              eventBus,
                                              flags,
                                              dispatcher,
                                              signInSettings,
                                              sessionSettings,
                                              deviceProvider,
                                              activity,
                                              passiveSignIn,
                                              executorSettings,
                                              executor,
                                              cached,
                                              featureFlags,
                                              session,
                                              pending,
                                              result,
                                              reset,
                                              state,
                                              lifecycleT,
                                              lifecycleBinder,
                                              passiveController,
                                              io);
            }
        }
        // Reached only when the arenaProvider or passiveControllerProvider delegate is null.
        throw new IllegalStateException();
    }
}
