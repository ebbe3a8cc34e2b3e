/*
 * Holds a request's id and type tag, both rejected at construction when null.
 */
package com.google.android.libraries.youtube.net.ping;

class DefaultDelayedPingHttpService$RequestMetaData {
  final String id;
  final String requestTypeTag;

  public DefaultDelayedPingHttpService$RequestMetaData(String id, String requestTypeTag) {
    // getClass throws NullPointerException on null, failing construction before any field is set.
    id.getClass();
    this.id = id;
    requestTypeTag.getClass();
    this.requestTypeTag = requestTypeTag;
  }

  public String getId() {
    return this.id;
  }
}
