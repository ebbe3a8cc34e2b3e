/*
 * Drives the location-permission flow. checkLocation either schedules the resolver's command, when
 * the location service reports resolved, or requests permission through a
 * LocationPermissionListener. That listener and LocationUpdateCallback read this presenter's
 * fields for strings, the event bus, the activity holder and the resolver.
 */
package unnamed;

public final class LocationPermissionPresenter {
    /**
     * The constructor does not set this field. It must be assigned before checkLocation, because
     * both the resolved path and the granted-permission path dereference it.
     */
    public DelayedCommandScheduler resolver;
    public final SettingsNavigator activityHost;
    public final ComponentRegistry eventBus;
    public final LocationService locationClient;
    public final ActivityScope activityHolder;
    public final StringResolver stringResolver;

    public LocationPermissionPresenter(SettingsNavigator activityHost,
                                       ComponentRegistry eventBus,
                                       LocationService locationClient,
                                       ActivityScope activityHolder,
                                       StringResolver stringResolver) {
        this.activityHost = activityHost;
        this.eventBus = eventBus;
        this.locationClient = locationClient;
        this.activityHolder = activityHolder;
        this.stringResolver = stringResolver;
    }

    public final void checkLocation() {
        DelayedCommandScheduler resolver = this.resolver;
        Object[] objArr = new Object[0];
        if (resolver == null) {
            DogfoodAsserts.assertNotNull(
                    "Please call checkOrRequestPermission(locationResolutionCallback) instead.",
                    objArr);
        }

        // When the service is resolved, no permission prompt appears; the resolver's command is
        // scheduled directly.
        if (this.locationClient.isResolved2()) {
            this.resolver.scheduleCommand();
        } else {
            LocationService locationClient = this.locationClient;
            locationClient.requestPermission(new LocationPermissionListener(this));
        }
    }
}
