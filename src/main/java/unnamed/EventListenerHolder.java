package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * Pairs a ClientListener with its service; RegisterListenerTask passes it to registerListener.
 */
public final class EventListenerHolder {
  final AppMeasurementDynamiteService service;
  public final ClientListener listener;

  public EventListenerHolder(AppMeasurementDynamiteService service, ClientListener listener) {
    this.service = service;
    this.listener = listener;
  }
}
