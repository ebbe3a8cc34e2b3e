/*
 * Runs one HTTP request to its response start on the caller's thread through a Cronet engine. The
 * constructor unpacks a CronetClientConfigWithCache into timeouts, the engine provider, a
 * user-agent header decorator and an HttpsEnforcer shared by all clients of that config.
 * createRequest builds a Cronet UrlRequest with a fresh CronetResultCallback and a
 * CronetRequestState as its executor, starts it, calls readChunk until a callback marks the state
 * finished, and returns the callback's result or throws its exception. CronetRequestCallback reads
 * cache and requestOptions from this client while handling redirects.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

import javax.inject.Provider;

import org.chromium.net.CronetEngine;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataProviders;
import org.chromium.net.UrlRequest;

/** Synchronous {@link RequestHandler} backed by a Cronet engine. */
public final class CronetHttpClient extends RequestHandler
{
  protected final Provider engineProvider;
  private final int connectTimeoutMs;
  private final int readTimeoutMs;
  protected final HeaderFilter headerDecorator;
  protected final HttpsEnforcer cache;
  public final FlagValues requestOptions;

  /**
   * The config must be a CronetClientConfigWithCache holding an HttpClientConfig, and the header
   * provider a HeaderFilterProvider. Anything else throws ClassCastException.
   */
  public CronetHttpClient(CronetClientConfig config, FlagValues requestOptions)
  {
    CronetClientConfigImpl configImpl = (CronetClientConfigImpl) config;
    engineProvider = configImpl.cronetEngineProvider;
    HttpClientConfig clientConfig = (HttpClientConfig) configImpl.httpClientConfig;
    connectTimeoutMs = clientConfig.connectionTimeoutMs;
    readTimeoutMs = clientConfig.readTimeoutMs;
    CronetClientConfigWithCache cachedConfig = (CronetClientConfigWithCache) config;
    // The cache is created once per config, guarded by the config itself.
    if (!cachedConfig.cacheInitialized)
    {
      // Every client built from one config shares one HttpsEnforcer, or null when
      // installSecureRequestEnforcer is false. The unlocked check is valid because
      // cacheInitialized is volatile and written last.
      synchronized (config)
      {
        if (!cachedConfig.cacheInitialized)
        {
          HttpsEnforcer newCache =
            ((HttpClientConfig) configImpl.httpClientConfig).installSecureRequestEnforcer
              ? new HttpsEnforcer()
              : null;
          cachedConfig.cache = newCache;
          cachedConfig.cacheInitialized = true;
        }
      }
    }
    cache = cachedConfig.cache;
    // The user agent is read once, as a String, so later changes to the supplier do not reach this
    // client.
    String userAgent =
      (String) ((HeaderFilterProvider) configImpl.headerDecoratorProvider).stringSupplier.get();
    headerDecorator = new NoAcceptEncodingHeaders(userAgent);
    this.requestOptions = requestOptions;
  }

