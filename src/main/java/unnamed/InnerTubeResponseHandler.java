/*
 * Turns a raw InnerTube network response into a parsed message and a scheduled follow-up call.
 * splitAndParseResponse scans the body's top-level protobuf fields and pulls an embedded envelope
 * out of field 1. It also pulls out an extension message, and drops that extension from the buffer
 * list when split is disabled. It rebuilds the buffer list without those bytes, rewriting one heap
 * buffer in place when it can. It then sends the extension through the transport, hands the
 * envelope's actions to applyResponseActions, and parses what is left with parseResponse.
 * scheduleCall feeds the extracted response contexts through processResponse, which updates expiry
 * maps, experiment-token expirations, the rollout token and response listeners, and then wraps a
 * NetworkRequestCallable in a future that waits on the supplied futures.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import com.google.protobuf.Internal;

import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.ExceptionsKt;

import kotlin.NoWhenBranchMatchedException;

import android.util.Log;

import com.google.android.libraries.youtube.innertube.request.DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.rollouttoken.RolloutTokenStore;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import j$.util.Optional;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.util.concurrent.MoreExecutors;

public final class InnerTubeResponseHandler {
  /**
   * Sends extension messages and interceptor contexts; its futures are what collectFutures returns
   * and what splitAndParseResponse pairs with the parse result.
   */
  public final RequestTransport transport;
  /**
   * Supplies the flag buffer that decides whether buffers are read directly as chunks or through a
   * stream.
   */
  private final ByteBufferSlicer config;
  /**
   * Response listeners; processResponse calls prepare and then onResponse on each of them for
   * every non-null response context.
   */
  private final Set listeners;
  /**
   * Interceptors consulted for compression, error info and retry flags on the parsed message, in
   * set iteration order.
   */
  public final Set interceptors;
  /**
   * Yields the ExpiryStore whose entries map gets deadlines in processResponse; get() is called on
   * every response.
   */
  private final Provider cacheProvider;
  private final Provider recorderProvider;
  private final Provider accountProvider;
  /**
   * Cast to RolloutTokenStoreProvider in processResponse, so a provider of any other type fails
   * there with ClassCastException.
   */
  private final Provider tokenStoreProvider;
  public final Clock3 clock;
  public final ClientExtractor parser;
  public final Scheduler scheduler;
  public final BaseInnertubeRequest request;
  public final MessageLite prototype;
  public final ServiceListener serviceListener;
  /**
   * When true, the extension field is left in the body passed to the parser instead of being cut
   * out.
   */
  public final boolean splitEnabled;
  /**
   * Kotlin Lazy, so the NetworkHealthSupplier runs only on first access, not at construction.
   */
  public final Lazy memo;

  public InnerTubeResponseHandler(RequestTransport transport, 
ByteBufferSlicer config, Set listeners,
            Set interceptors, Provider cacheProvider,
            Provider recorderProvider, Provider accountProvider,
            Provider tokenStoreProvider, Clock3 clock,
            ClientExtractor parser, Scheduler scheduler,
            BaseInnertubeRequest request, MessageLite prototype,
            ServiceListener serviceListener, 
boolean splitEnabled) {
    this.transport = transport;
    this.config = config;
    this.listeners = listeners;
    this.interceptors = interceptors;
    this.cacheProvider = cacheProvider;
    this.recorderProvider = recorderProvider;
    this.accountProvider = accountProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.clock = clock;
    this.parser = parser;
    this.scheduler = scheduler;
    this.request = request;
    this.prototype = prototype;
    this.serviceListener = serviceListener;
    this.splitEnabled = splitEnabled;
    // Only the lazy holder is built here; nothing is computed until memo's value is read.
    memo = LazyKt.lazy(new NetworkHealthSupplier());
  }

/**
 * Collects a key into the list held by handleHolder, creating the ArrayList on first use so the
 * holder stays null until a key arrives. str.getClass() throws NullPointerException for a null key
 * before anything is added. Returns Unit so it can serve as a Kotlin function result.
 */
public static final Unit appendString(Ref.ObjectRef handleHolder, String str) {
  str.getClass();
  if (handleHolder.element == null) {
    handleHolder.element = new ArrayList();
  }
  ((List) handleHolder.element).add(str);
  return Unit.INSTANCE;
}

/**
 * Puts listenableFuture ahead of the others. With a null future the same list instance comes back
 * untouched. With [a, b] the result is a new list [f, a, b]. With an empty list it is an immutable
 * singleton [f].
 */
