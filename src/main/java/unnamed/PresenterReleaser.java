/*
 * Consumer that releases a WebViewPresenter and resets its host so that it holds no presenter.
 */
package unnamed;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PresenterReleaser implements Consumer {
    public final WebViewContent host;

    public PresenterReleaser(WebViewContent host) {
        this.host = host;
    }

    @Override
    public final void accept(Object presenterObj) {
        WebViewPresenter presenter = (WebViewPresenter) presenterObj;
        presenter.release();
        this.host.pendingPresenter = Optional.empty();
        // Clearing loaded makes the host's next onResume render its stored response again.
        this.host.loaded = false;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
