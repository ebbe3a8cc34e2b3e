/*
 * Describes one HTTP ping as a network request that can also be turned into a storable
 * OfflineHttpRequest record for later replay. The constructor checks the method and payload, picks
 * a backoff retry policy from a timeout in seconds and an experiment flag, and turns caching off.
 * getBody() supplies either the raw body or UTF-8 encoded params. getHeaders() builds headers
 * through the allowed decorators and records which header types it used.
 * createOfflineHttpRequestBuilder() copies all of this, including those header types, into the
 * record. Responses are not parsed: success and failure go straight to the ping response listener.
 */
package com.google.android.libraries.youtube.net.ping;

import android.util.Log;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;
import com.google.android.libraries.youtube.net.request.HeaderRestrictor;
import com.google.android.libraries.youtube.net.request.YouTubeApiRequest;
import com.google.android.libraries.youtube.net.util.ErrorListeners;

import j$.time.Duration;
import j$.util.DesugarCollections;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import unnamed.AuthFailureError;
import unnamed.BackoffRetryPolicy;
import com.google.protobuf.ByteString;
import unnamed.CacheEntry;
import unnamed.TimeSource;
import unnamed.ClientInfraClientShared;
import unnamed.EncodedParams;
import unnamed.ErrorListener;
import unnamed.ExperimentFlag;
import unnamed.TenFieldFlagsMessage;
import unnamed.GeneratedMessage;
import unnamed.HeaderType;
import unnamed.HttpHeader;
import unnamed.HttpHeaderBuilder;
import unnamed.HttpHeaderList;
import unnamed.HttpMethod2;
import com.google.protobuf.Internal.IntList;
import unnamed.OfflineHttpRequest;
import unnamed.OfflineHttpRequestBuilder;
import unnamed.ParamsEncoder;
import unnamed.ParsedResponse;
import unnamed.PingLog;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.RawResponse;
import unnamed.RequestError;
import unnamed.SuccessResponse;
import com.google.protobuf.AbstractMessageLite;

public class HttpPingRequest extends YouTubeApiRequest implements ReliableRequest {
    private final HttpPingService$HttpPingResponseListener successResponseListener;
    private final long expiryMillis;
    private final byte[] requestBody;
    private final long maxRetryWindowMills;
    private final List retryTimeSequenceMillis;
    private final TimeSource clock;
    private final String requestTypeTag;
    private final Identity identity;
    /**
     * May be null; a non-null value is what makes containsUserInfo() return true.
     */
    private final String visitorData;
    private final Map params;
    private final Set headerDecorators;
    private final HeaderRestrictor headerRestrictor;
    /**
     * Filled as a side effect of getHeaders() and read by createOfflineHttpRequestBuilder().
     * Because it is a set, each allowed header type is kept once however many times headers are
     * built.
     */
    private final Set allowedHeaderTypes;

