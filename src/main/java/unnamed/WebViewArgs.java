package unnamed;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

/**
 * The options handed to a web view's attach: its delegate, loading frame and loggers. The void
 * accessors carry no value.
 */
public abstract class WebViewArgs {
    public abstract void elementPresenter();

    public abstract WebViewCallbacks webViewDelegate();

    public abstract void loadingViewGroup();

    public abstract void elementsTransformer();

    public abstract LoadingFrameLayout loadingFrameLayout();

    public abstract InteractionLogger interactionLogger();

    public abstract void interactionLoggingClientData();

    public abstract LatencyActionLogger latencyActionLogger();

    public abstract void lifecycle();
}
