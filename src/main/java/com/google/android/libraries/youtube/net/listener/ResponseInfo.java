/*
 * Read-only view of an HTTP response: status, headers, negotiated protocol and URL.
 */
package com.google.android.libraries.youtube.net.listener;

import java.util.List;
import java.util.Map;

public interface ResponseInfo {
    Map getHeaders();

    int getHttpStatusCode();

    String getNegotiatedProtocol();

    String getUrl();

    List getHeader(String name);
}
