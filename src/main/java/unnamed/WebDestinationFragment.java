/*
 * Shows a destination URL in a GoogleSsoWebView placed inside a ViewFlipper, under a
 * settings-style toolbar. onCreate reads the URL, title and footer flag from the arguments.
 * onCreateView builds the toolbar and web view, loads the page and registers a back callback,
 * which goBack uses to step back through web history before passing back presses on. onResume
 * subscribes to the span store for padding and sets FLAG_SECURE; onPause disposes that
 * subscription, and onDestroyView destroys the web view, removes the callback and clears the flag.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ViewFlipper;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;
import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Locale;

public final class WebDestinationFragment extends InjectableFragment6 implements WebFragment {
    /**
     * Handed to the GoogleSsoWebView constructor in onCreateView.
     */
    public ListeningExecutorService webViewConfig;

    @Override
    public final boolean isNavigable() {
        return false;
    }

    /** This fragment has no title tag. */
    @Override
    public final String getTitle3() {
        return null;
    }

    public IdentityProvider identityProvider;
    public ViewCallback2 title;
    public SpanStore spanStore;
    public boolean ignoreFooterHeight;
    public ViewFlipper viewFlipper;
    private String destinationUrl;

    private GoogleSsoWebView webView;

    private CharSequence fragmentTitle;

    /**
     * Holds the DISABLED placeholder until onCreateView stores the callback it registers.
     */
    private BackCallbackHolder backCallback = BackPressHandler2.DISABLED;
    /**
     * Starts as EmptyDisposable so onPause can dispose it before any subscription exists.
     */
    private Disposable resumeDisposable = EmptyDisposable.INSTANCE;
    public AccountProvider accountProvider;
    public BackPressHandler2 backPressHandler;

    /**
     * With no web history left, this fragment's callback is removed first, so onBackPressed moves
     * on to the dispatcher's other callbacks instead of calling goBack again.
     */
    public final void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            backCallback.callback.remove();
            backPressHandler.dispatcher.onBackPressed();
        }
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    public final void loadDestination() {
        // Example: with default language "en" and an empty page id, the query gains ent=e&hl=en; a
        // non-empty page id adds pageId as well. Any query already in the URL is kept, because the
        // builder starts from the parsed URL.
        Uri.Builder builder = Uri.parse(destinationUrl).buildUpon();
        builder.appendQueryParameter("ent", "e");
        builder.appendQueryParameter("hl", Locale.getDefault().getLanguage());

        String pageId = identityProvider.getIdentity().getPageId();
        if (!TextUtils.isEmpty(pageId)) {
            builder.appendQueryParameter("pageId", pageId);
        }

        // Before onCreateView has created the web view, the URL is built but nothing is loaded.
        if (webView != null) {
            webView.loadUrl(builder.toString());
        }
    }

    @Override
    public final String getUrl() {
        return null;
    }

    @Override public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        Bundle args = getArguments();
        // Missing keys fall back to empty strings and false; with no arguments at all, the fields
        // keep their defaults.
        if (args != null) {
            destinationUrl = args.getString("com.google.android.apps.youtube.unplugged.WEB_DESTINATION", "");
            fragmentTitle = args.getCharSequence("fragment_title", "");
            ignoreFooterHeight = args.getBoolean("ignore_footer_height", false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(2131624891, container, false);
        // The bottom inset listener is installed only on API 30 (R) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BottomInsetListener insetListener = new BottomInsetListener();
            ViewCompat.setOnApplyWindowInsetsListener(view, insetListener);
        }
        viewFlipper = view.findViewById(2131430079);
        UnpluggedToolbar toolbar = view.findViewById(2131430027);
        ToolbarStyleInfo info = ToolbarStyleInfo.SETTINGS;
        // A forceHidden settings style is swapped for HIDDEN before the toolbar applies it.
        if (info.forceHidden) {
            toolbar.getContext();
            info = ToolbarStyleInfo.HIDDEN;
        }
        toolbar.toolbarState = info;
        toolbar.applyState();
        toolbar.setTitle(fragmentTitle);
        toolbar.hintHandler = title;

        ((PlaybackView) view.findViewById(2131428302)).setOnClickListener2(new DismissClickListener7(this));

        webView = new GoogleSsoWebView(requireActivity(), webViewConfig);
        // Index 1 puts the web view after the flipper's first child; ViewGroup.addView throws if
        // the inflated flipper has no child at that point.
        viewFlipper.addView(webView, 1);
        // The web view gets the account for the current identity, with provider errors ignored.
        webView.account = accountProvider.getAccountIgnoringErrors(identityProvider.getIdentity());
        webView.setWebViewClient(new FlipperWebViewClient(this));
        webView.setOnKeyListener(new BackKeyListener(this));
        webView.setOnLongClickListener(new NoOpLongClickListener());
        // Runs after webView is assigned, so the page is actually loaded.
        loadDestination();

        // Register a back callback with the activity's back dispatcher.
        BackPressHandler2 handler = backPressHandler;
        Runnable onBack = this::goBack;
        OnBackPressedCallback callback = new HintDismissBackCallback(onBack);
        OnBackPressedDispatcher dispatcher = handler.dispatcher;
        dispatcher.addCallback(callback);
        // Kept so that goBack and onDestroyView remove this same callback.
        backCallback = new BackCallbackHolder(callback);
        return view;
    }

    @Override
    public final void onDestroyView() {
        // The web view is destroyed and dropped, and the back callback is removed, so later back
        // presses no longer reach goBack; clearing FLAG_SECURE undoes what onResume set.
        webView.destroy();
        webView = null;
        backCallback.callback.remove();
        Activity activity = getActivity();
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        webView.onPause();
        // Ends the padding subscription that onResume starts, so each resume holds a single
        // subscription.
        resumeDisposable.dispose();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        webView.onResume();
        // Span store values drive a PaddingUpdater for this fragment; the observer is kept in
        // resumeDisposable for onPause.
        bvkf source = spanStore.asObservable();
        PaddingUpdater paddingUpdater = new PaddingUpdater(this);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(paddingUpdater, onError, onComplete);
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            // A NullPointerException passes through unchanged. Any other Throwable goes to
            // Exceptions.throwIfFatal, is reported to ErrorReporter6.onError if that returns, and
            // is rethrown as the cause of a NullPointerException.
            source.e(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        resumeDisposable = observer;
        // Keep the page out of screenshots while it is shown.
        Activity activity = getActivity();
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
