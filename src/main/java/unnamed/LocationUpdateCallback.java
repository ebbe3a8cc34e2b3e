/*
 * Receives the location updates started after permission is granted. A location change schedules
 * the resolver's command. A status error calls checkLocation on the resolver's presenter and posts
 * a snackbar message through the event bus.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.Status;

final class LocationUpdateCallback implements LocationUpdateListener {
    final LocationPermissionPresenter presenter;

    public LocationUpdateCallback(LocationPermissionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final float getUpdateInterval() {
        return 1000.0f;
    }

    @Override
    public final void onUpdatesStopped() {

    }

    @Override
    public final void onLocationChanged(Location location) {
        LocationPermissionPresenter presenter = this.presenter;
        // Runs on every location change, so repeated updates call scheduleCommand each time.
        presenter.resolver.scheduleCommand();
    }

    @Override
    public final void onStatusError(int statusCode, Status status) {
        LocationPermissionPresenter presenter = this.presenter;
        presenter.resolver.presenter.checkLocation();
        SnackbarBuilder builder = new SnackbarBuilder();
        builder.duration = 0;
        builder.maxLines = 0;
        builder.setBits = 3;
        Object[] objArr = new Object[0];
        String message = presenter.stringResolver.getString2(2132017881, objArr);
        // A null string stops here with NullPointerException, so a snackbar is never posted
        // without a message.
        if (message == null) {
            throw new NullPointerException("Null snackbarMessage");
        } else {
            builder.snackbarMessage = message;
            ItemModel2 item = builder.build();
            Class clazz = ItemModel2.class;
            // The built snackbar item is posted to the event bus component registered for
            // ItemModel2.
            presenter.eventBus.getComponent(clazz).post(item);
        }
    }
}
