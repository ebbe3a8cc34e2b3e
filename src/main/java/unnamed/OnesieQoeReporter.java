/*
 * Collects QoE reports for one playback session and sends them to a QoeClient tied to that
 * session's logger, or buffers them while no client exists. The client is looked up in the
 * registry at construction and again by attachClient, which replays the buffered errors and
 * key/value pairs once a logger is found. reportError turns an IOException into an error type and
 * a semicolon-separated detail message before reporting it. After construction, every method reads
 * and writes client and the buffers only under lock.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import j$.util.Optional;

import java.io.EOFException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.net.NetworkException;
import org.chromium.net.QuicException;

public final class OnesieQoeReporter {
  private final QoeSessionRegistry clientRegistry;
  private final String sessionId;
  /**
   * Entries waiting for a client, kept in arrival order; replaying them does not clear them.
   */
  private final List pendingKeyValues;
  private final List pendingEvents;
  private final SessionConfig sessionConfig;
  public final Object lock;
  /**
   * Null until the registry has a logger for sessionId; once set, this class never resets it.
   */
  public QoeClient client;

  public OnesieQoeReporter(QoeSessionRegistry clientRegistry, String sessionId, SessionConfig sessionConfig,
      PlayerConfig cronetEngines) {
    super();
    this.lock = new Object();
    this.clientRegistry = clientRegistry;
    this.sessionId = sessionId;
    this.pendingKeyValues = new ArrayList();
    this.pendingEvents = new ArrayList();
    this.sessionConfig = sessionConfig;

    // The registry must be a QoeStatsClient or the cast throws ClassCastException; a session with
    // no logger leaves the client null for now.
    QoeStatsClient registry = (QoeStatsClient) clientRegistry;
    EventLogger3 logger = (EventLogger3) registry.sessions.get(sessionId);
    MainThreadQoeClient newClient;
    if (logger == null) {
      newClient = null;
    } else {
      // The client gets a Handler bound to the main looper and the no-op player listener.
      newClient = new MainThreadQoeClient(new Handler(Looper.getMainLooper()), logger, PlayerListener.NO_OP, cronetEngines);
    }

    this.client = newClient;
  }

  public final void attachClient(PlayerConfig cronetEngines) {

    Object lock = this.lock;
    synchronized (lock) {
      // Only a reporter that still has no client looks one up, so buffered entries are replayed at
      // most once, on the first successful attach.
      if (this.client == null) {
        QoeSessionRegistry registry = this.clientRegistry;
        String sessionId = this.sessionId;

        EventLogger3 logger = (EventLogger3) ((QoeStatsClient) registry).sessions.get(sessionId);
        this.client = logger == null ? null : new MainThreadQoeClient(new Handler(Looper.getMainLooper()), logger, PlayerListener.NO_OP, cronetEngines);
        QoeClient client = this.client;
        if (client == null) {
          // Logs with a fresh Exception to capture a stack trace; the buffers stay intact so a
          // later call can retry.
          OnesieLogger.log("OnesieQoeReporter: No Qoe Client.", new Exception());
        } else {
          // Errors are replayed before key/value pairs, and each list keeps its original order.
          Iterator iterator = this.pendingEvents.iterator();

          while (iterator.hasNext()) {
            PlaybackError event = (PlaybackError) iterator.next();
            client.onPlaybackError(event);
          }

          iterator = this.pendingKeyValues.iterator();

          while (iterator.hasNext()) {
            KeyValue kv = (KeyValue) iterator.next();
            String key = kv.getKey();
            String value = kv.getValue();
            client.putKeyValue(key, value);
          }
        }
      }

    }
  }

  public final void reportEvent(PlaybackError event) {
      synchronized (this.lock) {
        QoeClient client = this.client;
        if (client != null) {
          client.onPlaybackError(event);
        } else {
          // Held until attachClient finds a logger.
          this.pendingEvents.add(event);
        }
      }
  }

  /**
   * Classifies e by its concrete type, checked in the order below, into an error type and a detail
   * string of "tag.value;" entries. The result is then reported, or buffered, as a non-fatal error
   * in the ONESIE category.
   */
  public final void reportError(IOException e) {
      synchronized (this.lock) {
        SessionConfig config = this.sessionConfig;
        ErrorCategory category = ErrorCategory.ONESIE;
        String errorType;
        StringBuilder errorMessageBuilder = new StringBuilder();
        errorMessageBuilder.append("");
        Throwable cause = e.getCause();

        // A QoeReportableException supplies its own type and optional details.
        if (e instanceof QoeReportableException) {
          errorType = ((QoeReportableException) e).getErrorType(false);
          if (!((QoeReportableException) e).getDetails().isEmpty()) {
            errorMessageBuilder.append(((QoeReportableException) e).getDetails());
            errorMessageBuilder.append(';');
          }
        } else if (e instanceof EOFException) {
          errorType = "player.eof";
        } else if (e instanceof SegmentIoException) {
          errorType = "offline.nocontent";
        } else if (e instanceof ChunkIoException) {
          errorType = "net.accessdisallowed";
        } else if (e instanceof FileAccessException) {
          errorType = "file";
          // Example: a cause of type IOException with message "denied" adds
          // "c.IOException;m.denied;".
          if (cause != null) {
            errorMessageBuilder.append("c.");
            errorMessageBuilder.append(cause.getClass().getSimpleName());
            errorMessageBuilder.append(";m.");
            errorMessageBuilder.append(cause.getMessage());
            errorMessageBuilder.append(';');
          }
        } else if (e instanceof DataSourceException) {
          DataSourceException dataSourceException = (DataSourceException) e;
          NetworkMonitor networkMonitor = config.networkMonitor;
          // A present, non-legacy network monitor overrides every subtype with net.unavailable;
          // the er., rn., shost. and cnconstat. entries are still added below.
          if (networkMonitor != null && !networkMonitor.isLegacy()) {
            errorType = "net.unavailable";
          } else if (dataSourceException instanceof LoadTimeoutException) {
            errorMessageBuilder.append("type.loadtimeout;");
            errorType = "net.timeout";
          } else if (dataSourceException instanceof BadStatusException) {
            BadStatusException badStatus = (BadStatusException) dataSourceException;
            int responseCode = badStatus.responseCode;
            errorMessageBuilder.append("rc.");
            errorMessageBuilder.append(responseCode);
            errorMessageBuilder.append(';');
            // isStaleConfig chooses between staleconfig and net.badstatus; either way the response
            // code is recorded, e.g. "rc.404;".
            boolean stale = config.isStaleConfig(badStatus, null);
            if (true == stale) {
              errorType = "staleconfig";
            } else {
              errorType = "net.badstatus";
            }
          } else if (dataSourceException instanceof CodedException) {
            int code = ((CodedException) dataSourceException).code;
            errorMessageBuilder.append("rc.");
            errorMessageBuilder.append(code);
            errorMessageBuilder.append(';');
            // Code 204 maps to net.nocontent and any other code to net.badstatus.
            if (code == 204) {
              errorType = "net.nocontent";
            } else {
              errorType = "net.badstatus";
            }
          } else {
            if (dataSourceException instanceof OnesieDataSourceException) {
              throw null;
            }

            Throwable dataSourceCause = dataSourceException.getCause();
            int type = dataSourceException.type;
            // The exception's type field picks the family: 1 gives DNS, connect-timeout or connect
            // errors, 2 gives read-timeout or read errors, and any other value gives net.closed.
            switch (type) {
              case 1:
                if (dataSourceCause instanceof UnknownHostException) {
                  errorType = "net.dns";
                } else if (dataSourceCause instanceof SocketTimeoutException) {
                  FlagValues flags = config.experiments.flags;
                  FlagStore store = flags.store;
                  if (store != null) {
                    ClientConfig clientConfig;
                    // Uses the cached config if there is one; otherwise it subscribes to
                    // configSource and waits in blockingGet for the first value, falling back to
                    // ClientConfig.DEFAULT_INSTANCE when that value is null. This wait happens
                    // while lock is held.
                    if (store.cachedConfig == null) {
                      AsyncSource configSource = store.configSource;
                      Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                      BlockingObserver observer = new FirstValueObserver();
                      configSource.subscribe(observer);
                      Object value = observer.blockingGet();
                      clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                      clientConfig = store.cachedConfig;
                    }
                    ExperimentConfig experimentFlags = clientConfig.experimentFlags;
                    if (experimentFlags == null) {
                      experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45401047L);
                    // Only a flag that is present, has valueCase 1 and holds true switches to the
                    // shared net.timeout type with a type.connecttimeout tag; otherwise
                    // net.connect.timeout is used.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                      errorMessageBuilder.append("type.connecttimeout;");
                      errorType = "net.timeout";
                    } else {
                      errorType = "net.connect.timeout";
                    }
                  } else {
                    // With no flag store, the specific connect-timeout type is used.
                    errorType = "net.connect.timeout";
                  }
                } else {
                  if (dataSourceCause instanceof BadStatusException) {
                    BadStatusException badStatus = (BadStatusException) dataSourceCause;
                    int responseCode = badStatus.responseCode;
                    // For a 307 or 308 status cause, the first location header is recorded, e.g.
                    // "unexpectedredirect./v;", or nolocation or emptylocation when the header is
                    // missing or empty.
                    if (responseCode == 307 || responseCode == 308) {
                      List location = (List) badStatus.headerFields.get("location");
                      errorMessageBuilder.append("unexpectedredirect.");
                      if (location == null) {
                        errorMessageBuilder.append("nolocation;");
                      } else if (location.isEmpty()) {
                        errorMessageBuilder.append("emptylocation;");
                      } else {
                        errorMessageBuilder.append((String) location.get(0));
                        errorMessageBuilder.append(';');
                      }
                    }
                  }

                  // Every other type-1 cause, these redirects included, ends as net.connect.
                  errorType = "net.connect";
                }
                break;
              case 2:
                if (dataSourceCause instanceof SocketTimeoutException) {
                  FlagValues flags = config.experiments.flags;
                  FlagStore store = flags.store;
                  if (store != null) {
                    ClientConfig clientConfig;
                    if (store.cachedConfig == null) {
                      AsyncSource configSource = store.configSource;
                      Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                      BlockingObserver observer = new FirstValueObserver();
                      configSource.subscribe(observer);
                      Object value = observer.blockingGet();
                      clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                      clientConfig = store.cachedConfig;
                    }
                    ExperimentConfig experimentFlags = clientConfig.experimentFlags;
                    if (experimentFlags == null) {
                      experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45401047L);
                    // Same flag choice as for type 1, but tagged type.readtimeout and falling back
                    // to net.read.timeout.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                      errorMessageBuilder.append("type.readtimeout;");
                      errorType = "net.timeout";
                    } else {
                      errorType = "net.read.timeout";
                    }
                  } else {
                    errorType = "net.read.timeout";
                  }
                } else {
                  errorType = "net.read";
                }
                break;
              default:
                errorType = "net.closed";
            }
          }

          // Every DataSourceException records its reason. When it carries a DataSpec, the
          // request's rn query value (if any) and its host are recorded too. Example: a non-stale
          // BadStatusException with code 404 and reason r, for a URI with rn=7 on host h and no
          // non-legacy monitor, gives "rc.404;er.r;rn.7;shost.h".
          errorMessageBuilder.append("er.");
          errorMessageBuilder.append(dataSourceException.reason);
          errorMessageBuilder.append(';');
          DataSpec dataSpec = dataSourceException.dataSpec;
          if (dataSpec != null) {
            Uri uri = dataSpec.uri;
            String requestNumber = uri.getQueryParameter("rn");
            if (requestNumber != null) {
              errorMessageBuilder.append("rn.");
              errorMessageBuilder.append(requestNumber);
              errorMessageBuilder.append(';');
            }

            errorMessageBuilder.append("shost.");
            errorMessageBuilder.append(uri.getHost());
            errorMessageBuilder.append(';');
          }

          // A zero status code is left out.
          if (dataSourceException instanceof HttpDataException) {
            int statusCode = ((HttpDataException) dataSourceException).statusCode;
            if (statusCode != 0) {
              errorMessageBuilder.append("cnconstat.");
              errorMessageBuilder.append(statusCode);
              errorMessageBuilder.append(';');
            }
          }
        } else {
          // The remaining exceptions become qoe.livewindow, policy.app or the generic
          // player.exception.
          errorType = e instanceof LiveWindowException ? "qoe.livewindow" : (e instanceof AppPolicyException ? "policy.app" : "player.exception");
        }

      // Any exception whose direct cause is a Cronet NetworkException also records its network and
      // Cronet error codes, plus the QUIC code for a QuicException, e.g.
      // "info.cronet;;nerrcode.N;cerrcode.C;".
      if (cause instanceof NetworkException) {
          StringBuilder netExceptionBuilder = new StringBuilder("info.cronet;;nerrcode.");
          netExceptionBuilder.append(((NetworkException) cause).getErrorCode());
          netExceptionBuilder.append(";cerrcode.");
          netExceptionBuilder.append(((NetworkException) cause).getCronetInternalErrorCode());
          if (cause instanceof QuicException) {
            netExceptionBuilder.append(";qerrcode.");
            netExceptionBuilder.append(((QuicException) cause).getQuicDetailedErrorCode());
          }

          errorMessageBuilder.append(netExceptionBuilder.toString());
          errorMessageBuilder.append(';');
        }

      // Drops the single trailing ';' so entries are separated rather than terminated; an empty
      // builder yields a null message.
      int i = errorMessageBuilder.length();
      if (i > 0) {
          if (errorMessageBuilder.charAt(i - 1) == ';') {
            errorMessageBuilder.deleteCharAt(i - 1);
          }
        }

      ErrorBuilder errorBuilder = new ErrorBuilder(errorType);
      errorBuilder.details = Optional.of(0L);
      errorBuilder.category = category;
      errorBuilder.cause = e;
      errorBuilder.message = errorMessageBuilder.length() > 0 ? errorMessageBuilder.toString() : null;
      PlaybackError error = errorBuilder.build();
      // Errors from this path are always marked non-fatal.
      error.fatal = false;

      // Since the report is non-fatal, a player.fatalexception type is reported as
      // player.exception.
      if (error.type.equals("player.fatalexception")) {
            error.type = "player.exception";
          }

      QoeClient client = this.client;
      if (client != null) {
            client.onPlaybackError(error);
            return;
          }

      this.pendingEvents.add(error);
    }
  }

  public final void reportKeyValue(String key, String value) {
    Object lock = this.lock;
    synchronized (lock) {
      QoeClient client = this.client;
      if (client != null) {
        client.addKeyValue(key, value);
      } else {
        // Buffered as a QoeKeyValuePair and later replayed by attachClient through putKeyValue.
        this.pendingKeyValues.add(new QoeKeyValuePair(key, value));
      }

    }
  }
}
