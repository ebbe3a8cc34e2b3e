/*
 * Builds a LocationPermissionPresenter whose LocationService is the current
 * LocationResolverActivity itself. get() first requires a bound navigator delegate, then reads the
 * activity from the activity factory's forwarding source. It throws IllegalStateException when
 * either is missing; the other dependencies are plain provider lookups.
 */
package unnamed;

import android.app.Activity;

public final class LocationPermissionPresenter_Factory implements Provider2 {
    private final InjectProvider navigatorProvider;
    private final InjectProvider eventBusProvider;
    /**
     * get() is never called on this provider. It must be a LocationResolverActivityFactory whose
     * activitySource is a ForwardingActivityProvider, because get() casts along that chain.
     */
    private final InjectProvider activityFactory;
    private final InjectProvider hostProvider;
    private final InjectProvider stringsProvider;

    public LocationPermissionPresenter_Factory(InjectProvider navigatorProvider, InjectProvider eventBusProvider,
                                               InjectProvider activityFactory, InjectProvider hostProvider,
                                               InjectProvider stringsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.eventBusProvider = eventBusProvider;
        this.activityFactory = activityFactory;
        this.hostProvider = hostProvider;
        this.stringsProvider = stringsProvider;
    }

    @Override
    public final Object get() {
        InjectProvider navigatorDelegate = ((DelegatingProvider) this.navigatorProvider).delegate;
        if (navigatorDelegate != null) {
            SettingsNavigator navigator = (SettingsNavigator) navigatorDelegate.get();
            // The event bus is resolved before the activity check, so its provider runs even when
            // the activity turns out to be null.
            ComponentRegistry eventBus = (ComponentRegistry) this.eventBusProvider.get();
            LocationResolverActivityFactory activityProvider = (LocationResolverActivityFactory) activityFactory;
            ForwardingActivityProvider source = (ForwardingActivityProvider) activityProvider.activitySource;
            OptionalHolder2 activityHolder = (OptionalHolder2) source.a;
            Activity activity = (Activity) activityHolder.value;
            if (activity != null) {
                InjectProvider hostProvider = this.hostProvider;
                // The held Activity must be a LocationResolverActivity; that object is passed in
                // as the locationClient argument.
                LocationResolverActivity activityHostProvider = (LocationResolverActivity) activity;
                ActivityScope host = (ActivityScope) hostProvider.get();
                StringResolver strings = (StringResolver) this.stringsProvider.get();
                return new LocationPermissionPresenter(navigator, eventBus, activityHostProvider, host, strings);
            } else {
                throw new IllegalStateException("Attempted use of the activity when it is null");
            }
        } else {
            throw new IllegalStateException();
        }
    }
}
