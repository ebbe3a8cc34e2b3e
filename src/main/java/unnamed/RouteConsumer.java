/*
 * A Consumer that hands each route it receives to SessionController.transferRoute;
 * onMdxSessionEnded uses it for the route that matches a pending transfer.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class RouteConsumer implements Consumer {
    public final SessionController controller;

    public RouteConsumer(final SessionController sessionController) {
        this.controller = sessionController;
    }

    @Override
    public final void accept(Object o) {
        this.controller.transferRoute((MediaRouter.RouteInfo) o);
    }

    public final Consumer andThen(final Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
