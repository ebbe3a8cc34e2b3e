/*
 * Wires a newly created media route button. accept casts its argument to MdxMediaRouteButton and
 * copies the controller, ten providers and the route listener onto the button's fields, then sets
 * s and calls i.fb(). The same instance can be applied to several buttons, because it only reads
 * its own final fields and builds a new ControllerHolder2 around the shared owner on each call.
 */
package unnamed;

import com.google.android.libraries.youtube.mdx.mediaroute.MdxMediaRouteButton;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ButtonInitializer implements Consumer {
    public final MediaRouteButtonController owner;
    public final LazyValue sessionProvider;
    public final LazyValue routerProvider;
    public final LazyValue dialogProvider;
    public final LazyValue connectionProvider;
    public final MdxRouteListener listener;
    public final LazyValue controllerProvider;
    public final ButtonStateSource stateProvider;
    public final LazyValue eventProvider;
    public final ExecutorSource executorProvider;
    public final LazyValue loggerProvider;

    /**
     * The constructor only stores references and reads no provider, so nothing is resolved until
     * the button uses them.
     */
    public ButtonInitializer(final MediaRouteButtonController owner, final LazyValue sessionProvider, final LazyValue routerProvider, final LazyValue dialogProvider, final LazyValue connectionProvider, final MdxRouteListener listener, final LazyValue controllerProvider, final ButtonStateSource stateProvider, final LazyValue eventProvider, final ExecutorSource executorProvider, final LazyValue loggerProvider) {
        this.owner = owner;
        this.sessionProvider = sessionProvider;
        this.routerProvider = routerProvider;
        this.dialogProvider = dialogProvider;
        this.connectionProvider = connectionProvider;
        this.listener = listener;
        this.controllerProvider = controllerProvider;
        this.stateProvider = stateProvider;
        this.eventProvider = eventProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final void accept(final Object o) {
        // An argument that is not an MdxMediaRouteButton fails here with ClassCastException,
        // before any field is written.
        final MdxMediaRouteButton mdxMediaRouteButton = (MdxMediaRouteButton)o;
        // Each button gets its own holder object; only the owner inside it is shared.
        mdxMediaRouteButton.t = new ControllerHolder2(this.owner);
        mdxMediaRouteButton.j = this.sessionProvider;
        mdxMediaRouteButton.k = this.routerProvider;
        mdxMediaRouteButton.l = this.dialogProvider;
        mdxMediaRouteButton.m = this.connectionProvider;
        mdxMediaRouteButton.n = this.listener;
        mdxMediaRouteButton.o = this.controllerProvider;
        mdxMediaRouteButton.u = this.stateProvider;
        mdxMediaRouteButton.p = this.eventProvider;
        mdxMediaRouteButton.q = this.executorProvider;
        mdxMediaRouteButton.r = this.loggerProvider;
        // These two steps run last, once every field above holds its dependency.
        mdxMediaRouteButton.s = true;
        mdxMediaRouteButton.i.fb();
    }

    /**
     * Uses the desugared default; the returned consumer runs this wiring first and then the given
     * consumer.
     */
    public final Consumer andThen(final Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
