// Stand-in for com.google.android.libraries.youtube.net.model.PermanentVolleyError of the maker's
// internal networking library (served by no registry): a request error that retrying will not fix.
package com.google.android.libraries.youtube.net.model;

import unnamed.TrafficException;

public class PermanentVolleyError extends TrafficException {
  public PermanentVolleyError(String message) {
    super(message);
  }
}
