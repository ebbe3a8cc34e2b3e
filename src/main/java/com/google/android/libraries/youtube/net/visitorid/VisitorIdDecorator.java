/*
 * Header decorator whose implementations write the visitor id under the header key defined here.
 */
package com.google.android.libraries.youtube.net.visitorid;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;

public interface VisitorIdDecorator extends HeaderMapDecorator {

  String VISITOR_ID_HEADER_KEY = "X-Goog-Visitor-Id";

}
