/*
 * Acts on the result of looking up a MediaRouter route for a screen. A present route goes straight
 * to resolver.connect with the screen, command, connect command and session. On an empty result,
 * when await-route is off in the resolver's config, the lookup gives up: it logs, and may schedule
 * the connect-failure task. When await-route is on, it builds a chain over the resolver's route
 * source and subscribes an observer. That observer hands a found route to RouteConnectConsumer and
 * errors to AwaitRouteErrorConsumer, and it is stored in resolver.routeDisposable.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Optional;

import java.util.concurrent.TimeUnit;

public final class ResolveRouteConsumer implements ValueConsumer {
    public final MdxConnectCommandResolver resolver;
    public final MdxScreen screen;
    public final Command command;
    public final MdxConnectCommand connectCommand;
    public final MdxSession session;

    public ResolveRouteConsumer(MdxConnectCommandResolver resolver, MdxScreen screen, Command command,
            MdxConnectCommand connectCommand, MdxSession session) {
        this.resolver = resolver;
        this.screen = screen;
        this.command = command;
        this.connectCommand = connectCommand;
        this.session = session;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        Optional optional = (Optional) obj;
        boolean empty = optional.isEmpty();
        MdxConnectCommandResolver resolver = this.resolver;
        MdxScreen screen = this.screen;
        Command command = this.command;
        MdxConnectCommand connectCommand = this.connectCommand;
        MdxSession session = this.session;
        if (empty) {
            if (resolver.config.isAwaitRouteEnabled()) {
                // Waits up to three seconds for a route to the screen, unless cancelled first.
                bwjx routes = resolver.routeSource.routes;
                HideObservable routeFlowable = new HideObservable(routes);
                Scheduler3 routeHook = ErrorReporter6.l;
                // Route updates are mapped by ScreenRouteMapper against this screen and connect
                // command, then filtered by PresentRouteFilter and unwrapped by RouteUnwrapper
                // into route infos.
                ScreenRouteMapper routeMapper = new ScreenRouteMapper(connectCommand, screen);
                bwaq screenRoutes = new bwaq(routeFlowable, routeMapper);
                Scheduler3 mapHook = ErrorReporter6.l;
                PresentRouteFilter routeFilter = new PresentRouteFilter();
                bvzp presentRoutes = new bvzp(screenRoutes, routeFilter);
                Scheduler3 filterHook = ErrorReporter6.l;
                RouteUnwrapper routeUnwrapper = new RouteUnwrapper();
                bwaq routeInfos = new bwaq(presentRoutes, routeUnwrapper);
                Scheduler3 unwrapHook = ErrorReporter6.l;
                bvzl firstRoute = new bvzl(routeInfos, null);
                Scheduler3 firstRouteHook = ErrorReporter6.o;
                Scheduler2 scheduler = resolver.scheduler;
                TimeUnit unit = TimeUnit.SECONDS;
                unit.getClass();
                scheduler.getClass();
                // The three-second limit runs on resolver.scheduler. The getClass calls just above
                // throw a NullPointerException at once if the unit or scheduler is null.
                bwfx timedRoute = new bwfx(firstRoute, 3L, unit, scheduler, null);
                Scheduler3 timeoutHook = ErrorReporter6.o;
                CancellationSource cancellationSource = resolver.cancellationSource;
                // Signals from resolver.cancellationSource become a completion-only source whose
                // elements are ignored. It is used alongside the timed lookup.
                CancellationPublisher cancellationPublisher = new CancellationPublisher(cancellationSource);
                bvyp cancellationFlowable = new bvyp(cancellationPublisher);
                Scheduler3 cancellationHook = ErrorReporter6.l;
                IgnoreElementsCompletable cancellationElements = new IgnoreElementsCompletable(cancellationFlowable);
                Scheduler3 elementsHook = ErrorReporter6.p;
                bvpq cancellation = new bvpq(cancellationElements);
                // routeUntilCancelled keeps the timed lookup in field a and the cancellation in
                // field b, and both are subscribed in the block below.
                bwfu routeUntilCancelled = new bwfu(timedRoute, cancellation);
                Scheduler3 untilHook = ErrorReporter6.o;
                RouteConnectConsumer connectConsumer = new RouteConnectConsumer(resolver, screen, command, connectCommand, session);
                AwaitRouteErrorConsumer errorConsumer = new AwaitRouteErrorConsumer(resolver, connectCommand);
                // Both outcomes of the wait meet in this one observer: a route reaches
                // RouteConnectConsumer and any error reaches AwaitRouteErrorConsumer.
                bvnt observer = new bvnt(connectConsumer, errorConsumer);
                bvlt subscribeHook = ErrorReporter6.u;
                // Subscribes the observer; unexpected failures are rethrown wrapped in a NullPointerException.
                try {
                    bwfs parent = new bwfs(observer);
                    // The parent is set on the observer before subscribing. The cancellation side
                    // b then receives parent.b before the route side a receives the parent, so
                    // cancellation is listening before the lookup starts.
                    DisposableHelper.setOnce(observer, parent);
                    routeUntilCancelled.b.j(parent.b);
                    routeUntilCancelled.a.b(parent);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                    wrapped.initCause(t);
                    throw wrapped;
                }
                // This replaces whatever resolver.routeDisposable held, so only the latest wait is
                // referenced there.
                resolver.routeDisposable = observer;
            } else {
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MdxConnectCommandResolver"))
                        .j("com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver", "resolve", 170,
                        "MdxConnectCommandResolver.java")).q("Cannot get valid RouteInfo. Skip connect.");
                // Without await-route, a missing route fails at once, using the same bit 0x20 rule
                // as AwaitRouteErrorConsumer.
                if ((connectCommand.bitField0 & 0x20) != 0) {
                    resolver.executor.execute(TaskWrapper.wrap(new ConnectFailureRunnable(resolver, connectCommand)));
                }
            }
        } else {
            // A route already present skips all waiting. The optional's value is cast to
            // MediaRouter.RouteInfo before connecting.
            resolver.connect((MediaRouter.RouteInfo) optional.get(), screen, command, connectCommand, session);
        }
    }
}
