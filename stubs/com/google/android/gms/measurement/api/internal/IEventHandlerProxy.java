// Stand-in for Play services' measurement event handler proxy: the listener a client registers with
// the measurement service for its events, or sets as the event interceptor.
package com.google.android.gms.measurement.api.internal;

public interface IEventHandlerProxy {
}
