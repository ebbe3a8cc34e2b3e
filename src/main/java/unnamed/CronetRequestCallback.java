/*
 * Records the outcome of one Cronet request in public fields that CronetHttpClient reads after its
 * read loop ends. Each terminal callback marks the request state finished, sets done, stores an
 * exception or null, and detaches the request from the response handle. onResponseStarted creates
 * that handle and passes it as the InputStream to buildResult. A redirect is followed only after
 * the client's HTTPS and open-redirect checks pass.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.regex.Pattern;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

/**
 * Cronet callback that records the outcome of a request and hands the response stream to
 * {@link #buildResult}.
 */
public abstract class CronetRequestCallback extends UrlRequest.Callback {
  private final CronetHttpClient client;
  public final CronetRequestState state;

  public boolean done;
  public Object result;
  public IOException exception;
  public boolean responseStarted;
  public boolean canceled;
  private CronetRequestHandle handle;

  protected CronetRequestCallback(CronetRequestState state, CronetHttpClient client) {
    this.state = state;
    this.client = client;
  }

  @Override
  public final void onRedirectReceived(
      UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
    try {
      CronetHttpClient httpClient = client;
      // Redirect targets get the same HTTPS check as the first URL whenever the client has an
      // enforcer.
      if (httpClient.cache != null) {
        HttpsEnforcer.enforceHttps(newLocationUrl);
      }
      FlagValues flags = httpClient.requestOptions;
      if (flags.startOffset + 118 >= 0) {
        boolean enabled = Flags.state.loaded;
      }
      boolean enabled = Flags.state.loaded;
      ConfigSource configSource = flags.snapshot;
      // The open-redirect check needs a config snapshot whose flag with this id holds true. It
      // then blocks any target in which the FormatFlags pattern is found anywhere; a null target
      // is never blocked.
      if (configSource != null) {
        ExperimentConfig featureFlags = configSource.getConfig().experimentConfig;
        if (featureFlags == null) {
          featureFlags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flagValue = featureFlags.flags.get(45829889L);
        if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
          if (newLocationUrl != null
              && ((Pattern) FormatFlags.pattern.get()).matcher(newLocationUrl).find()) {
            throw new OpenRedirectException("Open redirect blocked.");
          }
        }
      }
      request.followRedirect();
    } catch (IOException nativeException) {
      state.finished = true;
      done = true;
      exception = nativeException;
      CronetRequestHandle cronetRequestHandle = handle;
      if (cronetRequestHandle != null) {
        cronetRequestHandle.request = null;
      }
    }
  }

  @Override
  public final void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
    state.finished = true;
    // The handle is assigned before buildResult runs so that later callbacks can detach it.
    // responseStarted is set only after buildResult returns, so it stays false if buildResult
    // throws.
    result = buildResult(info, handle = new CronetRequestHandle(request, this));
    responseStarted = true;
  }

  @Override
  public final void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) {
    CronetRequestState requestState = state;
    requestState.finished = true;
    // A read that completes before any response handle exists is recorded as an IOException.
    if (handle == null) {
      IOException missingStream = new IOException();
      requestState.finished = true;
      done = true;
      exception = missingStream;
      CronetRequestHandle cronetRequestHandle = handle;
      if (cronetRequestHandle != null) {
        cronetRequestHandle.request = null;
      }
    }
  }

  @Override
  public final void onSucceeded(UrlRequest request, UrlResponseInfo info) {
    state.finished = true;
    done = true;
    // Success clears any exception recorded earlier.
    exception = null;
    CronetRequestHandle cronetRequestHandle = handle;
    if (cronetRequestHandle != null) {
      cronetRequestHandle.request = null;
    }
  }

  @Override
  public final void onCanceled(UrlRequest request, UrlResponseInfo info) {
    CronetRequestState requestState = state;
    requestState.finished = true;
    // A cancel made through the canceled flag ends with no exception, which makes the client throw
    // a plain IOException if no response had started. Any other cancel stores the shared
    // canceledException.
    RequestCanceledException cancelException =
        canceled ? null : CronetCancelSignal.canceledException;
    requestState.finished = true;
    done = true;
    exception = cancelException;
    CronetRequestHandle cronetRequestHandle = handle;
    if (cronetRequestHandle != null) {
      cronetRequestHandle.request = null;
    }
  }

  @Override
  public final void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
    CronetRequestState requestState = state;
    requestState.finished = true;
    Throwable cause = error.getCause();
    // An IOException cause is unwrapped so callers see the underlying I/O error; otherwise the
    // CronetException itself, which is an IOException, is stored.
    IOException failure = cause instanceof IOException ? (IOException) cause : error;
    requestState.finished = true;
    done = true;
    exception = failure;
    CronetRequestHandle cronetRequestHandle = handle;
    if (cronetRequestHandle != null) {
      cronetRequestHandle.request = null;
    }
  }

  protected abstract Object buildResult(UrlResponseInfo info, InputStream responseStream);
}
