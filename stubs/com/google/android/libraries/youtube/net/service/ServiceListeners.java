// Stand-in for com.google.android.libraries.youtube.net.service.ServiceListeners of the maker's
// internal networking library (served by no registry): builds a ServiceListener from a response
// listener and an error listener.
package com.google.android.libraries.youtube.net.service;

import unnamed.ErrorListener;
import unnamed.ResponseListener2;
import unnamed.TrafficException;

public final class ServiceListeners {
  private ServiceListeners() {}

  public static ServiceListener create(ResponseListener2 responseListener, ErrorListener errorListener) {
    return new ServiceListener() {
      @Override
      public void onResponse(Object response) {
        responseListener.onResponse(response);
      }

      @Override
      public void onErrorResponse(TrafficException error) {
        errorListener.onErrorResponse(error);
      }

      @Override
      public void onResponseParsingStarted() {}
    };
  }
}
