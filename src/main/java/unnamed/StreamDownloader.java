/*
 * Downloads a byte range of one stream format into a span cache, and calls sharing the injected
 * lock run one at a time. download builds the request URI, cache key and DataSpec and chooses an
 * upstream source. It wraps that source in a CacheDataSource when the supplier yields a cache,
 * then feeds it through a second CacheDataSource whose sink writes to the CacheHolder's cache.
 * Reading goes through a priority wrapper that can preempt the transfer, after which it resumes at
 * the next unread byte. Thirty seconds without movement aborts, and cancelled can be set from
 * another thread to stop reading.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

import j$.util.Optional;

import java.security.Key;
import java.util.Collections;
import java.util.Map;
import java.util.NavigableSet;
import java.util.concurrent.TimeUnit;

import androidx.media3.datasource.TransferListener;

public final class StreamDownloader {
  public final Object idLock;
  /**
   * Held for the whole of download, so downloaders given the same lock object transfer one at a
   * time, including while waiting for priority.
   */
  private final Object lock;
  public final CacheStreamFactory cacheStreamFactory;
  public final PlaybackFlags flags;
  public DownloadProgressListener progressListener;
  public volatile boolean completed;
  /**
   * volatile so a flag set on another thread is seen; cancelled is checked before each read of up
   * to 4096 bytes.
   */
  public volatile boolean cancelled;
  private final Supplier cacheSupplier;
  private final ContentSpanCache primaryCache;
  private final CacheHolder cacheHolder;
  private final Key encryptionKey;
  private final Key decryptionKey;
  private final PlayerLoader dataSourceFactory;
  private final Clock3 clock;
  private final buj retryPolicy;
  /**
   * Starts at -1, so the first read always counts as progress; with lastTimeMs it is kept across
   * download calls, not reset per call.
   */
  private long lastBytes;
  private long lastTimeMs;
  private final Optional encryptionKeyProvider;
  /**
   * When true the request length is open-ended, the cache key ends in .1, the cpn is not added to
   * the URI, and write flag 4 is omitted.
   */
  private final boolean cacheOnly;

  public StreamDownloader(Supplier cacheSupplier, ContentSpanCache primaryCache, Key encryptionKey,
                          Key decryptionKey, PlayerLoader dataSourceFactory, CacheHolder cacheHolder,
                          Clock3 clock, Object lock, CacheStreamFactory cacheStreamFactory,
                          buj retryPolicy, Optional encryptionKeyProvider,
                          PlaybackFlags flags, boolean cacheOnly) {
    this.idLock = new Object();
    this.cancelled = false;
    this.completed = false;

    this.primaryCache = primaryCache;

    this.cacheSupplier = cacheSupplier;

    this.encryptionKey = encryptionKey;
    this.decryptionKey = decryptionKey;
    dataSourceFactory.getClass();
    this.dataSourceFactory = dataSourceFactory;
    this.cacheHolder = cacheHolder;
    this.clock = clock;
    this.lock = lock;
    this.cacheStreamFactory = cacheStreamFactory;
    this.retryPolicy = retryPolicy;
    encryptionKeyProvider.getClass();
    this.encryptionKeyProvider = encryptionKeyProvider;
    this.cacheOnly = cacheOnly;
    this.flags = flags;
    this.lastBytes = -1L;
  }


  /**
   * Reads right bytes starting at left (open-ended in cache-only mode) and stores them through
   * primaryCache; any throwable, checked or not, is rethrown unchecked at the end.
   */
  public final void download(FormatStreamModel formatStreamModel, long left, long right,
                             PlayerConfigModel playerConfigModel, String cpn,
                             TransferListener transferListener, TransferListener cacheTransferListener) {
    try {
      synchronized (this.lock) {
        cbk dataSource;
        Uri uri;
        StreamFormat streamFormat = formatStreamModel.proto;
        // For id v1, formatted itag part F and lastModifiedMs 1700 the key is v1.F.1700, or
        // v1.F.1700.1 in cache-only mode, keeping the two modes' cached bytes under different
        // keys.
        String cacheKey = formatStreamModel.id + "." + FileNames.formatWithColon(streamFormat.itag, streamFormat.suffix) +
            "." + streamFormat.lastModifiedMs + (this.cacheOnly ? ".1" : "");

        // Outside cache-only mode a non-empty cpn sets the URI's cpn query parameter; the entry
        // returned by putQueryParam has its old slot in params set to null.
        if (!TextUtils.isEmpty(cpn) && !this.cacheOnly) {
          Uri streamUri = formatStreamModel.uri;
          QueryParamEditor qpe = new QueryParamEditor(streamUri);
          if (cpn == null) {
            QueryParam removedParam = (QueryParam) qpe.paramsByName.remove("cpn");
            if (removedParam != null) {
              qpe.params.set(removedParam.index, null);
            }
          } else {
            QueryParam replacedParam = qpe.putQueryParam("cpn", cpn, null, false, true);
            if (replacedParam != null) {
              qpe.params.set(replacedParam.index, null);
            }
          }
          uri = qpe.build();
        } else {
          uri = formatStreamModel.uri;
        }

        long dataSpecRight;
        // -1 requests everything from left; in this mode the real length is taken from the first
        // open below.
        if (this.cacheOnly) {
          dataSpecRight = -1L;
        } else {
          dataSpecRight = right;
        }

        AbstractExperimentFlags experimentFlags = this.flags;
        Map map = Collections.EMPTY_MAP;
        RequestInfo requestInfo;

        // Request info is attached only when the streaming experiment flag below is a true
        // boolean; any other case leaves the DataSpec's custom data null.
        FlagValues requestInfoFlag = experimentFlags.downloadRequestInfoFlag;
        if (requestInfoFlag.index + 14 >= 0) {
          boolean requestInfoTracing = TracingUtil.NOOP.enabled;
        }
        TraceFlag traceFlag = TracingUtil.NOOP;
        boolean requestInfoTracing = traceFlag.enabled;
        ConfigCache configCache = requestInfoFlag.configCache;
        if (configCache != null) {
          PlayerConfigProto config;
          // Same lookup as CacheInterceptor: a cached config is used directly, otherwise this
          // thread blocks for the stream's first value and uses the default if it is null.
          if (configCache.cachedConfig == null) {
            bvkf configFlowable = configCache.configFlowable;
            Object defaultConfig = PlayerConfigProto.defaultInstance;
            BlockingObserver subscriber = new FirstValueObserver();
            try {
              bvlt onSubscribeHook = ErrorReporter6.t;
              configFlowable.e(subscriber);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              Exceptions.throwIfFatal(e);
              ErrorReporter6.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            // Blocks until the first config value is available.
            Object firstConfig = subscriber.blockingGet();
            config = (PlayerConfigProto) (firstConfig != null ? firstConfig : defaultConfig);
          } else {
            config = configCache.cachedConfig;
          }
          ExperimentConfig requestInfoExperiments = config.streamingExperimentConfig;
          if (requestInfoExperiments == null) {
            requestInfoExperiments = ExperimentConfig.DEFAULT_INSTANCE;
          }
          requestInfoExperiments.getClass();
          ExperimentFlag requestInfoExperiment = (ExperimentFlag) requestInfoExperiments.flags.get(45627566L);
          if (requestInfoExperiment == null) {
            requestInfoExperiment = null;
          }
          if (requestInfoExperiment != null && requestInfoExperiment.valueCase == 1
              && (Boolean) requestInfoExperiment.value) {
            RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder();
            requestInfoBuilder.enabled = false;
            requestInfoBuilder.requestType = 1;
            requestInfoBuilder.qoeLogger = QoeLoggers.INSTANCE;
            requestInfoBuilder.optionalSignals = Optional.of(RequestOrigin.MEDIA_EXO_CACHE_DOWNLOADER);
            requestInfo = requestInfoBuilder.build();
          } else {
            requestInfo = null;
          }
        } else {
          requestInfo = null;
        }

        uri.getClass();
        // cacheKey on the spec is the key the cleanup at the end searches for spans; the empty map
        // adds no request headers.
        DataSpec dataSpec = new DataSpec.Builder()
                .setUri(uri).setUriPositionOffset(0L).setHttpMethod(1).setHttpBody(null)
                .setHttpRequestHeaders(map).setPosition(left).setLength(dataSpecRight)
                .setKey(cacheKey).setFlags(4).setCustomData(requestInfo).build();

        FlagValues cpnDataSourceFlag = experimentFlags.dataSourceWithCpnFlag;
        if (cpnDataSourceFlag.index + 355 >= 0) {
          boolean cpnTracing = traceFlag.enabled;
        }
        boolean cpnTracing = traceFlag.enabled;
        ConfigSource snapshot = cpnDataSourceFlag.snapshot;
        if (snapshot != null) {
          ExperimentConfig cpnExperiments = snapshot.getConfig().experimentConfig;
          if (cpnExperiments == null) {
            cpnExperiments = ExperimentConfig.DEFAULT_INSTANCE;
          }
          cpnExperiments.getClass();
          ExperimentFlag cpnExperiment = (ExperimentFlag) cpnExperiments.flags.get(45765988L);
          if (cpnExperiment == null) {
            cpnExperiment = null;
          }
          // When the cpn experiment is a true boolean the factory also gets the cpn, with null
          // turned into an empty string, and the format id; otherwise only the player config.
          if (cpnExperiment != null && cpnExperiment.valueCase == 1 && (Boolean) cpnExperiment.value) {
            String nonNullCpn;
            if (cpn == null) {
              nonNullCpn = "";
            } else {
              nonNullCpn = cpn;
            }
            dataSource = this.dataSourceFactory.
                createDataSource(playerConfigModel, nonNullCpn,
                Optional.ofNullable(formatStreamModel.id));
          } else {
            dataSource = this.dataSourceFactory.createDataSource(playerConfigModel);
          }
        } else {
          dataSource = this.dataSourceFactory.createDataSource(playerConfigModel);
        }

        // The supplier is asked on every call; a null cache leaves the upstream unwrapped at this
        // stage.
        ContentSpanCache cache = (ContentSpanCache) this.cacheSupplier.get();
        if (cache != null) {
          cbk cacheReadSource;
          HttpSource cacheDataSource = new HttpSource("Downloader");
          // The read source is wrapped in caz only when an encryption key exists; the same choice
          // is made again for the primary cache's read source below.
          if (this.encryptionKey != null) {
            byte[] encryptionKey = this.encryptionKey.getEncoded();
            cacheReadSource = new caz(encryptionKey, cacheDataSource);
          } else {
            cacheReadSource = cacheDataSource;
          }

          dataSource = new CacheDataSource(cache, dataSource, cacheReadSource, null, 5, transferListener);
        }

        Optional encryptionKeyProvider = this.encryptionKeyProvider;
        cbk cacheDataSource;
        // The key is fetched from the key store by alias on each call and wraps the whole upstream
        // chain built so far.
        if (encryptionKeyProvider.isPresent()) {
          KeyStoreHolder holder = (KeyStoreHolder) encryptionKeyProvider.get();
          byte[] encoded = holder.keyStore.getKey(holder.alias).getEncoded();
          cacheDataSource = new caz(encoded, dataSource);
        } else {
          cacheDataSource = dataSource;
        }

        ContentSpanCache cacheHolderPrimaryCache = this.cacheHolder.primaryCache;
        PlaybackFlags cacheHolderFlags = this.cacheHolder.cacheOptions;
        // The sink always targets the CacheHolder's cache with a 20480 buffer; a decryption key
        // wraps it in cay with its own 4096-byte buffer.
        cbi cacheDataSink = new CacheDataSink(cacheHolderPrimaryCache, 20480, cacheHolderFlags);

        if (this.decryptionKey != null) {
          byte[] cacheDataSinkKey = this.decryptionKey.getEncoded();
          cacheDataSink = new cay(cacheDataSinkKey, cacheDataSink, new byte[4096]);
        }

        // 1 always, plus 4 outside cache-only mode: 5 for normal downloads, 1 for cache-only.
        int writeOrThrowFlag = 0 | 1;
        if (!this.cacheOnly) {
          writeOrThrowFlag |= 4;
        }

        cbk downloadCacheReadSource;
        HttpSource downloadCacheSource = new HttpSource("Downloader");
        if (this.encryptionKey != null) {
          byte[] encryptionKey = this.encryptionKey.getEncoded();
          downloadCacheReadSource = new caz(encryptionKey, downloadCacheSource);
        } else {
          downloadCacheReadSource = downloadCacheSource;
        }

        // This layer looks up primaryCache while its sink writes to the CacheHolder's cache;
        // nothing here requires them to be the same object.
        CacheDataSource cacheDataSource2 = new CacheDataSource(
            this.primaryCache, cacheDataSource, downloadCacheReadSource, cacheDataSink, writeOrThrowFlag,
            cacheTransferListener);

        buj retryPolicy = this.retryPolicy;
        // cch takes the cache chain, the shared retryPolicy and priority -10, the same value
        // registered and awaited in the loop below.
        cch priorityDataSource = new cch(cacheDataSource2, retryPolicy, -10);

        byte[] tempBuffer = new byte[4096];

        // Starts as the requested length; in cache-only mode setReadUpperBound lets the first open
        // replace it with the opened length.
        long readUpperBound = dataSpec.length;
        boolean isCompleted = false;
        boolean setReadUpperBound = this.cacheOnly;
        DataSpec currentDataSpec = dataSpec;

        while (!isCompleted) {
          Object priorityLock = retryPolicy.a;

          synchronized (priorityLock) {
            // Registration happens on every pass, before waiting; the outer finally calls
            // retryPolicy.a(-10) once per pass, pairing each add with one such call.
            retryPolicy.b.add(-10);
            retryPolicy.c = Math.max(retryPolicy.c, -10);
          }

          try {
            long offset;

            // Waits until this download holds the highest priority.
            synchronized (priorityLock) {
              while (retryPolicy.c != -10) {
                priorityLock.wait();
              }
              offset = 0L;
            }

            try {
              offset = 0L;
              // Each pass reopens the current spec; offset restarts at 0 because it counts bytes
              // from that spec's position.
              long openedLength = priorityDataSource.b(currentDataSpec);
              if (setReadUpperBound) {
                readUpperBound = openedLength;
              }

              while (true) {
                // Cleared once reading starts, so a reopen after preemption, which sees only the
                // remaining length, never overwrites readUpperBound.
                setReadUpperBound = false;
                if (this.cancelled) {
                  break;
                }
                // The buffer contents are not used after the read; a negative count ends the pass.
                int numRead = priorityDataSource.a(tempBuffer, 0, 4096);
                if (numRead < 0) {
                  break;
                }
                offset += (long) numRead;
                long position = currentDataSpec.position + offset;
                // The position repeats only after a zero-byte read, or when a new call starts
                // where the last one ended; the timer resets whenever the position moves.
                if (position == this.lastBytes) {
                  long timeMs = this.clock.now();
                  TimeUnit unit = TimeUnit.MILLISECONDS;
                  TimeUnit seconds = TimeUnit.SECONDS;
                  // Gives up when no progress has been made for 30 seconds.
                  if (timeMs - this.lastTimeMs >= 30000L) {
                    throw new DownloadStalledException();
                  }
                } else {
                  this.lastBytes = position;
                  this.lastTimeMs = this.clock.now();
                  DownloadProgressListener progressListener = this.progressListener;
                  if (progressListener != null) {
                    progressListener.onProgress(formatStreamModel, position);
                  }
                }
              }
            } catch (bui e) {
              // Preempted by a higher priority task: resume from where reading stopped.
              long length = currentDataSpec.length;
              // Example: length 10000 preempted at offset 4096 reopens at position plus 4096 for
              // 5904 bytes; an open-ended length stays -1 and is never counted complete here.
              isCompleted = offset == length;
              if (!isCompleted) {
                currentDataSpec = currentDataSpec.subrange(offset, length == -1L ? -1L : length - offset);
              }
              // continue still runs both finally blocks, so priorityDataSource.a.f() and
              // retryPolicy.a(-10) run before the next pass registers again.
              continue;
            } finally {
              priorityDataSource.a.f();
            }

            setReadUpperBound = false;
            isCompleted = true;
          } finally {
            this.retryPolicy.a(-10);
          }
        }

        // Differs only when the first open replaced readUpperBound, as in cache-only mode, so the
        // spec is rebuilt to cover the bytes actually read before span removal.
        if (dataSpecRight != readUpperBound) {
          uri.getClass();
          dataSpec = new DataSpec.Builder()
                  .setUri(uri).setUriPositionOffset(0L).setHttpMethod(1).setHttpBody(null)
                  .setHttpRequestHeaders(map).setPosition(left).setLength(readUpperBound)
                  .setKey(cacheKey).setFlags(4).setCustomData(requestInfo).build();
        }

        // A cancelled download drops the spans it wrote.
        if (this.cancelled && this.completed) {
          String spanKey = dataSpec.key;
          if (spanKey != null) {
            ContentSpanCache cache2 = this.primaryCache;
            // Removes spans lying wholly inside the spec: for position 0 and length 1000, a span
            // at 200 of 800 bytes goes, one at 900 of 200 bytes stays.
            for (CacheSpan next : (NavigableSet<CacheSpan>) cache2.getCachedSpans(spanKey)) {
              long nextPosition = next.position;
              long dataSpecPosition = dataSpec.position;
              if (nextPosition >= dataSpecPosition
                  && nextPosition + next.length <= dataSpecPosition + dataSpec.length) {
                cache2.removeSpan(next);
              }
            }
          }
        }
      }
    } catch (Throwable undeclared) {
      // download declares no checked exceptions, so rethrow lets any throwable, including an
      // InterruptedException from wait, leave unchanged.
      throw rethrow(undeclared);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
