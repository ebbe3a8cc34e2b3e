/*
 * Attaches a web view controller to the owning presenter's content frame when accept receives that
 * controller. accept reads the current identity, the optional web view callbacks, the loading
 * frame, the tracking context and the command router from the presenter. It bundles the callbacks,
 * loading frame, tracking context and the held logger into WebViewOptions, then passes these with
 * the page config to attach.
 */
package unnamed;

import android.widget.FrameLayout;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class AttachConsumer implements Consumer {

    public final PanelPresenter2 owner;

    public final PageConfig lifecycle;

    public final LatencyActionLogger callbacks;

    public AttachConsumer(PanelPresenter2 presenter, PageConfig lifecycle, LatencyActionLogger callbacks) {
        this.owner = presenter;
        this.lifecycle = lifecycle;
        this.callbacks = callbacks;
    }

    @Override
    public final void accept(Object obj) {
        PanelPresenter2 presenter = owner;
        WebViewComponentController webViewController = (WebViewComponentController) obj;
        FrameLayout webViewContainer = this.owner.contentFrame;
        // getClass() throws NullPointerException when the content frame is null, which happens
        // before the identity is looked up.
        webViewContainer.getClass();
        Identity identity = presenter.identityProvider.getIdentity();
        // orNull gives null when no callbacks are present, so the options can carry a null
        // callbacks object.
        WebViewCallbacks webViewCallbacks = (WebViewCallbacks) presenter.webViewProvider.orNull();
        WebViewOptions webViewOptions = new WebViewOptions(webViewCallbacks, presenter.loadingFrame, presenter.trackingContext, this.callbacks);
        webViewController.attach(presenter.context, lifecycle, webViewContainer, identity, presenter.commandRouter, webViewOptions);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
