/*
 * Turns a URI into a HEAD request and reads the size of the resource from the reply.
 * convertRequest builds the request. convertResponse first lets the base class reject status codes
 * of 300 or more, then parses the Content-Length header as a long, and a missing or non-numeric
 * header becomes a UriConversionException.
 */
package com.google.android.libraries.youtube.net.converter;

import android.net.Uri;

import j$.util.Optional;

import unnamed.HttpMethod2;
import unnamed.NetworkRequestType;
import unnamed.Request2;
import unnamed.RequestBuilder2;
import unnamed.Response;
import unnamed.UriConversionException;

public class ContentLengthHeadConverter extends HttpResponseConverter implements RequestConverter {
    private static final String CONTENT_LENGTH_HEADER = "Content-Length";

    public Request2 convertRequest(Uri uri) {
        // Throws NullPointerException for a null URI before any request is built.
        uri.getClass();
        String uri2 = uri.toString();
        RequestBuilder2 requestBuilder = new RequestBuilder2();
        requestBuilder.url = HttpMethod2.HEAD;
        requestBuilder.method = uri2;
        requestBuilder.tag = Optional.of(NetworkRequestType.CONTENT_LENGTH_HEAD_CONVERTER);
        return requestBuilder.build();
    }

    @Override // com.google.android.libraries.youtube.net.converter.HttpResponseConverter
    public Long convertResponse(Response response) throws UriConversionException {
        super.checkHttpSuccessOrThrow(response);
        String str = response.getHeaders().getValue(CONTENT_LENGTH_HEADER);
        if (str != null) {
            try {
                // A header value such as "1048576" yields 1048576; text that is not a number is
                // rethrown as UriConversionException.
                return Long.valueOf(Long.parseLong(str));
            } catch (NumberFormatException e) {
                throw new UriConversionException(e);
            }
        } else {
            throw new UriConversionException("Missing content length header");
        }
    }

    @Override
    public Object convertRequest(Object o) {
        return convertRequest((Uri) o);
    }
}
