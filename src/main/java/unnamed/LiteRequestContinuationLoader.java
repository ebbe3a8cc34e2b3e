/*
 * Fetches the next page of a paged response through RequestTransport and reports it to a listener.
 * Callers first supply the continuation with setResult and optional callbacks with setQuery and
 * addCallback. cancel() then sends the request, but only when the continuation has a non-empty
 * token and no fetch is in flight. ContinuationSuccessHandler and ContinuationFailureHandler
 * receive the outcome and clear disposable, and load() disposes an in-flight fetch.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;

import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LiteRequestContinuationLoader implements ResultSource {

  public static final batd LOGGER = batd.getLogger();

  public final Converter responseConverter;

  /**
   * The template proto given by the provider, such as BrowseResponse.DEFAULT_INSTANCE, which is
   * set on every request this loader builds.
   */
  private final MessageLite request;
  private final RequestTransport transport;
  /**
   * Non-null while a fetch is running, when it holds the CallbackObserver. It is cleared by the
   * success and failure handlers or by load().
   */
  public Disposable disposable;
  public Continuation continuation;
  public MessageSink responseCallback;
  public LoadCallback2 listener;

  public LiteRequestContinuationLoader(MessageLite request, Converter responseConverter,
      RequestTransport transport) {
    this.request = request;
    this.responseConverter = responseConverter;
    this.transport = transport;
  }

  @Override
  public final void load() {
    Disposable disposable = this.disposable;
    if (disposable != null) {
      DisposableHelper.dispose((AtomicReference) disposable);
    }

    this.disposable = null;
  }

  @Override
  public final void setResult(Continuation continuation) {
    this.continuation = continuation;
  }

  @Override
  public final void setQuery(MessageSink responseCallback) {
    this.responseCallback = responseCallback;
  }

  @Override
  public final void addCallback(LoadCallback2 listener) {
    this.listener = listener;
  }

  @Override
  public final void cancel() {
    Continuation cont = this.continuation;
    // Guards against starting a second fetch and against an absent or exhausted continuation. When
    // any check fails, the call does nothing.
    if (cont != null && !cont.getContinuationToken().isEmpty() && this.disposable == null) {
      LoadCallback2 listener = this.listener;
      if (listener != null) {
        // The listener learns which continuation is being fetched before the request goes out.
        listener.onLoadedResult(this.continuation);
      }
      RequestTransport transport = this.transport;
      Continuation cont2 = this.continuation;
      MessageLite request = this.request;

      RequestBuilder7 builder = new RequestBuilder7();
      byte[] emptyBytes = EmptyByteArrays.EMPTY;
      ByteString empty = ByteString.EMPTY;
      ByteString defaultParams;
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        defaultParams = ByteString.EMPTY;
      } catch (InvalidProtocolBufferException e) {
        throw new AssertionError(
            "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
      }
      if (defaultParams == null) {
        throw new NullPointerException("Null clickTrackingParams");
      }
      builder.clickTrackingParams = defaultParams;
      builder.timeoutPolicy = 1;
      builder.flags = 0;
      builder.retryPolicy = 1;
      builder.continuation = cont2;

      byte[] continuationTrackingBytes = cont2.getRequestTrackingParams();
      int len = continuationTrackingBytes.length;
      ByteString bytes;
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        // Copies the tracking params. For example, a three-byte array becomes a fresh three-byte
        // ByteString, and an empty array becomes ByteString.EMPTY.
        if (len == 0) {
          bytes = ByteString.EMPTY;
        } else {
          if (len < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + len);
          byte[] copy = new byte[len];
          System.arraycopy(continuationTrackingBytes, 0, copy, 0, len);
          bytes = ByteString.copyFrom(copy);
        }
      } catch (InvalidProtocolBufferException e) {
        throw new AssertionError(
            "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
      }

      if (bytes == null) {
        throw new NullPointerException("Null clickTrackingParams");
      }
      // These tracking bytes replace the empty clickTrackingParams set earlier.
      builder.clickTrackingParams = bytes;

      if (request == null) {
        throw new NullPointerException("Null proto");
      }
      builder.message = request;
      builder.flags = 0;
      builder.retryPolicy = 1;

      // Only the response stream of the returned handle is kept.
      bvkf configLoader =
          ((RequestResponse) transport.makeRequest(builder.build())).responses;

      ValueConsumer success =
          new ContinuationSuccessHandler(this);

      ValueConsumer failure =
          new ContinuationFailureHandler(this);

      Action5 emptyAction = bvnb.c;
      CallbackObserver subscriber = new CallbackObserver(success, failure, emptyAction);

      try {
        SubscribeHook streamHooked = ErrorReporter6.subscribeHook;

        configLoader.e(subscriber);

      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable error) {
        Exceptions.throwIfFatal(error);
        ErrorReporter6.onError(error);
        NullPointerException wrapped = new NullPointerException(
            "Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(error);
        throw wrapped;
      }

      // Set only after subscribing succeeds, so later cancel() calls are skipped until a handler
      // clears it.
      this.disposable = subscriber;
    }
  }
}
