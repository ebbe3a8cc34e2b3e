/*
 * Consumer that attaches a WebViewPresenter to its host WebViewContent's content frame. It
 * combines the response, a delegate from the given ContentProvider, and the host's identity,
 * loading frame and logging objects into one attach call.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ContentAttacher implements Consumer {
    public final WebViewContent host;
    public final EndpointResponse response;
    public final ContentProvider contentProvider;
    public final LatencyActionLogger latencyActionLogger;

    public ContentAttacher(WebViewContent host, EndpointResponse response, ContentProvider provider, LatencyActionLogger logger) {
        this.host = host;
        this.response = response;
        this.contentProvider = provider;
        this.latencyActionLogger = logger;
    }

    @Override
    public final void accept(Object presenterObj) {
        WebViewContent host = this.host;
        WebViewPresenter presenter = (WebViewPresenter) presenterObj;
        FrameLayout frame = host.contentFrame;
        // Fails with NullPointerException when the host has not created its content frame yet, so
        // the host must build the frame before this runs.
        frame.getClass();
        ContentProvider provider = this.contentProvider;
        IdentityProvider identityProvider = host.identityProvider;
        // Identity is read at accept time, not at construction, so it is whatever the
        // IdentityProvider returns when the presenter attaches.
        Identity identity = identityProvider.getIdentity();
        // The provider's value is cast to WebViewDelegate; a provider holding another type fails
        // here with ClassCastException.
        WebViewDelegate delegate = (WebViewDelegate) provider.get();
        LoadingFrameLayout loadingFrame = host.loadingFrame;
        InteractionLogger loggingSession = host.loggingSession;
        LatencyActionLogger latencyLogger = this.latencyActionLogger;
        WebViewOptions options = new WebViewOptions(delegate, loadingFrame, loggingSession, latencyLogger);
        Context context = host.context;
        EndpointResponse response = this.response;
        LogSink eventLogger = host.eventLogger;
        presenter.attach(context, response, frame, identity, eventLogger, options);
    }

    /**
     * Composition follows the standard Consumer.andThen contract through the Consumer$_CC default
     * helper.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
