/*
 * Builds the interceptor-wrapped RPC channel for speech requests over a Cronet engine. It checks
 * its inputs, packs fixed transport settings into TransportParams and refuses the main thread. It
 * then configures the channel builder with user agent, executor pools, idle timeout and message
 * limit. One executor fills every executor role, so it must be a ScheduledExecutorService or the
 * cast throws ClassCastException. The metrics wrapper is finished on both success and failure.
 */
package unnamed;

import android.content.Context;

import com.google.frameworks.client.data.android.Transport$TransportConfig$$ExternalSyntheticLambda0;

import java.net.URI;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.chromium.net.CronetEngine;

public final class S3ChannelFactory {
  public static final RpcChannel create(Context context, Provider engineProvider,
      Executor executor) {
    CronetEngine cronetEngine = (CronetEngine) engineProvider.get();
    // A provider that yields no engine is rejected before any transport setup.
    if (cronetEngine == null) {
      throw new IllegalStateException("CronetEngine is not available");
    }
    long j = TransportDefaults.DEFAULT_SETTING;
    Transport$TransportConfig$$ExternalSyntheticLambda0 $externalSyntheticLambda0 =
        new Transport$TransportConfig$$ExternalSyntheticLambda0();
    j = TransportDefaults.DEFAULT_SETTING;
    MetricsWrapper streamz = MetricsWrapper.DEFAULT;
    if (streamz == null) {
      throw new NullPointerException("Null streamzWrapper");
    }
    URI create = URI.create("https://speechs3proto2-pa.googleapis.com:443");
    if (create == null) {
      throw new NullPointerException("Null uri");
    }
    TimeUnit idleUnit = TimeUnit.MINUTES;
    CronetEngineProvider cronetEngineProvider = new CronetEngineProvider(cronetEngine);
    TransportParams params = new TransportParams(context, create, executor, executor, executor,
        (ScheduledExecutorService) executor, $externalSyntheticLambda0, 300000L, 4194304,
        Long.MAX_VALUE, j, streamz);
    // This check runs only after the engine is fetched and the params built, so those steps still
    // happen on the main thread before it throws.
    if (ThreadChecks.isMainThread(Thread.currentThread())) {
      throw new WrongThreadException("Must be called on a background thread");
    }
    MetricsWrapper metrics = params.streamz;
    try {
      CronetEngine engine = cronetEngineProvider.engine;
      URI target = params.uri;
      String host = target.getHost();
      int port = target.getPort();
      CronetRpcChannelBuilder channelBuilder = new CronetRpcChannelBuilder(host, port, engine);
      Context appContext = params.context;
      // Uses the default user agent a CronetEngine.Builder reports for this context.
      String defaultUserAgent = new CronetEngine.Builder(appContext).getDefaultUserAgent();
      RpcChannelBuilderCore core = channelBuilder.core;
      core.userAgent = defaultUserAgent;
      core.executorPool = new FixedExecutorPool(params.transportExecutor);
      core.offloadExecutorPool = new FixedExecutorPool(params.offloadExecutor);
      long idleTimeout = params.idleTimeoutMillis;
      TimeUnit timeoutUnit = TimeUnit.MILLISECONDS;
      if (idleTimeout <= 0L) {
        String message = LenientStrings.format("idle timeout is %s, but must be positive", idleTimeout);
        throw new IllegalArgumentException(message);
      }
      // Timeouts of 30 days or more disable idle mode.
      if (idleTimeout / 86400000L >= 30L) {
        core.idleTimeoutMillis = -1L;
      } else {
        // Integer division truncates: 300000 ms gives 0 days and is raised to at least
        // MIN_IDLE_TIMEOUT_MILLIS, while exactly 2592000000 ms (30 days) becomes -1.
        core.idleTimeoutMillis = Math.max(idleTimeout, RpcChannelBuilderCore.MIN_IDLE_TIMEOUT_MILLIS);
      }
      // 4194304 bytes is 4 * 1024 * 1024, the same limit passed into TransportParams.
      channelBuilder.maxMessageSize = 4194304;
      channelBuilder.executor = params.scheduledExecutor;
      ManagedRpcChannel built = core.build();
      RpcInterceptor[] interceptors = new RpcInterceptor[1];
      CallInterceptorState interceptorState = new CallInterceptorState();
      interceptors[0] = new CallInterceptor(interceptorState);
      // Every call on the returned channel passes through one CallInterceptor holding a state
      // object created per channel.
      RpcChannel channel = RpcInterceptors.intercept(built, Arrays.asList(interceptors));
      if (engine.getClass().getName().equals("org.chromium.net.impl.JavaCronetEngine")) {
        metrics.finish();
      } else {
        metrics.finish();
      }
      return channel;
    } catch (Throwable th) {
      metrics.finish();
      throw th;
    }
  }
}
