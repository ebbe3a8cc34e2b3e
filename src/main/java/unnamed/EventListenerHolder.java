package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.api.internal.IEventHandlerProxy;

/**
 * Pairs an IEventHandlerProxy with its service; RegisterListenerTask passes it to registerListener.
 */
public final class EventListenerHolder {
  final AppMeasurementDynamiteService service;
  public final IEventHandlerProxy listener;

  public EventListenerHolder(AppMeasurementDynamiteService service, IEventHandlerProxy listener) {
    this.service = service;
    this.listener = listener;
  }
}
