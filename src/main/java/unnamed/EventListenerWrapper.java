/*
 * Holds an IEventHandlerProxy together with the service it belongs to; both fields are final and
 * set only by the constructor.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.api.internal.IEventHandlerProxy;

public final class EventListenerWrapper {
  final AppMeasurementDynamiteService service;
  public final IEventHandlerProxy listener;
  public EventListenerWrapper(
      AppMeasurementDynamiteService appAMDS,
      IEventHandlerProxy clientListener) {
    this.service = appAMDS;
    this.listener = clientListener;
  }
}
