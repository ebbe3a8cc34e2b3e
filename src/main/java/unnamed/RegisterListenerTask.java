/*
 * When run, registers the holder's event listener with the measurement service of the given
 * AppMeasurementDynamiteService. checkComponent runs first, so a missing service fails before
 * registration.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class RegisterListenerTask implements Runnable {
  final EventListenerHolder listenerHolder;
  final AppMeasurementDynamiteService service;

  public RegisterListenerTask(
      AppMeasurementDynamiteService service, EventListenerHolder listenerHolder) {
    this.listenerHolder = listenerHolder;
    this.service = service;
  }

  @Override
  public final void run() {
    AppMeasurementDynamiteService service = this.service;
    AppComponents4 app = service.a;
    AppComponents4.checkComponent(app.service);
    app.service.registerListener(listenerHolder);
  }
}
