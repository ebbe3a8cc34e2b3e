// Stand-in for com.google.android.libraries.youtube.net.service.ServiceListener of the maker's
// internal networking library (served by no registry): a response listener and an error listener
// in one, told also when parsing of the response starts.
package com.google.android.libraries.youtube.net.service;

import unnamed.ErrorListener;
import unnamed.ResponseListener2;

public interface ServiceListener extends ResponseListener2, ErrorListener {
  void onResponseParsingStarted();

  /** A listener that ignores everything it is told. */
  static ServiceListener noopListener() {
    return ServiceListeners.create(response -> {}, error -> {});
  }
}
