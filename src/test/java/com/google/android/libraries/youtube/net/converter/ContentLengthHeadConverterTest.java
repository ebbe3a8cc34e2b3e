/*
 * Checks two request-building paths: the converter's HEAD probe for a uri, and
 * RequestBuilder2.build with a form body. Results are read through Request2 getters and its header
 * list.
 */
package com.google.android.libraries.youtube.net.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.HttpMethod2;
import unnamed.NetworkRequestType;
import unnamed.Request2;
import unnamed.RequestBody;
import unnamed.RequestBuilder2;

/**
 * The content-length probe builds a HEAD request for the stream's uri, tagged with its request type; the
 * request builder adds a body's Content-Type and Content-Length headers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentLengthHeadConverterTest {
  @Test
  public void convertRequestBuildsTaggedHeadRequestWithoutHeaders() {
    Request2 request = new ContentLengthHeadConverter().convertRequest(Uri.parse("https://example.com/v?id=1"));

    // In Request2, getUrl returns the HTTP method and getMethod returns the address string; the
    // builder's url and method fields below follow the same pattern.
    assertEquals(HttpMethod2.HEAD, request.getUrl());
    assertEquals("https://example.com/v?id=1", request.getMethod());
    // The tag is optional, and here it is present and holds the converter's request type.
    assertEquals(NetworkRequestType.CONTENT_LENGTH_HEAD_CONVERTER, request.getTag().get());
    // A HEAD request has no body, so no Content-Type or Content-Length header is added.
    assertTrue(request.getHeaders().asList().isEmpty());
  }

  @Test
  public void buildAddsBodyTypeAndLength() {
    RequestBuilder2 builder = new RequestBuilder2();
    builder.url = HttpMethod2.POST;
    builder.method = "https://example.com/form";
    // Form encoding turns the space into "+", giving "a=b+c", which is 5 bytes and matches the
    // Content-Length below.
    builder.body = RequestBody.createFormEncoded(Collections.singletonMap("a", "b c"), StandardCharsets.UTF_8);

    Request2 request = builder.build();

    assertEquals("application/x-www-form-urlencoded", request.getHeaders().getValue("Content-Type"));
    assertEquals("5", request.getHeaders().getValue("Content-Length"));
  }
}
