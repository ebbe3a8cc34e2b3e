// Stand-in for com.google.android.libraries.youtube.net.service.ServiceFuture of the maker's
// internal networking library (served by no registry): a future that a request completes through
// its ServiceListener side (the response sets the value, an error fails the future). Built on
// Guava's AbstractFuture.
package com.google.android.libraries.youtube.net.service;

import com.google.common.util.concurrent.AbstractFuture;
import unnamed.TrafficException;

public class ServiceFuture extends AbstractFuture implements ServiceListener {
  public static ServiceFuture create() {
    return new ServiceFuture();
  }

  @Override
  public void onResponse(Object response) {
    set(response);
  }

  @Override
  public void onErrorResponse(TrafficException error) {
    setException(error);
  }

  @Override
  public void onResponseParsingStarted() {}
}
