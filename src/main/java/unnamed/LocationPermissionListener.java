/*
 * Reacts to the outcome of the permission request that LocationPermissionPresenter.checkLocation
 * starts. onPermissionGranted shows loading and starts location updates, which are reported to a
 * LocationUpdateCallback. onPermissionResult prepares a confirm dialog whose runnable either opens
 * the app's settings page or runs checkLocation again, depending on the flag.
 */
package unnamed;

/**
 * Listener for the results of location permission requests.
 */
final class LocationPermissionListener implements PermissionResultListener {
    final LocationPermissionPresenter presenter;

    public LocationPermissionListener(LocationPermissionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPermissionGranted() {
        LocationPermissionPresenter presenter = this.presenter;
        // presenter.resolver must already be set; it is dereferenced here without a check.
        presenter.resolver.presenter.showLoading();
        LocationUpdateCallback callback = new LocationUpdateCallback(presenter);
        long connectTimeout = Timeouts.connectTimeout;
        // Updates go to a new LocationUpdateCallback, using Timeouts.connectTimeout as the
        // interval and true as the last argument.
        presenter.locationClient.requestLocationUpdates(callback, connectTimeout, true);
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        LocationPermissionPresenter presenter = this.presenter;
        String title;
        String positiveButton;
        String negativeButton;
        Runnable runnable;
        if (granted) {
            Object[] objArr = new Object[0];
            title = presenter.stringResolver.getString2(2132017876, objArr);
            positiveButton = presenter.stringResolver.getString(2132017874);
            negativeButton = presenter.stringResolver.getString(2132017875);
            // With the flag true, the runnable given to the dialog opens this app's details page
            // in system settings.
            runnable = new AppSettingsLauncher(presenter.activityHolder);
        } else {
            Object[] objArr = new Object[0];
            title = presenter.stringResolver.getString2(2132017880, objArr);
            positiveButton = presenter.stringResolver.getString(2132017878);
            negativeButton = presenter.stringResolver.getString(2132017879);
            // With the flag false, the runnable calls checkLocation again, which requests
            // permission once more if the service is still not resolved.
            runnable = () -> {
                presenter.checkLocation();
            };
        }

        ConfirmDialog2 dialog = ConfirmDialog2.newInstance(null, title, positiveButton,
                negativeButton, null);
        SettingsNavigator activityHost = presenter.activityHost;
        dialog.initTracking(null, null, activityHost, runnable, ConfirmDialog2.TAG, null);
    }
}
