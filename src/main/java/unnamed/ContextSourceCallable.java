/*
 * When called, subscribes a BottomMarginUpdater, built from the panel dependencies and a context,
 * to a wrapped panel state stream and returns the live subscriber.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextSourceCallable implements Callable {
    public final EngagementPanelDependencies components;
    public final Observable2 source;
    public final Context context;

    public ContextSourceCallable(
            EngagementPanelDependencies components,
            Observable2 panelStateOriginStream,
            Context localContext) {
        this.components = components;
        this.source = panelStateOriginStream;
        this.context = localContext;
    }

    @Override
    public Object call() {
        Observable2 distinctSource = new bvqu(source, bvnb.a);
        BottomMarginUpdater updater = new BottomMarginUpdater(components, context);
        bwhv subscriber =
                new bwhv(updater, bvnb.e, bvnb.c);
        try {
            distinctSource.subscribeActual(subscriber);
            return subscriber;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