public static final List prependFuture(ListenableFuture listenableFuture, List list) {
  if (listenableFuture != null) {
    if (!list.isEmpty()) {
      ArrayList arrayList = new ArrayList(list.size() + 1);
      arrayList.add(listenableFuture);
      arrayList.addAll(list);
      list = arrayList;
    } else {
      list = Collections.singletonList(listenableFuture);
      list.getClass();
    }
  }
  return list;
}

  /**
   * Applies a response context to every piece of client state in four steps: expiry store,
   * recorder, experiment-token expirations, and then rollout token plus listeners. A null context
   * still reaches the recorder, but it skips every other step.
   */
  private final void processResponse(ResponseContext responseContext) throws CloneNotSupportedException {
    Provider provider = this.cacheProvider;
    RequestContext requestContext = this.request;
    InnerTubeContextBuilder builder = requestContext.requestBuilder();
    ExpiryStore store = (ExpiryStore) provider.get();
    // The store is updated only when bit 524288 of presenceBits is set. The request builder may be
    // null; then the tag removal is skipped but the new deadline is still written.
    if (responseContext != null && (responseContext.presenceBits & 524288) != 0) {
      if (builder != null) {
        InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) builder.instance;
        ContextCacheInfo cacheInfo = innerTubeContext.cacheInfo;
        if (cacheInfo == null) {
          cacheInfo = ContextCacheInfo.DEFAULT_INSTANCE;
        }
        // Drops the store entries whose keys appear among the request context's tags, so the fresh
        // deadline below replaces them.
        if (cacheInfo.tags.size() != 0) {
          Map map = store.entries;
          Set keySet = map.keySet();
          InnertubeContext$InnerTubeContext innerTubeContext2 = (InnertubeContext$InnerTubeContext) builder.instance;
          ContextCacheInfo cacheInfo2 = innerTubeContext2.cacheInfo;
          if (cacheInfo2 == null) {
            cacheInfo2 = ContextCacheInfo.DEFAULT_INSTANCE;
          }
          keySet.removeAll(cacheInfo2.tags);
        }
      }
      Map map2 = store.entries;
      TimeSpec timeSpec = responseContext.timeSpec;
      if (timeSpec == null) {
        timeSpec = TimeSpec.DEFAULT_INSTANCE;
      }
      // The deadline is now plus the time spec's seconds in milliseconds, keyed by the time spec
      // itself. For example, 300 seconds at now 1,000,000 ms stores 1,300,000.
      long now = store.clock.currentMillis();
      TimeUnit timeUnit = TimeUnit.SECONDS;
      TimeSpec timeSpec2 = responseContext.timeSpec;
      if (timeSpec2 == null) {
        timeSpec2 = TimeSpec.DEFAULT_INSTANCE;
      }
      map2.put(timeSpec, Long.valueOf(now + timeUnit.toMillis(timeSpec2.seconds)));
    }
    ((RequestContextDecorator) this.recorderProvider.get()).handleResponse(builder, responseContext);
    IdentityContext identityContext = (IdentityContext) this.accountProvider.get();
    Identity identity = requestContext.identity;
    ExperimentFlag experimentFlag = null;
    updateExpirations:
    if (responseContext != null) {
      ExperimentTokens experimentTokens = responseContext.experimentTokens;
      if (experimentTokens == null) {
        experimentTokens = ExperimentTokens.DEFAULT_INSTANCE;
      }
      // Experiment-token work runs only when the response carries at least one token. It marks the
      // identity context ready before resolving the account.
      if (experimentTokens.tokens.size() > 0) {
        identityContext.ready = true;
        AppState appState = identityContext.flagState;
        if (appState.startOffset + 67 >= 0) {
          boolean flagEnabled = Flags.state.enabled;
        }
        boolean flagEnabled = Flags.state.enabled;
        ConfigSource flagSnapshot = appState.snapshot;
        boolean withoutBuilder = false;
        AccountId accountId;
        resolveAccount: {
          if (flagSnapshot != null) {
            ExperimentConfig experimentConfig = flagSnapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
              experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentValue2 = (ExperimentFlag) experimentConfig.flags.get(45845664L);
            if (experimentValue2 != null) {
              experimentFlag = experimentValue2;
            }
            // When the flag looked up by that id holds a true boolean, account resolution is
            // guarded. An IllegalStateException is rethrown unless the identity is incognito, in
            // which case the token update is abandoned.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
              try {
                accountId = identityContext.accountResolver.getBlocking(identity);
              } catch (IllegalStateException e) {
                // Incognito identities may have no account; the update is skipped for them.
                if (!identity.isIncognito()) {
                  throw e;
                }
                break updateExpirations;
              }
              if (builder == null) {
                withoutBuilder = true;
              }
              break resolveAccount;
            }
          }
          // Without a request builder there are no previous tokens to compare against, so an empty
          // list is used below. In this path getBlocking is not guarded and any exception
          // propagates.
          if (builder == null) {
            withoutBuilder = true;
          }
          accountId = identityContext.accountResolver.getBlocking(identity);
        }
        // The timed cache is looked up per resolved account, so expirations are kept separately
        // for each account.
        TimedCache timedCache = ((TimedCacheProvider) ContextLookup.getEntryPoint(identityContext.appContext, TimedCacheProvider.class, accountId)).getTimedCache();
        Clock3 clock3 = timedCache.clock;
        List previousTokens;
        // Previous tokens come from the request context's cache info and fall back to default
        // instances at each null level.
        if (!withoutBuilder) {
          InnertubeContext$InnerTubeContext innerTubeContext3 = (InnertubeContext$InnerTubeContext) builder.instance;
          ContextCacheInfo cacheInfo3 = innerTubeContext3.cacheInfo;
          if (cacheInfo3 == null) {
            cacheInfo3 = ContextCacheInfo.DEFAULT_INSTANCE;
          }
          ExperimentTokens contextTokens = cacheInfo3.experimentTokens;
          if (contextTokens == null) {
            contextTokens = ExperimentTokens.DEFAULT_INSTANCE;
          }
          previousTokens = contextTokens.tokens;
        } else {
          previousTokens = ImmutableListImpl.EMPTY;
        }
        ExperimentTokens responseTokens = responseContext.experimentTokens;
        if (responseTokens == null) {
          responseTokens = ExperimentTokens.DEFAULT_INSTANCE;
        }
        Map expirations = timedCache.expirations;
        // Hands the previous tokens, the response tokens and the account's expiration map to
        // updateExpiry, using that cache's clock.
        ExpirationUtils.updateExpiry(clock3, previousTokens, responseTokens.tokens, expirations);
      }
    }
    RolloutTokenHolder rolloutTokenHolder = new RolloutTokenHolder((RolloutTokenStore) ((RolloutTokenStoreProvider) this.tokenStoreProvider).delegate.get());
    // The rollout token is written only when its presence bit is set and the string is non-empty,
    // so an absent or empty token never overwrites a stored one.
    if (responseContext != null && (responseContext.presenceBits & 33554432) != 0 && !responseContext.rolloutToken.isEmpty()) {
      rolloutTokenHolder.store.setRolloutToken(responseContext.rolloutToken);
    }
    if (responseContext != null) {
      // Each listener gets the request's override identity, falling back to the request identity
      // when no override is set.
      for (RequestHandler2 requestHandler : (Set<RequestHandler2>) listeners) {
        BaseInnertubeRequest request = this.request;
        requestHandler.prepare();
        Identity identity2 = request.overrideIdentity;
        if (identity2 == null) {
          identity2 = request.identity;
        }
        requestHandler.onResponse(request, responseContext, identity2);
      }
    }
  }

  /**
   * Parses the prepared input into the prototype's message type and extracts its response context.
   * Timing is recorded only when the supplier's request asks for instrumentation. The supplier
   * must be the DefaultInnerTubeProtoRequest lambda or the cast fails.
   */
  public final ParseNetworkResponseProtoResult parseResponse(
RawResponse response,
ChunkedInput chunkedInput,
MessageLite messageLite,
ServiceListener serviceListener,
Supplier supplier) throws InvalidProtocolBufferException {
    serviceListener.onResponseParsingStarted();
    RequestListener requestListener = this.request.requestListener;
    if (requestListener != null) {
      requestListener.onError();
    }
    DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0 lambda = (DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0) supplier;
    long end = 0L;
    // When instrumentation is off both timestamps stay 0, so the reported parse duration is 0.
    long start = lambda.request.shouldInstrument() ? this.clock.currentMillis() : 0L;
    Parser protoParser = messageLite.getParserForType();
    protoParser.getClass();

    // Parsing uses the empty extension registry, so extensions are not resolved here; the envelope
    // was read separately with ByteBufferSlicer.registry.
    Object parsed = protoParser.parseFrom(chunkedInput, ExtensionRegistryLite.getEmptyRegistry());
    parsed.getClass();

    ResponseContext responseContext = (ResponseContext) parser.extract(parsed);
    if (lambda.request.shouldInstrument()) {
      end = this.clock.currentMillis();
    }
    if (requestListener != null) {
      requestListener.onClose();
    }
    // Serialized data is passed on only when present and non-empty; an empty ByteString becomes
    // null.
    ByteString serializedData = responseContext != null && responseContext.serializedData.size() != 0 ? responseContext.serializedData : null;
    // A message with no response context throws NullPointerException here, after the listener's
    // onClose has run.
    return new ParseNetworkResponseProtoResult((MessageLite) parsed,
        Objects.requireNonNull(responseContext), end - start,
        response.body.size(),
        serializedData
    );
  }

  /**
   * Runs processResponse on the parsed message's context and on the error info of each interceptor
   * that reports compression, timing that work. It then returns a future that runs a
   * NetworkRequestCallable once all orderedFutures complete. Every other argument is passed
   * through to the callable unchanged.
   */
  public final ListenableFuture scheduleCall(List orderedFutures, long delayMillis, RawResponse response, ResponseOptions options,
Supplier supplier, boolean cancelled,
      int retryCount, boolean shouldRetry, ParseNetworkResponseProtoResult instrumentationResult, List completionFutures,
            List transportFutures, List delayFutures,
            TriFunction classifier) throws CloneNotSupportedException {
    InstrumentedRequest instrumentedRequest = ((DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0) supplier).
request;

    boolean shouldInstrument = instrumentedRequest.shouldInstrument();
    MessageLite proto = instrumentationResult.proto;
    boolean needsDecompression = false;
    // needsDecompression can only become true when instrumentation is on; otherwise the callable
    // receives false.
    if (shouldInstrument) {
      Iterator it = this.interceptors.iterator();
      while (it.hasNext()) {
        ProtoResponseHandler handler = (ProtoResponseHandler) it.next();
        if (handler.isCompressed(proto)) {
          needsDecompression = true;
          break;
        }
      }
    }
    long start = instrumentedRequest.shouldInstrument() ? this.clock.currentMillis() : 0L;
    ResponseContext responseContext = (ResponseContext) parser.extract(proto);
    processResponse(responseContext);
    // This loop runs whether or not instrumentation is on. Each compressed-reporting interceptor
    // adds one more processResponse pass, so client state may be updated several times per
    // response.
    Iterator it2 = this.interceptors.iterator();
    while (it2.hasNext()) {
      ProtoResponseHandler handler2 = (ProtoResponseHandler) it2.next();
      if (handler2.isCompressed(proto)) {
        ResponseContext errorInfo = handler2.extractErrorInfo(proto);
        processResponse(errorInfo);
      }
    }
    // The elapsed time must fit in an int. A difference beyond about 24.8 days of milliseconds
    // throws ArithmeticException instead of wrapping.
    long elapsed = (instrumentedRequest.shouldInstrument() ? this.clock.currentMillis() : 0L) - start;
    int elapsedMillis = (int) elapsed;
    if (elapsed != elapsedMillis) {
      throw new ArithmeticException();
    }
    // The flag passed as true is read back as allMustSucceed below, so a failure among
    // orderedFutures is meant to stop the callable from running.
    FutureList futureList = new FutureList(true, ImmutableSnapshot.copyOf(orderedFutures));
    NetworkRequestCallable networkRequestCallable = new NetworkRequestCallable(this,
response, proto, delayFutures, supplier, delayMillis, cancelled, options, instrumentationResult, elapsedMillis,
        needsDecompression, retryCount, shouldRetry, classifier, completionFutures, transportFutures
);
    Executor directExecutor = MoreExecutors.directExecutor();
    long traceBaseline = TaskWrapper.baseTime;
    TraceState threadState = (TraceState) TraceRegistry.current.get();
    TraceSpan currentTrace = threadState.currentSpan;
    // Runs the callable under the caller's trace, creating one when none is active.
    TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : currentTrace;
    CallableFuture tracedCallable = new CallableFuture(trace, networkRequestCallable);
    // With a direct executor the callable runs on whichever thread completes the last input
    // future.
    return new CombinedCallFuture(futureList.futures, futureList.allMustSucceed, directExecutor, tracedCallable);
  }

  /**
   * For each interceptor whose retry flag is set on the message, sends the interceptor's extracted
   * context through the transport and collects the resulting futures. The list is immutable. When
   * no interceptor qualifies, EmptyLists.EMPTY is returned without a builder being allocated.
   */
  public final List collectFutures(Executor executor, MessageLite messageLite, Identity identity) throws IOException {
    ImmutableList.Builder futures = null;
    for (ProtoResponseHandler handler : (Set<ProtoResponseHandler>) interceptors) {
      if (handler.hasRetryFlag(messageLite)) {
        ThreadStateHolder outer = StateHolder.DEFAULT_HOLDER;
        StateHolder holder = outer.first;
        StateHolder stateHolder = outer.second;
        TraceContext2 traceContext2 = MutableTraceContext.EMPTY;
        traceContext2.getClass();
        // A trace span wraps each send and is attached to the future. It is closed on the normal
        // path and on failure.
        SpanEndSignal spanEndSignal = TraceHelpers.startSpan(65, "processFutAsync", traceContext2, true);
        ListenableFuture future;
        try {
          future = transport.
send(executor, identity, handler.extractContext(messageLite));
          spanEndSignal.attachToFuture(future);
        } catch (Throwable th) {
          // If closing the span also fails, that second error is attached as suppressed, so the
          // send failure is what propagates.
          try {
            spanEndSignal.close();
          } catch (Throwable th2) {
            if (th != th2) {
              ExceptionsKt.addSuppressed(th, th2);
            }
          }
          throw th;
        }
        spanEndSignal.close();
        // The builder is created on the first qualifying interceptor only, with room for four
        // futures.
        if (futures == null) {
          futures = ImmutableList.builderWithExpectedSize(4);
        }
        futures.add(future);
      }
    }
    List result;
    if (futures != null) {
      result = futures.build();
      if (result != null) {
        return result;
      }
    }
    return EmptyLists.EMPTY;
  }

  /**
   * Walks the envelope's actions in order. Cacheable inline responses are passed to inlineCallback
   * and flagged keys to keyCallback. The callbacks must be a ListAppender2 and a KeyLookupFunction
   * or the casts fail. Actions without presence bit 1 are skipped.
   */
  public final void applyResponseActions(ResponseEnvelope2 responseEnvelope2, RawResponse response, Function2 inlineCallback, Function2 keyCallback) {
    for (ResponseAction responseAction : (Iterable<ResponseAction>) responseEnvelope2.actions) {
      if ((responseAction.presenceBits & 1) != 0) {
        int i = responseAction.actionCase;
        int i2 = 0;
        // Maps the action case to a branch index: case 2 to 1, case 4 to 2, case 5 to 3, and case
        // 0 to 4. Any other case maps to 0 and fails below.
        if (i == 0) {
          i2 = 4;
          i = 4;
        } else {
          if (i != 2) {
            if (i != 4) {
              if (i != 5) {
                i = 0;
              } else {
                i2 = 3;
                i = 3;
              }
            } else {
              i2 = 2;
              i = 2;
            }
          } else {
            i = 1;
            i2 = 1;
          }
        }
        // An unknown action case throws NullPointerException from throw null, ending the whole
        // walk over actions.
        if (i == 0) {
          throw null;
        }
        // Only branches 0 and 2 act. Action case 4 and the empty action case 0 fall into branches
        // that do nothing.
        switch (i2 - 1) {
          case 0:
            // Inline caching also needs presence bit 2; without it the action is ignored even in
            // this branch.
            if ((responseAction.presenceBits & 2) != 0) {
              CachePolicy cachePolicy = responseAction.meta;
              if (cachePolicy == null) {
                cachePolicy = CachePolicy.DEFAULT_INSTANCE;
              }
              cachePolicy.getClass();
              Map headers = response.headers;
              // Hard and soft expiry are both now plus ttlSeconds. For example, ttlSeconds 60
              // gives an epoch-millisecond time 60,000 ms ahead, and lastModified is zeroed.
              long expiryMillis = clock.now().plusSeconds(cachePolicy.ttlSeconds).toEpochMilli();
              CacheMetadataBuilder builder = CacheMetadata.builder();
              CacheMetadataBuilderImpl builderImpl = (CacheMetadataBuilderImpl) builder;
              builderImpl.softTtl = expiryMillis;
              byte setFields = builderImpl.setFields;
              builderImpl.ttl = expiryMillis;
              builderImpl.lastModified = 0L;
              builderImpl.setFields = (byte) (setFields | 0xd);
              // Missing response headers become an empty map, so the copied headers are never
              // null.
              if (headers == null) {
                headers = ImmutableMap.of();
              }
              builderImpl.headers = ImmutableMaps.copyOf(headers);
              // The mode is 2 when priorityFlag is set and 1 otherwise. The tag is set only when
              // its presence bit is on.
              int mode = 1;
              if (true == cachePolicy.priorityFlag) {
                mode = 2;
              }
              builderImpl.mode = mode;
              if ((cachePolicy.presenceBits & 4) != 0) {
                builderImpl.tag = Optional.of(cachePolicy.tag);
              }
              CacheMetadata cacheMetadata = builder.build();

              // The payload comes from the wrapped Any only when action case 2 holds; otherwise
              // the default wrapper yields zero bytes.
              AnyWrapper anyWrapper = responseAction.actionCase ==
2 ? (AnyWrapper) responseAction.actionValue : AnyWrapper.DEFAULT_INSTANCE;
              TypeUrlAny any = anyWrapper.any;
              if (any == null) {
                any = TypeUrlAny.DEFAULT_INSTANCE;
              }
              ByteString byteString = any.value;
              int size = byteString.size();
              byte[] bytes;
              // The bytes are copied out of the ByteString. An empty value shares the protobuf
              // empty array instead of allocating one.
              if (size == 0) {
                bytes = Internal.EMPTY_BYTE_ARRAY;
              } else {
                bytes = new byte[size];
                byteString.copyTo(bytes, 0, 0, size);
              }
              ((ListAppender2) inlineCallback).results.add(
                      new InlinedResponse(bytes,
                              cacheMetadata, Objects.requireNonNull
                              (responseAction.key)));
            }
            break;
          case 1:
            break;
          case 2:
            // The key is queued only when action case 5 carries true. A null key throws
            // NullPointerException before it reaches the lookup map.
            boolean bool = false;
            if (responseAction.actionCase == 5) {
              bool = (Boolean) responseAction.actionValue;
            }
            if (bool) {
              String str = responseAction.key;
              str.getClass();
              appendString(((KeyLookupFunction) keyCallback).lookupMap, str);
            }
            break;
          case 3:
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
      }
    }
  }

  /**
   * Splits the envelope and extension out of the raw body, dispatches both, then parses the
   * remaining bytes. Parse failures of type InvalidProtocolBufferException also yield an error holder.
   */
  public final ResultHolder2 splitAndParseResponse(Executor executor,
RawResponse rawResponse, Supplier supplier, 
Function1 envelopeCallback) throws IOException {
    ResponseExtension responseExtension;
    Iterable buffers;
    ResponseEnvelope2 responseEnvelope;
    ReleaseAction release;
    // Any IOException while scanning or rebuilding buffers ends the method with an error holder.
    // No extension is sent and no envelope actions run in that case.
    try {
      ByteBufferSlicer byteBufferSlicer = this.config;
      ByteSource byteSource = rawResponse.body;
      buffers = byteSource.buffers();
      buffers.getClass();
      boolean splitEnabled = this.splitEnabled;
      FlagBuffer flags = byteBufferSlicer.flags;
      int defaultFlag = StartupConstants.VALUE;
      // consumeFlag is called only when the direct-buffer flag is set, because of short-circuit
      // evaluation. In-place rewriting needs both to be true.
      boolean inPlace = flags.has(1073815716) && byteSource.consumeFlag();
      ChunkedInput chunkedInput;
      // With the flag the buffers are read directly as chunks. Otherwise they are read through a
      // stream over the buffer list with a 4096-byte buffer.
      if (flags.has(1073815716)) {
        chunkedInput = ChunkedInputs.fromBuffers(buffers);
      } else {
        int bufferSize = ChunkedInput.DEFAULT_BUFFER_SIZE;
        ByteBufferListInputStream inputStream = new ByteBufferListInputStream(buffers);
        chunkedInput = new StreamChunkedInput(inputStream, 4096);
      }

      // Holds ReplacementRange entries in body order: byte offsets to drop, each with an optional
      // buffer to emit in their place. The rebuild below depends on this ascending order.
      ArrayList arrayList = new ArrayList();
      responseEnvelope = null;
      responseExtension = null;
      // Scans top-level fields until the input ends or a zero tag appears, skipping every field
      // other than field 1 and the extension.
      while (!chunkedInput.isAtEnd()) {
        int position2 = chunkedInput.position();
        int readTag = chunkedInput.readTag();
        if (readTag == 0) {
          break;
        }
        // Tag 10 is field 1, length-delimited. fieldStart marks its tag and position3 marks the
        // end of its length prefix.
        if (readTag == 10) {
          long fieldStart = position2;
          int readLength = chunkedInput.readLength();
          long position3 = chunkedInput.position();
          // The limit confines the nested scan to field 1's bytes; popLimit restores the outer
          // limit afterwards.
          int pushLimit = chunkedInput.pushLimit(readLength);
          long envelopeStart = -1L;
          long envelopeEnd = -1L;
          responseEnvelope = null;
          while (!chunkedInput.isAtEnd()) {
            long position4 = chunkedInput.position();
            int readTag2 = chunkedInput.readTag();
            if (readTag2 == 0) {
              break;
            }
            // Each nested envelope field found replaces the previous one. Only the last envelope's
            // byte range is kept.
            if (readTag2 == 258) {
              int pushLimit2 = chunkedInput.pushLimit(chunkedInput.readLength());
              ResponseEnvelope2 defaultEnvelope = ResponseEnvelope2.DEFAULT_INSTANCE;
              responseEnvelope = (ResponseEnvelope2) ProtoMessages.getParserForClass(ResponseEnvelope2.class).parseFrom(chunkedInput, ByteBufferSlicer.registry);
              chunkedInput.popLimit(pushLimit2);
              envelopeEnd = chunkedInput.position();
              envelopeStart = position4;
            } else {
              chunkedInput.skipField(readTag2);
            }
          }
          chunkedInput.popLimit(pushLimit);
          if (responseEnvelope != null && envelopeStart != -1L) {
            // New tag and length prefix for field 1 without the embedded envelope.
            int i2 = readLength - (int) (envelopeEnd - envelopeStart);
            // Sizes the buffer as one tag byte plus the varint length of i2. For example, i2 = 300
            // has 23 leading zeros, (352 - 207) >>> 6 = 2, so 3 bytes.
            ByteBuffer allocate = ByteBuffer.allocate(1 + (352 - Integer.numberOfLeadingZeros(i2) * 9 >>> 6));
            allocate.getClass();
            if (allocate.isReadOnly()) {
              throw new IllegalArgumentException("ByteBuffer is read-only");
            }
            ProtoWriter protoWriter;
            // Array-backed buffers get an array writer synced back to the buffer position. Other
            // buffers must be direct.
            if (allocate.hasArray()) {
              protoWriter = new ArrayProtoWriter(allocate.array(), allocate.arrayOffset() + allocate.position(),
                      allocate.remaining(), new BufferPositionSync(allocate));
            } else {
              if (!allocate.isDirect()) {
                throw new IllegalArgumentException("ByteBuffer mut be either direct or array");
              }
              protoWriter = new DirectProtoWriter(allocate);
            }
            protoWriter.writeTag(1, 2);
            protoWriter.writeLength(i2);
            protoWriter.flush();
            ((Buffer) allocate).flip();
            // The first range replaces the old field 1 tag and length with the new prefix. The
            // second drops the envelope bytes entirely.
            arrayList.add(new ReplacementRange(fieldStart, position3, allocate));
            arrayList.add(new ReplacementRange(envelopeStart, envelopeEnd, null));
          }
        } else if (readTag != 6218) {
          chunkedInput.skipField(readTag);
        } else {
          // The extension is parsed with its own limit. Like the envelope, a later occurrence
          // replaces an earlier one.
          int pushLimit3 = chunkedInput.pushLimit(chunkedInput.readLength());
          ResponseExtension defaultExtension = ResponseExtension.DEFAULT_INSTANCE;
          responseExtension = (ResponseExtension) ProtoMessages.getParserForClass(ResponseExtension.class).parseFrom(chunkedInput, ByteBufferSlicer.registry);
          chunkedInput.popLimit(pushLimit3);
          // With split disabled the whole extension field, tag included, is dropped from the body
          // the parser sees.
          if (!splitEnabled) {
            arrayList.add(new ReplacementRange(position2, chunkedInput.position(), null));
          }
        }
      }

      FetchInput fetchInput = null;
      // Rewrites a single heap buffer in place so the envelope is skipped without copying the body.
      if (inPlace && !arrayList.isEmpty() && flags.has(1073815716)) {
        ByteBuffer byteBuffer3 = (ByteBuffer) bwlx.j(buffers);
        // Only a heap buffer with exactly field 1's two ranges, optionally plus the extension
        // range, qualifies. Otherwise the list rebuild below is used.
        if (byteBuffer3 != null && byteBuffer3.hasArray() && (arrayList.size() == 2 || arrayList.size() == 3)) {
          ReplacementRange lengthRange = (ReplacementRange) arrayList.get(0);
          ReplacementRange envelopeRange = (ReplacementRange) arrayList.get(1);
          ByteBuffer byteBuffer4 = lengthRange.replacement;
          // Field 1 must start at offset 0 with its envelope after the length prefix.
          if (byteBuffer4 != null && lengthRange.start == 0L && envelopeRange.replacement == null) {
            long envelopeRangeStart = envelopeRange.start;
            long lengthRangeEnd = lengthRange.end;
            if (envelopeRangeStart >= lengthRangeEnd) {
              int remaining = byteBuffer3.remaining();
              boolean usable = true;
              // A third range must be the extension ending exactly at the buffer's end. Its start
              // then becomes the view's end, so the view leaves out the extension.
              if (arrayList.size() == 3) {
                ReplacementRange extensionRange = (ReplacementRange) arrayList.get(2);
                if (extensionRange.replacement != null || extensionRange.start < envelopeRange.end || extensionRange.end != remaining) {
                  usable = false;
                } else {
                  remaining = (int) extensionRange.start;
                }
              }
              if (usable) {
                int prefixEnd = (int) lengthRangeEnd;
                int envelopeEnd = (int) envelopeRange.end;
                // Example: prefix ends at 3, envelope spans 10 to 60, new header is 2 bytes.
                // Content is 7 bytes and newStart is 60 - 7 - 2 = 51. The view reads header, the 7
                // content bytes, then field 1's rest from 60.
                int contentLength = (int) envelopeRangeStart - prefixEnd;
                int headerLength = byteBuffer4.remaining();
                int newStart = envelopeEnd - contentLength - headerLength;
                // The move is done only for at most 16384 content bytes that fit before the
                // envelope's end. The bytes after the envelope must also exceed twice the content
                // length. Otherwise the rebuild path is used.
                if (contentLength <= 16384 && newStart >= 0 && remaining - envelopeEnd > contentLength << 1) {
                  byte[] array = byteBuffer3.array();
                  array.getClass();
                  int arrayOffset = byteBuffer3.arrayOffset() + byteBuffer3.position();
                  int copyEnd = arrayOffset + envelopeEnd;
                  bwlr.a(copyEnd, array.length);
                  int headerOffset = arrayOffset + newStart;
                  // Saves the bytes about to be overwritten, from newStart to the envelope end, so
                  // the restore action can put them back after parsing.
                  byte[] saved = Arrays.copyOfRange(array, headerOffset, copyEnd);
                  saved.getClass();
                  // Content bytes move first, so they land right before the envelope end before
                  // the header is written ahead of them.
                  System.arraycopy(array, arrayOffset + prefixEnd, array, copyEnd - contentLength, contentLength);
                  byteBuffer4.duplicate().get(array, headerOffset, headerLength);
                  AtomicBoolean restored = new AtomicBoolean();
                  // The returned view starts at newStart and ends at remaining. The original
                  // buffer's position and limit are untouched.
                  ByteBuffer duplicate2 = byteBuffer3.duplicate();
                  ((Buffer) duplicate2).position(byteBuffer3.position() + newStart);
                  ((Buffer) duplicate2).limit(byteBuffer3.position() + remaining);
                  List list2 = Collections.singletonList(duplicate2);
                  list2.getClass();
                  BufferRestoreAction restoreAction = new BufferRestoreAction(restored, saved, array, arrayOffset, newStart);
                  fetchInput = new FetchInput(list2, restoreAction);
                }
              }
            }
          }
        }
      }
      // Buffers come from the in-place view, from a rebuilt list when any range was found, or stay
      // unchanged when the body had neither envelope nor dropped extension.
      if (fetchInput != null) {
        buffers = fetchInput.buffers;
      } else if (!arrayList.isEmpty()) {
        // Rebuilds the body by walking buffers and ranges together. l6 is each buffer's starting
        // offset in the whole body. With ranges [0,3) plus a header and [10,60) over one 100-byte
        // buffer, the output is header, bytes 3 to 9, then bytes 60 to 99.
        ArrayList arrayList2 = new ArrayList(((Collection) buffers).size() + arrayList.size());
        Iterator it = arrayList.iterator();
        ReplacementRange a7 = it.hasNext() ? (ReplacementRange) it.next() : null;
        Iterator it2 = buffers.iterator();
        long l6 = 0L;
        while (it2.hasNext()) {
          ByteBuffer byteBuffer5 = (ByteBuffer) it2.next();
          long remaining2 = byteBuffer5.remaining() + l6;
          // A buffer that ends before the next range starts, or any buffer once ranges are
          // exhausted, is passed on as a duplicate view without slicing.
          if (a7 != null && remaining2 > a7.start) {
            LongCursor position8 = new LongCursor();
            position8.value = l6;
            IntCursor position9 = new IntCursor(0);
            position9.value = byteBuffer5.position();
            while (true) {
              long l7 = position8.value;
              if (l7 >= remaining2) {
                break;
              }
              // A finished range is replaced by the next one; ranges are assumed not to overlap.
              if (l7 >= a7.end) {
                a7 = it.hasNext() ? (ReplacementRange) it.next() : null;
              }
              long l8 = position8.value;
              // With no ranges left, the rest of this buffer is passed to sliceInto in one call.
              if (a7 == null) {
                ByteBufferSlicer.sliceInto(byteBuffer5, position9, arrayList2, position8, (int) (remaining2 - l8));
                break;
              }
              long rangeStart = a7.start;
              // Bytes before the range are passed to sliceInto up to whichever comes first, the
              // range start or the buffer end.
              if (l8 < rangeStart) {
                ByteBufferSlicer.sliceInto(byteBuffer5, position9, arrayList2, position8, (int) (Math.min(remaining2, rangeStart) - position8.value));
              } else {
                // The replacement is emitted only at the exact range start, so a range spanning
                // several buffers inserts it once.
                if (l8 == rangeStart) {
                  ByteBuffer byteBuffer6 = a7.replacement;
                  if (byteBuffer6 != null) {
                    arrayList2.add(byteBuffer6);
                  }
                }
                // Range bytes are skipped by moving both cursors without copying, up to whichever
                // comes first, the range end or the buffer end.
                long min = Math.min(remaining2, a7.end);
                long a8 = position8.value;
                int bufferPosition = position9.value;
                int skipped = (int) (min - a8);
                position9.value = bufferPosition + skipped;
                position8.value = a8 + skipped;
              }
            }
          } else {
            arrayList2.add(byteBuffer5.duplicate());
          }
          l6 = remaining2;
        }
        buffers = arrayList2;
      }
      // Only the in-place path needs a release step, to restore the overwritten bytes.
      if (fetchInput != null) {
        release = fetchInput.release;
      } else {
        release = null;
      }
    } catch (IOException e6) {
      // Scan or rebuild failures are logged and returned wrapped, instead of being thrown to the
      // caller.
      Log.e(LogTag.TAG,
"Failed to split response", e6);
      return new SingleSourceHolder(new ErrorWrapper(e6));
    }

    ResultHolder2 result;
    try {
      ListenableFuture future = null;
      // The extension send starts before parsing, and its future is paired with the parse result.
      // A send failure propagates, but release still runs in the finally block.
      if (responseExtension != null) {
        ThreadStateHolder stateHolder = StateHolder.DEFAULT_HOLDER;
        StateHolder stateHolder2 = stateHolder.first;
        StateHolder stateHolder3 = stateHolder.second;
        TraceContext2 traceContext2 = MutableTraceContext.EMPTY;
        traceContext2.getClass();
        SpanEndSignal spanEndSignal = TraceHelpers.startSpan(62, "processFutAsync", traceContext2, true);
        try {
          future = this.transport.send(executor, request.identity, responseExtension);
          spanEndSignal.attachToFuture(future);
        } catch (Throwable th) {
          try {
            spanEndSignal.close();
          } catch (Throwable th2) {
            if (th != th2) {
              ExceptionsKt.addSuppressed(th, th2);
            }
          }
          throw th;
        }
        spanEndSignal.close();
      }
      // Envelope actions are applied only when both a callback and an envelope exist. The callback
      // must be a ProtoUpdateFunction whose list and holder receive the results.
      if (envelopeCallback != null && responseEnvelope != null) {
        InnerTubeResponseHandler innerTubeResponseHandler = ((ProtoUpdateFunction) envelopeCallback).handler;
        RawResponse rawResponse3 = ((ProtoUpdateFunction) envelopeCallback).descriptor;
        List list = ((ProtoUpdateFunction) envelopeCallback).list;
        Ref.ObjectRef callback = ((ProtoUpdateFunction) envelopeCallback).callback;
        innerTubeResponseHandler.applyResponseActions(
                responseEnvelope, rawResponse3, new ListAppender2(list), new KeyLookupFunction(callback));
      }
      // A trace span covers input creation and parsing. It closes on both paths, with a close
      // failure added as suppressed.
      Closeable closeable = TraceHelpers.startSpan(67, "parseResponseProto", MutableTraceContext.EMPTY, true);
      ParseNetworkResponseProtoResult parsed;
      try {
        FlagBuffer flags = this.config.flags;
        ChunkedInput chunkedInput;
        if (flags.has(1073815716)) {
          if (flags.has(1073815716)) {
            chunkedInput = ChunkedInputs.fromBuffers(buffers);
          } else {
            chunkedInput = new StreamChunkedInput(new ByteBufferListInputStream(buffers), 4096);
          }
        } else {
          ByteSource byteSource = rawResponse.body;
          // When the buffer list is still the body's own list, the body's stream is used directly.
          // A rebuilt list is read through a stream wrapper.
          if (buffers == byteSource.buffers()) {
            chunkedInput = byteSource.openStream();
          } else {
            chunkedInput = new StreamChunkedInput(new ByteBufferListInputStream(buffers), 4096);
          }
        }
        parsed = parseResponse(rawResponse, chunkedInput, prototype, serviceListener, supplier);
      } catch (Throwable th) {
        try {
          closeable.close();
        } catch (Throwable th2) {
          if (th != th2) {
            ExceptionsKt.addSuppressed(th, th2);
          }
        }
        throw th;
      }
      closeable.close();
      result = new ParsedResponseHolder(parsed, future);
    } catch (InvalidProtocolBufferException e7) {
      // Only InvalidProtocolBufferException becomes an error holder here; other exceptions
      // propagate after release runs.
      Log.e(LogTag.TAG,
"Failed while attempting to deserialize network response", e7);
      result = new SingleSourceHolder(new ErrorWrapper(e7));
    } finally {
      // Restoring in the finally block means the in-place buffer is put back only after parsing
      // ends, whether parsing succeeded or failed.
      if (release != null) {
        release.invoke();
      }
    }
    return result;
  }
}
