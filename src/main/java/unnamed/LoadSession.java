/*
 * Builds the state for one background load of a stream URL: a data source wrapped at priority -10,
 * a whole-resource DataSpec, and fields shared with the load thread. For http and https URIs the
 * constructor adds a cpn query parameter. It then reads a client config and, when boolean flag
 * 45627566 is true, attaches request options tagged PLAYER_CMS_PATH_PROBE_CLIENT. A null URI or
 * any other scheme leaves dataSpec null, and callers then start no load.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import android.net.Uri;
import android.text.TextUtils;

import j$.util.Optional;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

public final class LoadSession {
  public final Executor executor;
  public final ByteSource dataSource;
  public final DataSpec dataSpec;
  public final PriorityTracker bufferPool;
  public final ArenaHolder config;
  /**
   * Milliseconds StreamLoadTask2 sleeps before each open attempt, retries included; zero or less
   * skips the sleep.
   */
  public final int retryDelayMs;
  /**
   * Volatile because other threads set it to stop the load task, which polls it between reads and
   * passes.
   */
  public volatile boolean cancelled;
  /**
   * Set by the load task when it starts, so cancelling code can interrupt its sleep or wait; null
   * until then.
   */
  public Thread loadThread;

  public LoadSession(Executor executor, PlayerLoader playerLoader,
      PriorityTracker priorityTracker,
      ArenaHolder flagValueContainer,
      Uri uri, int retryDelayMs, String cpn) {
    this.cancelled = false;
    this.executor = executor;
    this.config = flagValueContainer;

    LoadListener loadListener = LoadListener.DEFAULT;

    PlayerLoaderImpl loader = (PlayerLoaderImpl) playerLoader;

    ByteSource dataSource = loader.createDataSource(loadListener);

    // -10 must match the value StreamLoadTask2 registers, since reads proceed only while it is the
    // tracker's highest priority.
    this.dataSource = new PriorityByteSource(dataSource, priorityTracker, -10);
    this.bufferPool = priorityTracker;

    ExperimentFlag flagEntry = null;
    DataSpec dataSpecCandidate = null;
    if (uri != null) {
      String scheme = uri.getScheme();
      if ("https".equals(scheme) || "http".equals(scheme)) {
        boolean hasCpn = !TextUtils.isEmpty(cpn);
        if (hasCpn) {
          QueryParamEditor cloner = new QueryParamEditor(uri);
          // An existing cpn parameter is left as it is; only a missing one is added.
          boolean missing = !cloner.params.containsKey("cpn");
          if (missing) cloner.setParam("cpn", cpn, null, false, true);
          uri = cloner.build();
        }

        FlagValues fc = flagValueContainer;
        if (fc.startOffset + 14 >= 0) {
          boolean checked = Flags.state.state;
        }
        boolean enabled = Flags.state.state;

        LoadingConfigSource configSource = fc.configSource;
        if (configSource != null) {
          ClientConfig config;
          // No cached config, so this thread blocks on the async value; a null result falls back
          // to ClientConfig.DEFAULT_INSTANCE.
          if (configSource.config == null) {
            AsyncValue single = configSource.configFuture;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new BlockingObserver();
            try {
              SubscribeHook hook = ErrorReporter6.singleSubscribeHook;
              single.subscribeActual(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              Exceptions.throwIfFatal(e);
              ErrorReporter6.onError(e);
              NullPointerException npe = new NullPointerException(
                  "Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object result = observer.blockingGet();
            config = (ClientConfig) (result != null ? result : fallback);
          } else {
            config = configSource.config;
          }

          ExperimentConfig val = config.playerFlags != null ? config.playerFlags : ExperimentConfig.DEFAULT_INSTANCE;

          val.getClass();
          ExperimentFlag flags = (ExperimentFlag) val.flags.get(45627566L);
          if (flags != null) {
            flagEntry = flags;
          }

          // Only an entry with valueCase 1, whose value is read as a Boolean, and that value true
          // takes this branch.
          if (flagEntry != null && flagEntry.valueCase == 1 && (Boolean) flagEntry.value) {
            DataSpec base = new DataSpec(uri, 0, null, 1, null,
                Collections.emptyMap(), 0, -1, null, 0, null);
            Uri baseUri = base.uri;
            String label = base.label;
            long offset = base.uriPositionOffset;
            int method = base.httpMethod;
            byte[] body = base.httpBody;
            Map headers = base.httpRequestHeaders;
            long position = base.position;
            long length = base.length;
            String key = base.key;
            int specFlags = base.flags;
            RequestOptionsBuilder builder = new RequestOptionsBuilder();
            builder.enabled = false;
            builder.mode = 1;
            builder.policy = NetworkPolicy.DEFAULT;
            builder.clientTag = Optional.of(ClientTag.PLAYER_CMS_PATH_PROBE_CLIENT);
            RequestOptions options = builder.build();
            // Copies every field of base and adds the options; the early return sets both final
            // fields here instead of at the end.
            dataSpecCandidate = new DataSpec(baseUri, offset, label, method, body,
                headers, position, length, key, specFlags, options);
            this.dataSpec = dataSpecCandidate;
            this.retryDelayMs = retryDelayMs;
            return;
          }
        }

        dataSpecCandidate = new DataSpec(uri, 0, null, 1, null,
            Collections.emptyMap(), 0, -1, null, 0, null);
      }
    }

    this.dataSpec = dataSpecCandidate;
    this.retryDelayMs = retryDelayMs;
  }
}
