/*
 * Lifecycle listener passed to MiniAppWebClient. On release it empties the host's content frame
 * and releases the host's presenter; show and hide do nothing.
 */
package unnamed;

import android.widget.FrameLayout;

import j$.util.Optional;

final class ResetListener implements WebViewLifecycleListener {
    final WebViewContent host;

    public ResetListener(WebViewContent host) {
        this.host = host;
    }

    @Override
    public final void onShow() { }

    @Override
    public final void onHide() { }

    @Override
    public final void onRelease() {
        WebViewContent host = this.host;
        FrameLayout frame = host.contentFrame;
        if (frame != null) {
            frame.removeAllViews();
        }
        Optional presenterOpt = host.pendingPresenter;
        PresenterReleaser releaser = new PresenterReleaser(host);
        WebViewContentLoader loader = new WebViewContentLoader(host);
        // When no presenter is held, a WebViewContentLoader for the host runs instead of the
        // releaser.
        presenterOpt.ifPresentOrElse(releaser, loader);
    }
}
