/*
 * Turns the captured HttpRequest into a RequestProto message each time get is called, so every
 * call builds a new message from the request's current values. A RequestBuildException raised
 * while building is rethrown wrapped in a RetryingHttpRequestException.
 */
package com.google.android.libraries.youtube.common.network;

import com.google.common.base.Supplier;

import unnamed.HeaderEntries;
import unnamed.HeaderMapper;
import unnamed.HttpRequest;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.Iterables;
import unnamed.ImmutableCollectors;
import unnamed.RequestBuildException;
import unnamed.RetryingHttpRequestException;
import unnamed.RequestProto;
import unnamed.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class RetryingHttpRequestQueue$$ExternalSyntheticLambda3 implements Supplier {
    public final HttpRequest request;

    // Copies the request's url, headers, body and method into a RequestProto.
    @Override
    public final Object get() {
        HttpRequest httpRequest = this.request;
        try {
            if (false) {
                throw (RequestBuildException) null;
            }
            Builder builder = (Builder) RequestProto.DEFAULT_INSTANCE.createBuilder();
            String url = httpRequest.getUrl();
            // Each copyOnWrite makes the builder hold its own mutable instance before a field is
            // written.
            builder.copyOnWrite();
            RequestProto instance = (RequestProto) builder.instance;
            // getClass throws a NullPointerException on a null url before it is stored.
            url.getClass();
            instance.url = url;
            HeaderEntries headers = (HeaderEntries) httpRequest.getHeaders().entrySet().stream().map(HeaderMapper.ENTRY_MAPPER).collect(ImmutableCollectors.HEADERS);
            builder.copyOnWrite();
            RequestProto requestProto = (RequestProto) builder.instance;
            ProtobufList protobufList = requestProto.headers;
            // The stored header list may not be modifiable, so it is swapped for a mutable copy
            // before entries are appended.
            if (!protobufList.isModifiable()) {
                requestProto.headers = GeneratedMessageLite.mutableCopy(protobufList);
            }
            Iterables.addAll(headers, requestProto.headers);
            // copyFrom copies the body into an immutable ByteString.
            ByteString body = ByteString.copyFrom(httpRequest.getBody());
            builder.copyOnWrite();
            ((RequestProto) builder.instance).body = body;
            String method = httpRequest.getMethod().getName();
            builder.copyOnWrite();
            ((RequestProto) builder.instance).method = method;
            return (RequestProto) builder.build();
        } catch (RequestBuildException e) {
            throw new RetryingHttpRequestException(e);
        }
    }

    /**
     * The request is only kept here and is read when get runs.
     */
    public RetryingHttpRequestQueue$$ExternalSyntheticLambda3(HttpRequest httpRequest) {
        this.request = httpRequest;
    }
}
