/*
 * Represents one ping sent through the YouTube API request base class, which can also turn itself
 * into an OfflineHttpRequest proto for storing and sending later. The constructor checks the
 * method, body and params combination, picks a timeout retry policy using experiment flag
 * 45634441, and keeps timing, pending ids, identity and header settings. getHeaders builds headers
 * from the allowed decorators and records each header type it applied. buildRequestProto calls
 * getHeaders, so the types it writes come from every getHeaders call made on this object so far.
 * Parsing a response yields a SuccessResponse with all-null metadata.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;
import com.google.android.libraries.youtube.net.request.HeaderRestrictor;
import com.google.android.libraries.youtube.net.request.YouTubeApiRequest;
import com.google.android.libraries.youtube.net.util.ErrorListeners;

import j$.time.Duration;
import j$.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

public final class HttpPingRequest extends YouTubeApiRequest implements StorablePingRequest {
  /**
   * Holds the serializedRequest argument, not the request URL; buildRequestProto writes it as
   * sourceName.
   */
  private final String url;
  private final long startTimeMillis;
  private final long endTimeMillis;
  private final List pendingIds;
  private final byte[] body;
  private final Map params;
  private final Set decorators;
  private final TimeSource clock;
  private final Identity identity;
  private final String visitorId;
  private final HeaderRestrictor headerRestrictor;
  /**
   * Filled only by getHeaders and never cleared, so it builds up across repeated calls.
   */
  private final Set appliedHeaderTypes;

  /**
   * Throws IllegalStateException for a GET that has params or a body, and for any request with
   * both params and a body. maxRetries is used as a number of seconds for the timeout, e.g. 10
   * gives a 10000 ms timeout.
   */
  public HttpPingRequest(
      HttpMethod2 method,
      String urlPath,
      String serializedRequest,
      long startTimeMillis,
      long endTimeMillis,
      List pendingIds,
      byte[] body,
      Map params,
      ErrorListener errorListener,
      Set decorators,
      TimeSource clock,
      int maxRetries,
      Identity identity,
      String visitorId,
      HeaderRestrictor headerRestrictor,
      ClientFlags clientFlags) {
    super(method, urlPath, errorListener);
    if (method == HttpMethod2.GET && (params != null || body != null)) {
      throw new IllegalStateException();
    }
    if (params != null && body != null) {
      throw new IllegalStateException();
    }

    long maxRetriesValue = (long) maxRetries;
    long maxRetriesFlagValue = 0L;

    if (clientFlags.generation + 7 >= 0) {
        boolean loaded = Flags.state.loaded;
    }

    FlagLoadState state = Flags.state;

    boolean loaded = state.loaded;
    // Without a config store the flag value stays 0, and the single-argument retry policy is
    // chosen.
    ConfigSource future = clientFlags.configStore;
    if (future != null) {
        ExperimentConfig config = future.getConfig().experimentConfig;
        if (config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
        }
        config.getClass();

        // The flag's value is taken only when valueCase is 2, where it is read as a Long; a
        // missing flag or any other case leaves 0.
        ExperimentFlag flag = (ExperimentFlag) config.flags.get(45634441L);
        ExperimentFlag flagResult = flag != null ? flag : null;
        if (flagResult != null && flagResult.valueCase == 2) {
            maxRetriesFlagValue = (Long) flagResult.value;
        }
    }

    // A positive value of flag 45634441 is passed as the retry policy's second argument.
    if (maxRetriesFlagValue > 0L) {
        int timeoutMsParam = (int) Duration.ofSeconds(maxRetriesValue).toMillis();
        
        if (clientFlags.generation + 7 >= 0) {
            loaded = state.loaded;
        }
        loaded = state.loaded;

        // The flag is read again here, and this second read is what reaches the policy; the first
        // read only picked the branch.
        maxRetriesFlagValue = 0L;
        future = clientFlags.configStore;

        if (future != null) {
            ExperimentConfig config = future.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45634441L);
            ExperimentFlag flagResult = flag != null ? flag : null;
            if (flagResult != null && flagResult.valueCase == 2) {
                maxRetriesFlagValue = (Long) flagResult.value;
            }
        }

        // The long flag value is narrowed with (int), so only its low 32 bits reach the policy.
        setRetryPolicy(
            new TimeoutRetryPolicy(
                timeoutMsParam,
                (int) maxRetriesFlagValue));
    } else {
        int timeoutMsParam = (int) Duration.ofSeconds(maxRetriesValue).toMillis();
        setRetryPolicy(
            new TimeoutRetryPolicy(timeoutMsParam));
    }

    // Caching is turned off for every ping.
    setShouldCache(false);
    this.url = serializedRequest;
    this.startTimeMillis = startTimeMillis;
    this.endTimeMillis = endTimeMillis;
    this.pendingIds = pendingIds;
    this.body = body;
    this.params = params;
    this.decorators = decorators;
    this.clock = clock;
    // getClass() serves as a null check: a null identity or headerRestrictor throws
    // NullPointerException here, after the retry policy was already set.
    identity.getClass();
    this.identity = identity;
    this.visitorId = visitorId;
    headerRestrictor.getClass();
    this.headerRestrictor = headerRestrictor;
    this.appliedHeaderTypes = new HashSet();
  }

  /**
   * Builds a new builder on each call. Each field write goes through copyOnWrite and sets that
   * field's presence bit in bitField0 before storing the value.
   */
  public final OfflineHttpRequestBuilder buildRequestProto() {
    OfflineHttpRequestBuilder builder = (OfflineHttpRequestBuilder) OfflineHttpRequest.DEFAULT_INSTANCE.createBuilder();
    // A fresh UUID on each call, so building the same ping twice gives two different request ids.
    String requestId = UUID.randomUUID().toString();
    builder.copyOnWrite();
    OfflineHttpRequest instance = (OfflineHttpRequest) builder.instance;
    requestId.getClass();
    instance.bitField0 |= 1;
    instance.requestId = requestId;

    builder.copyOnWrite();
    instance = (OfflineHttpRequest) builder.instance;
    String sourceName = this.url;
    sourceName.getClass();
    instance.bitField0 |= 0x40;
    instance.sourceName = sourceName;

    builder.copyOnWrite();
    instance = (OfflineHttpRequest) builder.instance;
    instance.bitField0 |= 0x80;
    instance.startTimeMillis = this.startTimeMillis;

    builder.copyOnWrite();
    instance = (OfflineHttpRequest) builder.instance;
    instance.bitField0 |= 0x800;
    instance.endTimeMillis = this.endTimeMillis;

    // The attempt time comes from the clock when the proto is built, not when the ping was
    // created.
    long attemptedTimeMillis = this.clock.now().toEpochMilli();
    builder.copyOnWrite();
    instance = (OfflineHttpRequest) builder.instance;
    instance.bitField0 |= 0x20;
    instance.attemptTimeMillis = attemptedTimeMillis;

    String url = this.getUrl();
    builder.copyOnWrite();
    instance = (OfflineHttpRequest) builder.instance;
    url.getClass();
    instance.bitField0 |= 8;
    instance.url = url;

    int methodValue = this.getMethod().value;
    builder.copyOnWrite();
    instance = (OfflineHttpRequest) builder.instance;
    instance.bitField0 |= 4;
    instance.method = methodValue;

    String identityId = this.identity.getId();
    builder.copyOnWrite();
    instance = (OfflineHttpRequest) builder.instance;
    identityId.getClass();
    instance.bitField0 |= 0x1000;
    instance.identityId = identityId;

    builder.copyOnWrite();
    instance = (OfflineHttpRequest) builder.instance;
    // The list may be the immutable default instance, so it is swapped for a mutable copy before
    // the pending ids are appended.
    ProtobufList pendingIdList = instance.pendingIds;
    if (!pendingIdList.isModifiable()) {
        instance.pendingIds = GeneratedMessageLite.mutableCopy(pendingIdList);
    }
    AbstractMessageLite.addAll(
        this.pendingIds, instance.pendingIds);

    Optional trafficTag = this.getTrafficTag();
    // The tag is written inline below through consumer.builder, which is this same builder, with
    // the same steps as the consumer's accept.
    TrafficTagConsumer consumer = new TrafficTagConsumer(builder);
    if (true == trafficTag.isPresent()) {
        Object tagValue = trafficTag.get();
        OfflineHttpRequestBuilder tagBuilder = consumer.builder;
        int typeId = ((NetworkRequestType) tagValue).typeId;
        tagBuilder.copyOnWrite();
        OfflineHttpRequest tagInstance = (OfflineHttpRequest) tagBuilder.instance;
        tagInstance.bitField0 |= 0x2000;
        tagInstance.trafficTag = typeId;
    }

    // A TransientException while reading the body is logged, and building goes on with no body
    // field.
    try {
        // Lets the compiler accept the catch below.
        if (false) {
            throw (TransientException) null;
        }
        // getBody may form-encode params instead, or return null; on null no body field or
        // presence bit is set.
        byte[] body = this.getBody();
        ByteString byteString;
        if (body != null) {
            ByteString applicationData = ByteString.EMPTY;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // An empty array maps to ByteString.EMPTY; otherwise the bytes are copied before
                // wrapping, so later changes to the array do not reach the proto.
                int length = body.length;
                if (length == 0) {
                    byteString = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    byte[] bArr = new byte[length];
                    System.arraycopy(body, 0, bArr, 0, length);
                    byteString = ByteString.copyFrom(bArr);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
            builder.copyOnWrite();
            instance = (OfflineHttpRequest) builder.instance;
            byteString.getClass();
            instance.bitField0 |= 16;
            instance.body = byteString;
        }
    } catch (TransientException exception) {
      ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError()).withCause(exception)).withInjectedLogSite("com/google/android/libraries/youtube/net/ping/HttpPingRequest", "createOfflineHttpRequestBuilder", 163, "HttpPingRequest.java")).log("Auth failure: %s", exception.getLocalizedMessage());
    }

    // Calling getHeaders here also adds to appliedHeaderTypes, so the loop after this one includes
    // the types used for these headers.
    Map headers = this.getHeaders();
    for (Map.Entry stringEntry : (Set<Map.Entry>) headers.entrySet()) {
        HttpHeaderBuilder headerBuilder = (HttpHeaderBuilder) HttpHeader.DEFAULT_INSTANCE.createBuilder();
        String key = (String) stringEntry.getKey();
        headerBuilder.copyOnWrite();
        HttpHeader headerInstance = (HttpHeader) headerBuilder.instance;
        // A null header name or value throws NullPointerException through getClass().
        key.getClass();
        headerInstance.bitField0 |= 1;
        headerInstance.name = key;

        String value = (String) stringEntry.getValue();
        headerBuilder.copyOnWrite();
        HttpHeader headerInstance2 = (HttpHeader) headerBuilder.instance;
        value.getClass();
        headerInstance2.bitField0 |= 2;
        headerInstance2.value = value;

        HttpHeader headerProto = (HttpHeader) headerBuilder.build();
        builder.copyOnWrite();
        instance = (OfflineHttpRequest) builder.instance;
        headerProto.getClass();
        ProtobufList headersList = instance.headers;
        if (!headersList.isModifiable()) {
            instance.headers = GeneratedMessageLite.mutableCopy(headersList);
        }
        instance.headers.add(headerProto);
    }

    // Writes each recorded type's number. The set is a HashSet, so the order of these numbers is
    // unspecified.
    for (HeaderType headerType : (Set<HeaderType>) this.appliedHeaderTypes) {
        int appliedHeaderId = headerType.number;
        builder.copyOnWrite();
        instance = (OfflineHttpRequest) builder.instance;
        IntList list = instance.appliedHeaderTypes;
        if (!list.isModifiable()) {
            instance.appliedHeaderTypes = GeneratedMessageLite.mutableCopy(list);
        }
        instance.appliedHeaderTypes.addInt(appliedHeaderId);
    }

    return builder;
  }

  @Override
  public final boolean containsUserInfo() {
    // True only when a visitor id was given.
    return this.visitorId != null;
  }

  @Override
  public final void deliverError(RequestError error) {
    int statusCode = ErrorListeners.getStatusCodeFromVolleyError(error);
  }

  @Override
  public final void deliverResponse(Object result) {
    Void response = (Void) result;
  }

  /**
   * Returns the raw body when one is set. Otherwise, non-empty params are form-encoded as UTF-8,
   * and the data is returned only when the encoded length equals its array's length. No body with
   * null or empty params gives null.
   */
  @Override
  public final byte[] getBody() {
    byte[] body;
    Map params;
    if ((body = this.body) != null) {
      return body;
    } else if ((params = this.params) != null && !params.isEmpty()) {
      ByteArrayBody formEncoded = (ByteArrayBody) RequestBody.createFormEncoded(params, StandardCharsets.UTF_8);
      byte[] data = formEncoded.data;
      if (formEncoded.length2 == data.length) {
        return data;
      }
    }
    return null;
  }

  /**
   * Builds a new map on each call. A decorator whose header type the restrictor rejects adds no
   * header and is not recorded in appliedHeaderTypes.
   */
  @Override
  public final Map getHeaders() {
    Map headers = new HashMap();
    for (HeaderMapDecorator decorator : (Set<HeaderMapDecorator>) this.decorators) {
      if (this.headerRestrictor.isHeaderAllowed(decorator.getHeaderType())) {
        this.appliedHeaderTypes.add(decorator.getHeaderType());
        decorator.addHeader(headers, this);
      }
    }
    return headers;
  }

  @Override
  public final Identity getIdentity() {
    return this.identity;
  }

  @Override
  public final Class getResponseClass() {
    return Void.class;
  }

  @Override
  public final String getVisitorId() {
    return this.visitorId;
  }

  @Override
  public final ParsedResponse parseNetworkResponse(RawResponse response) {
    // The raw response is not read; every call gives the same all-null, false metadata.
    ResponseMetadata proto = new ResponseMetadata(null, null, null, false);
    return new SuccessResponse(proto);
  }
}
