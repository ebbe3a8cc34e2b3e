/*
 * A JavaScript-enabled web view that turns each loadUrl into a token fetch on the given executor,
 * then loads the result on the main executor. loadUrl stores the requested URL and a derived
 * continue URL in fields that AuthTokenFetcher reads from another thread. The fetcher returns
 * either a token or the requested URL. The result callback is bound to the activity's lifecycle
 * and wrapped in a trace span. The pending fetch is cancelled when the view leaves its window.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.google.common.util.concurrent.Futures;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

public final class GoogleSsoWebView extends WebView {
    public static final ClassLogger LOGGER = ClassLogger.forClass();
    public final FragmentActivity activity;
    public final AccountManager accountManager;
    /**
     * authUrl and continueUrl are written by loadUrl and read by the fetcher. account is not
     * assigned in this class; the fetcher passes whatever it holds to getAuthToken.
     */
    public String authUrl;
    public Account account;
    public String continueUrl;
    private final ListeningExecutorService executor;
    /**
     * Kept so onDetachedFromWindow can cancel a fetch still in flight. Each loadUrl replaces it
     * with the newest fetch.
     */
    private ListenableFuture tokenFuture;

    public GoogleSsoWebView(FragmentActivity elementsActivity, ListeningExecutorService taskExecutor) {
        super(elementsActivity);
        this.activity = elementsActivity;
        this.accountManager = AccountManager.get(elementsActivity);
        this.executor = taskExecutor;
        getSettings().setJavaScriptEnabled(true);
    }

    @Override // android.webkit.WebView
    public final void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            DogfoodAsserts.assertIllegalArgument("Url cannot be empty.", new Object[0]);
        }
        this.authUrl = url;
        // Example: loading x/y?z gives weblogin:continue=x%2Fy%3Fz. That string is both the token
        // type requested and the type the token is later invalidated under.
        this.continueUrl = "weblogin:continue=".concat(String.valueOf(Uri.encode(url)));
        String initialUrl = this.authUrl;
        if (TextUtils.isEmpty(initialUrl)) {
            DogfoodAsserts.assertIllegalArgument("initialUrl was empty.", new Object[0]);
        }
        // Futures.addCallback below still delivers a result if the future has already completed by
        // then, so submitting first is harmless.
        ListenableFuture future = this.executor.submit(new AuthTokenFetcher(this));
        this.tokenFuture = future;
        LifecycleOwner eventSource = this.activity;
        AuthTokenErrorHandler authTokenErrorHandler = new AuthTokenErrorHandler();
        // The fetched token is loaded as the URL, then invalidated so it is not reused.
        ResultConsumer onToken = token -> {
            // super.loadUrl bypasses this override, so loading the token does not start another
            // fetch.
            super.loadUrl((String) token);
            this.accountManager.invalidateAuthToken(this.continueUrl, (String) token);
        };
        Executor callbackExecutor = MainExecutors.MAIN;
        Lifecycle lifecycle = eventSource.getLifecycle();
        Lifecycle.State minState = Lifecycle.State.INITIALIZED;
        // The lifecycle-aware callback must be built on the main thread; any other thread gets an
        // IllegalStateException here.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // The token lambda handles success and AuthTokenErrorHandler handles failure. The activity
        // lifecycle and the INITIALIZED minimum state are handed to the callback to check before
        // it runs either one.
        LifecycleAwareFutureCallback callback = new LifecycleAwareFutureCallback(minState, lifecycle, onToken, authTokenErrorHandler);
        Executor listenerExecutor = MainExecutors.MAIN;
        ThreadStateHolder scopes = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot firstScope = scopes.first;
        ThreadStateSlot secondScope = scopes.second;
        long traceStart = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        // Uses the current trace span, or creates a root span when there is none or only the no-op
        // span, so the callback always runs inside a trace.
        TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(activeSpan, callback);
        Futures.addCallback(future, tracedCallback, listenerExecutor);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // tokenFuture is null until the first loadUrl. cancel(true) may interrupt the fetching
        // thread.
        if (this.tokenFuture != null && !this.tokenFuture.isCancelled()) {
            this.tokenFuture.cancel(true);
        }
    }
}
