package com.google.android.libraries.youtube.net.identity;

/** Stores and serves visitor data per identity. */
public interface VisitorDataStore {
  /**
   * Implementations decide what is returned for an identity that has no stored value.
   */
  void setVisitorData(Identity identity, String visitorData);

  String getVisitorData(Identity identity);
}
