/*
 * Collects URL, method, headers, body and tag, then build adds the headers the body implies and
 * returns a BuiltRequest2. Headers the caller set take priority, since Content-Type,
 * Transfer-Encoding and Content-Length are added only when the list does not already contain them.
 * The header list is created lazily and stays on the builder, so a second build sees the headers
 * the first one added.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.Optional;

import java.util.AbstractMap;

public final class RequestBuilder2 {
  public HttpMethod2 url;
  public String method;
  public HeaderList headers;
  public RequestBody body;
  public Optional tag;

  public RequestBuilder2() {
      // The tag defaults to an empty Optional rather than null.
      this.tag = Optional.empty();
  }

  public final Request2 build() {
    RequestBody body = this.body;
    HeaderList headers;
    HeaderCollection headerCollection;

    if (body != null) {
      String contentType = body.contentType;
      // A null or empty content type adds no header.
      if (!TextUtils.isEmpty(contentType)) {
        headers = this.headers;
        if (headers == null || !headers.contains("Content-Type")) {
          headers = this.headers;
          if (headers == null) {
            headerCollection = HeaderCollection.EMPTY;
            headers = new HeaderList();
            this.headers = headers;
          }
          headers.entries.add(new AbstractMap.SimpleImmutableEntry("Content-Type", contentType));
        }
      }

      long length = this.body.length;
      // A length of -1 means unknown, so the body is sent chunked; otherwise a 12-byte body gets
      // Content-Length: 12.
      if (length == -1L) {
        headers = this.headers;
        if (headers == null || !headers.contains("Transfer-Encoding")) {
          headers = this.headers;
          if (headers == null) {
            headerCollection = HeaderCollection.EMPTY;
            headers = new HeaderList();
            this.headers = headers;
          }
          headers.entries.add(new AbstractMap.SimpleImmutableEntry("Transfer-Encoding", "chunked"));
        }
      }
      else {
        headers = this.headers;
        if (headers == null || !headers.contains("Content-Length")) {
          String length2 = Long.toString(this.body.length);
          headers = this.headers;
          if (headers == null) {
            headerCollection = HeaderCollection.EMPTY;
            headers = new HeaderList();
            this.headers = headers;
          }
          headers.entries.add(new AbstractMap.SimpleImmutableEntry("Content-Length", length2));
        }
      }
    }

    HeaderList headerCollection2 = this.headers;
    if (headerCollection2 != null) {
      // Wraps the collected entries in a HeaderCollection; with no header list at all, the shared
      // EMPTY collection is used.
      headerCollection = new HeaderCollection(headerCollection2.entries);
    } else {
      headerCollection = HeaderCollection.EMPTY;
    }

    Optional tag = this.tag;
    return new BuiltRequest2(this.url, this.method, headerCollection, this.body, tag);
  }
}