    public HttpPingRequest(HttpMethod2 method, String url, String requestTypeTag, long expiryMillis, long maxRetryWindowMills,
                           List retryTimeSequenceMillis,
                           byte[] requestBody, Map params,
                           HttpPingService$HttpPingResponseListener httpPingResponseListener, ErrorListener errorListener,
                           Set headerDecorators, TimeSource clock,
                           int seconds, Identity identity, String visitorData, HeaderRestrictor headerRestrictor,
                           ClientInfraClientShared clientInfraClientShared) {
        super(method, url, errorListener);
        // GET may carry neither params nor a body, and no method may carry both. Either case
        // throws IllegalStateException before any field is set.
        if (method == HttpMethod2.GET && (params != null || requestBody != null)) {
            throw new IllegalStateException();
        }
        if (params != null && requestBody != null) {
            throw new IllegalStateException();
        }
        // Missing flags fall back to the default message, so the lookup below never dereferences
        // null.
        TenFieldFlagsMessage flag = clientInfraClientShared.INSTANCE.settings().flags;
        if (flag == null) {
            flag = TenFieldFlagsMessage.DEFAULT_INSTANCE;
        }
        flag.getClass();
        Map hashmap = DesugarCollections.unmodifiableMap(flag.flagMap);
        Long key = 45634441L;
        ExperimentFlag flagVal = (ExperimentFlag) hashmap.get(key);
        long value = 0L;
        // Only a flag whose value case is 2 is read as a Long. An absent flag or any other case
        // leaves the value at 0.
        if (flagVal != null && flagVal.valueCase == 2) {
            value = (Long) flagVal.value;
        }
        // A positive flag value is passed as the second argument to the backoff policy; zero or a
        // negative value selects the one-argument form.
        if (value > 0L) {
            // The timeout is given in seconds, converted to milliseconds and narrowed to int: 10
            // seconds becomes 10000.
            int max = (int) Duration.ofSeconds((long) seconds).toMillis();
            TenFieldFlagsMessage flag2 = clientInfraClientShared.INSTANCE.settings().flags;
            if (flag2 == null) {
                flag2 = TenFieldFlagsMessage.DEFAULT_INSTANCE;
            }
            flag2.getClass();
            Map unmodifiableMap = DesugarCollections.unmodifiableMap(flag2.flagMap);
            // The same key and value-case rule decide the value passed to the policy.
            ExperimentFlag flagVal2 = (ExperimentFlag) unmodifiableMap.get(key);
            value = 0L;
            if (flagVal2 != null && flagVal2.valueCase == 2) {
                value = (Long) flagVal2.value;
            }
            setRetryPolicy(new BackoffRetryPolicy(max, (int) value));
        } else {
            int max2 = (int) Duration.ofSeconds((long) seconds).toMillis();
            setRetryPolicy(new BackoffRetryPolicy(max2));
        }
        // Caching is turned off for every ping request.
        setShouldCache(false);
        // The getClass() calls act as null checks: a null tag, listener, decorator set, clock,
        // identity or restrictor throws NullPointerException during construction.
        requestTypeTag.getClass();
        this.requestTypeTag = requestTypeTag;
        this.expiryMillis = expiryMillis;
        this.maxRetryWindowMills = maxRetryWindowMills;
        this.retryTimeSequenceMillis = retryTimeSequenceMillis;
        this.requestBody = requestBody;
        this.params = params;
        httpPingResponseListener.getClass();
        this.successResponseListener = httpPingResponseListener;
        headerDecorators.getClass();
        this.headerDecorators = headerDecorators;
        clock.getClass();
        this.clock = clock;
        identity.getClass();
        this.identity = identity;
        this.visitorData = visitorData;
        headerRestrictor.getClass();
        this.headerRestrictor = headerRestrictor;
        // Starts empty and is filled only once getHeaders() runs.
        allowedHeaderTypes = new HashSet();
    }

    @Override
    public boolean containsUserInfo() {
        // Only the visitor data decides this; the identity is not considered.
        return this.visitorData != null;
    }

    @Override
    public OfflineHttpRequest createOfflineHttpRequest() {
        // Builds a fresh record, so each call gets a new random id and the current timestamp.
        return (OfflineHttpRequest)createOfflineHttpRequestBuilder().build();
    }

