/*
 * Value object implementing WebViewArgs that carries a WebViewCallbacks delegate, a loading frame,
 * an interaction logger and a latency logger. Its other accessors return nothing and store
 * nothing, and toString reports them as null. equals and hashCode depend only on the four stored
 * fields.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

public final class WebViewOptions extends WebViewArgs
{
    /**
     * Only this field may be null. equals, hashCode and toString call methods on the other three,
     * so a null among them fails there rather than in the constructor.
     */
    public final WebViewCallbacks webViewDelegate;
    public final LoadingFrameLayout loadingFrameLayout;
    public final InteractionLogger interactionLogger;
    public final LatencyActionLogger latencyActionLogger;

    public WebViewOptions(WebViewCallbacks webViewDelegate, LoadingFrameLayout loadingFrameLayout, InteractionLogger interactionLogger, LatencyActionLogger latencyActionLogger) {
        this.webViewDelegate = webViewDelegate;
        this.loadingFrameLayout = loadingFrameLayout;
        this.interactionLogger = interactionLogger;
        this.latencyActionLogger = latencyActionLogger;
    }

    /**
     * Returns and stores nothing; equals still calls this and the other void accessors on the
     * object it compares against.
     */
    @Override
    public final void elementPresenter() {
    }

    @Override
    public final WebViewCallbacks webViewDelegate() {
        return this.webViewDelegate;
    }

    @Override
    public final void loadingViewGroup() {
    }

    @Override
    public final void elementsTransformer() {
    }

    @Override
    public final LoadingFrameLayout loadingFrameLayout() {
        return this.loadingFrameLayout;
    }

    @Override
    public final InteractionLogger interactionLogger() {
        return this.interactionLogger;
    }

    @Override
    public final void interactionLoggingClientData() {
    }

    @Override
    public final LatencyActionLogger latencyActionLogger() {
        return this.latencyActionLogger;
    }

    @Override
    public final void lifecycle() {
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof WebViewArgs) {
            WebViewArgs args = (WebViewArgs) other;
            // The delegate is compared null-safely. The other three fields are compared by calling
            // equals on this object's values, which requires them to be non-null.
            if (this.webViewDelegate == null ? args.webViewDelegate() == null : this.webViewDelegate.equals(args.webViewDelegate())) {
                // These void calls compare nothing; the result depends only on the four stored
                // fields.
                args.loadingViewGroup();
                args.elementPresenter();
                args.elementsTransformer();
                if (this.loadingFrameLayout.equals(args.loadingFrameLayout()) && this.interactionLogger.equals(args.interactionLogger())) {
                    args.interactionLoggingClientData();
                    if (this.latencyActionLogger.equals(args.latencyActionLogger())) {
                        args.lifecycle();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int delegateHash = this.webViewDelegate == null ? 0 : this.webViewDelegate.hashCode();
        int layoutHash = loadingFrameLayout.hashCode();
        int interactionHash = interactionLogger.hashCode();
        int latencyHash = latencyActionLogger.hashCode();

        // Mixes the four hashes in order, XORing each one in after a multiplication. The
        // multipliers are 1000003 at the first and third steps and the two larger constants at the
        // second and fourth. There is one more multiplication by 1000003 after the last field.
        return ((((delegateHash ^ 1000003) * 1525764945 ^ layoutHash) * 1000003 ^ interactionHash) * -721379959 ^ latencyHash) * 1000003;
    }

    @Override
    public final String toString() {
        LatencyActionLogger latency = this.latencyActionLogger;
        InteractionLogger interaction = this.interactionLogger;
        LoadingFrameLayout layout = this.loadingFrameLayout;
        WebViewCallbacks delegate = this.webViewDelegate;
        // The delegate is concatenated directly and prints "null" when absent. The other three
        // fields are called with toString and must be non-null.
        return "WebViewOptions{webViewDelegate=" + delegate + ", loadingViewGroup=null, elementPresenter=null, elementsTransformer=null, loadingFrameLayout=" + layout.toString() + ", interactionLogger=" + interaction.toString() + ", interactionLoggingClientData=null, latencyActionLogger=" + latency.toString() + ", lifecycle=null}";
    }
}
