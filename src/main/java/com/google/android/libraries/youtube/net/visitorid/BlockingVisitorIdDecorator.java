/*
 * Declares a single operation that decorates a request URL for a given identity.
 */
package com.google.android.libraries.youtube.net.visitorid;

import com.google.android.libraries.youtube.net.identity.Identity;

public interface BlockingVisitorIdDecorator {

  void decorate(String requestUrl, Identity identity);

}