  /** Executes the request synchronously. */
  @Override
  public final Response createRequest(Request2 request)
  {
    try
    {
      // getMethod supplies the URL and getUrl().getVerb() supplies the HTTP method below. When an
      // enforcer exists, the URL is checked before any Cronet work, so a rejected URL throws
      // before a request is built.
      String url = request.getMethod();
      if (cache != null) HttpsEnforcer.enforceHttps(url);
      CronetRequestState requestState = new CronetRequestState(connectTimeoutMs, readTimeoutMs);
      CronetRequestCallback callback = new CronetResultCallback(requestState, this);
      // The engine is fetched from the delegate on every request; a provider without a delegate
      // throws IllegalStateException, which leaves through the catch unchanged.
      InjectProvider engine = ((DelegatingProvider) engineProvider).delegate;
      if (engine == null)
      {
        throw new IllegalStateException();
      }
      UrlRequest.Builder engineBuilder = ((CronetEngine) engine.get())
        .newUrlRequestBuilder(url, callback, requestState);
      engineBuilder.setHttpMethod(request.getUrl().getVerb());
      HeaderCollection headerCollection = request.getHeaders();
      headerDecorator.applyTo(engineBuilder, headerCollection.asList());
      if (request.getBody() != null)
      {
        RequestBody body = request.getBody();
        ByteBuffer directBuffer = body.asByteBuffer();
        UploadDataProvider uploadDataProvider;
        // A body that exposes a ByteBuffer is uploaded straight from that buffer; otherwise
        // StreamUploadDataProvider streams it and reopens the body on rewind.
        if (directBuffer != null)
        {
          uploadDataProvider = UploadDataProviders.create(directBuffer);
        } else
        {
          uploadDataProvider = new StreamUploadDataProvider(body);
        }
        engineBuilder.setUploadDataProvider(uploadDataProvider, requestState);
      }
      engineBuilder.setPriority(2);
      FlagValues flags = requestOptions;
      if (flags.startOffset + 14 >= 0)
      {
        boolean enabled = Flags.state.loaded;
      }
      boolean enabled = Flags.state.loaded;
      LoadingConfigSource configStore = flags.configSource;
      // Traffic-stats tagging is decided only when a config source exists; without one, no tag is
      // set.
      if (configStore != null)
      {
        ClientConfig clientConfig;
        if (configStore.config == null)
        {
          // Blocks for the first emitted config, falling back to the default instance.
          bvkf configSource = configStore.configFuture;
          Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver subscriber = new FirstValueObserver();
          // Reactive Streams lets subscribe throw only NullPointerException. Any other non-fatal
          // failure is reported to ErrorReporter6 and wrapped in one, keeping it as the cause.
          try
          {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            configSource.e(subscriber);
          } catch (NullPointerException subscribeFailure)
          {
            throw subscribeFailure;
          } catch (Throwable subscribeFailure)
          {
            Exceptions.throwIfFatal(subscribeFailure);
            ErrorReporter6.onError(subscribeFailure);
            NullPointerException wrapped =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(subscribeFailure);
            throw wrapped;
          }
          Object firstConfig = subscriber.blockingGet();
          clientConfig = (ClientConfig) (firstConfig != null ? firstConfig : defaultConfig);
        } else
        {
          clientConfig = configStore.config;
        }
        ExperimentConfig featureFlags = clientConfig.experimentConfig;
        // A config without experiment settings is treated as the default ExperimentConfig, and
        // that map is searched instead.
        if (featureFlags == null)
        {
          featureFlags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flagValue = featureFlags.flags.get(45627566L);
        // A tag is set only when the flag is present, has valueCase 1 and holds true. A present
        // request tag must be a NetworkRequestType or the cast throws, and without a tag the
        // CRONET_HTTP_CLIENT id is used.
        if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value)
        {
          if (request.getTag().isPresent())
          {
            engineBuilder.setTrafficStatsTag(((NetworkRequestType) request.getTag().get()).typeId);
          } else
          {
            engineBuilder.setTrafficStatsTag(NetworkRequestType.CRONET_HTTP_CLIENT.typeId);
          }
        }
      }
      UrlRequest urlRequest = engineBuilder.build();
      urlRequest.start();
      // All callbacks except a followed redirect set finished, and onResponseStarted is one of
      // them, so this method returns once headers arrive and the body is read later through the
      // handle stream. The first pass requests offset plus chunkSize and later passes request
      // chunkSize alone.
      if (!requestState.finished)
      {
        requestState.readChunk(urlRequest, requestState.offset + requestState.chunkSize);
      }
      while (!requestState.finished)
      {
        requestState.readChunk(urlRequest, requestState.chunkSize);
      }
      // The exception is checked first, so a recorded failure is thrown even if a response had
      // started. If none was recorded and no response started, for example after a cancel with the
      // canceled flag set, a plain IOException is thrown.
      IOException callbackException = callback.exception;
      if (callbackException != null)
      {
        throw callbackException;
      }
      if (!callback.responseStarted)
      {
        throw new IOException();
      }
      return (Response) callback.result;
    } catch (Throwable thrown)
    {
      // Every throwable, checked IOException included, leaves with its original type, though
      // createRequest declares none.
      throw rethrowUnchecked(thrown);
    }
  }

  /** Rethrows any throwable, including checked ones, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so it never fails and the original throwable is thrown.
    // The RuntimeException return type only lets callers write throw; nothing is ever returned.
    throw (T) thrown;
  }
}