    /**
     * Each field is written through copyOnWrite() on the builder's instance, and the field's
     * presence bit is set in bitField0_ along with its value. Required strings are null-checked
     * first, so a null URL or identity id throws NullPointerException.
     */
    public OfflineHttpRequestBuilder createOfflineHttpRequestBuilder() {
        OfflineHttpRequestBuilder offlineHttpRequestBuilder = (OfflineHttpRequestBuilder) OfflineHttpRequest.DEFAULT_INSTANCE.createBuilder();
        String asString = UUID.randomUUID().toString();
        offlineHttpRequestBuilder.copyOnWrite();
        OfflineHttpRequest instance = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
        asString.getClass();
        instance.bitField0_ |= 1;
        instance.id = asString;
        String requestTypeTag = this.requestTypeTag;
        offlineHttpRequestBuilder.copyOnWrite();
        OfflineHttpRequest instance2 = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
        requestTypeTag.getClass();
        instance2.bitField0_ |= 1 << 6;
        instance2.requestTypeTag = requestTypeTag;
        long j = this.expiryMillis;
        offlineHttpRequestBuilder.copyOnWrite();
        OfflineHttpRequest instance3 = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
        instance3.bitField0_ |= 1 << 7;
        instance3.expiryMillis = j;
        long j2 = this.maxRetryWindowMills;
        offlineHttpRequestBuilder.copyOnWrite();
        OfflineHttpRequest instance4 = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
        instance4.bitField0_ |= 1 << 11;
        instance4.maxRetryWindowMillis = j2;
        TimeSource clock = this.clock;
        long toEpochMilli = clock.now().toEpochMilli();
        offlineHttpRequestBuilder.copyOnWrite();
        OfflineHttpRequest instance5 = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
        instance5.bitField0_ |= 1 << 5;
        instance5.timestampMillis = toEpochMilli;
        String url = getUrl();
        offlineHttpRequestBuilder.copyOnWrite();
        OfflineHttpRequest instance6 = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
        url.getClass();
        instance6.bitField0_ |= 1 << 3;
        instance6.url = url;
        HttpMethod2 httpMethod = (HttpMethod2) getMethod();
        // The method is stored as its numeric value, not as its name.
        int i = httpMethod.value;
        offlineHttpRequestBuilder.copyOnWrite();
        OfflineHttpRequest instance7 = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
        instance7.bitField0_ |= 1 << 2;
        instance7.method = i;
        String id = getIdentity().getId();
        offlineHttpRequestBuilder.copyOnWrite();
        OfflineHttpRequest instance8 = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
        id.getClass();
        instance8.bitField0_ |= 1 << 12;
        instance8.identityId = id;
        offlineHttpRequestBuilder.copyOnWrite();
        OfflineHttpRequest instance11 = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
        ProtobufList protoList = instance11.retryTimeSequenceMillis;
        // The retry list may be an immutable instance, so it is replaced with a mutable copy
        // before the delays are appended. Headers and header types below use the same pattern.
        if (!protoList.isModifiable()) {
            instance11.retryTimeSequenceMillis = GeneratedMessage.mutableCopy(protoList);
        }
        AbstractMessageLite.addAll(this.retryTimeSequenceMillis, instance11.retryTimeSequenceMillis);
        try {
            // lets the checked AuthFailureError be caught below
            if (false) {
                throw (AuthFailureError) null;
            }
            // The body comes from getBody(), so a request built from params stores their encoded
            // form. With no body and no params, the body field stays unset.
            byte[] body = getBody();
            if (body != null) {
                int length = body.length;
                ByteString bodyBytes;
                try {
                    // lets the checked InvalidProtocolBufferException be caught below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    if (length == 0) {
                        bodyBytes = ByteString.EMPTY;
                    } else {
                        if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                        // The body is copied into a new array before wrapping, so later changes to
                        // the request's byte array do not reach the record.
                        byte[] copy = new byte[length];
                        System.arraycopy(body, 0, copy, 0, length);
                        bodyBytes = ByteString.copyFrom(copy);
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                            e);
                }
                offlineHttpRequestBuilder.copyOnWrite();
                OfflineHttpRequest instance12 = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
                bodyBytes.getClass();
                instance12.bitField0_ |= 1 << 4;
                instance12.body = bodyBytes;
            }
        } catch (AuthFailureError e) {
            String valueOf = String.valueOf(e.getLocalizedMessage());
            // An auth failure is logged and the record is still returned, just without a body.
            Log.e(PingLog.TAG, "Auth failure: ".concat(valueOf), null);
        }
        // getHeaders() must run before the loop over allowedHeaderTypes further down, because this
        // call is what fills that set. Each header becomes a name and value entry in the record.
        for (Map.Entry entry : (Set<Map.Entry>) getHeaders().entrySet()) {
            HttpHeaderBuilder httpHeaderBuilder = (HttpHeaderBuilder) HttpHeader.DEFAULT_INSTANCE.createBuilder();
            String str = (String) entry.getKey();
            httpHeaderBuilder.copyOnWrite();
            HttpHeader httpHeader2 = (HttpHeader) httpHeaderBuilder.instance;
            str.getClass();
            httpHeader2.bitField0_ |= 1;
            httpHeader2.name = str;
            String str2 = (String) entry.getValue();
            httpHeaderBuilder.copyOnWrite();
            HttpHeader instance9 = (HttpHeader) httpHeaderBuilder.instance;
            str2.getClass();
            instance9.bitField0_ |= 2;
            instance9.value = str2;
            HttpHeader httpHeader = (HttpHeader) httpHeaderBuilder.build();
            offlineHttpRequestBuilder.copyOnWrite();
            OfflineHttpRequest instance10 = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
            httpHeader.getClass();
            HttpHeaderList httpHeaderList = instance10.headers;
            if (!httpHeaderList.isModifiable()) {
                instance10.headers = GeneratedMessage.mutableCopy(httpHeaderList);
            }
            instance10.headers.add(httpHeader);
        }
        // Stores each header type allowed on this request so far as its number. The set is never
        // cleared, so types from earlier header builds stay in it.
        for (HeaderType headerType : (Set<HeaderType>) this.allowedHeaderTypes) {
            int headerTypeNum = headerType.number;
            offlineHttpRequestBuilder.copyOnWrite();
            OfflineHttpRequest instance14 = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
            IntList intList = instance14.allowedHeaderTypes;
            if (!intList.isModifiable()) {
                instance14.allowedHeaderTypes = GeneratedMessage.mutableCopy(intList);
            }
            instance14.allowedHeaderTypes.addInt(headerTypeNum);
        }
        return offlineHttpRequestBuilder;
    }

    @Override
    public void deliverError(RequestError requestError) {
        // The request error is reduced to a status code, which is all the listener sees of the
        // failure.
        this.successResponseListener.onFailure(ErrorListeners.getStatusCodeFromVolleyError(requestError));
    }

    @Override
    public void deliverResponse(Object obj) {
        // Ping responses carry no content, so the parsed value is treated as Void and only signals
        // success.
        deliverResponse((Void) obj);
    }

    @Override
    public byte[] getBody() {
        // An explicit body takes precedence over params; the constructor already forbids having
        // both.
        byte[] bArr = this.requestBody;
        if (bArr != null) {
            return bArr;
        }
        Map map = this.params;
        // A null or empty params map yields no body; for example, a POST built with neither params
        // nor a body sends nothing.
        if (map == null || map.isEmpty()) {
            return null;
        }
        EncodedParams encode = (EncodedParams) ParamsEncoder.encode(this.params, StandardCharsets.UTF_8);
        int length = encode.bytes.length;
        // The encoded bytes are returned only when the reported length equals the array length;
        // otherwise the method returns null.
        if (encode.length == length) {
            return encode.bytes;
        }
        return null;
    }

    @Override
    public Map getHeaders() {
        // A new map is built on every call, so the headers reflect the decorators at that moment.
        Map hashMap = new HashMap();
        for (HeaderMapDecorator headerMapDecorator : (Set<HeaderMapDecorator>) headerDecorators) {
            HeaderRestrictor headerRestrictor = this.headerRestrictor;
            // Decorators whose header type the restrictor rejects add nothing and are not
            // recorded. Allowed ones are recorded before they write into the map.
            if (headerRestrictor.isHeaderAllowed(headerMapDecorator.getHeaderType())) {
                allowedHeaderTypes.add(headerMapDecorator.getHeaderType());
                headerMapDecorator.addHeader(hashMap, this);
            }
        }
        return hashMap;
    }

    @Override
    public Identity getIdentity() {
        return this.identity;
    }

    @Override
    public String getVisitorId() {
        return this.visitorData;
    }

    @Override
    public ParsedResponse parseNetworkResponse(RawResponse rawNetworkResponse) {
        // The raw response is ignored: every network response becomes a success holding a cache
        // entry with null fields and a false flag.
        CacheEntry cacheEntry = new CacheEntry(null, null, null, false);
        SuccessResponse successResponse = new SuccessResponse(cacheEntry);
        return successResponse;
    }

    public void deliverResponse(Void response) {
        // The listener is only told that the ping succeeded.
        this.successResponseListener.onSuccess();
    }
}
