package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * Holds the same pair as EventListenerHolder but is a distinct type.
 */
public final class EventListenerWrapper {
  final AppMeasurementDynamiteService service;
  public final ClientListener listener;
  public EventListenerWrapper(
      AppMeasurementDynamiteService appAMDS,
      ClientListener clientListener) {
    this.service = appAMDS;
    this.listener = clientListener;
  }
}
