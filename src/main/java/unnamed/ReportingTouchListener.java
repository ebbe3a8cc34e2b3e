/*
 * Turns fade requests into visibility requests on the view model: fadeOut asks for
 * PanelState.HIDDEN and fadeIn asks for the stored target. Each request carries a completion built
 * on an empty stream whose termination runs the callback. The view and duration arguments are not
 * read, and cancel2 and reset do nothing.
 */
package unnamed;

import android.view.View;

public final class ReportingTouchListener implements VisibilityAnimator {
    public final PanelStateViewModel bus;

    public final PanelState target;

    @Override
    public final void fadeOut(View view, long duration, Callback callback) {
        Flowable empty = EmptyFlowable.INSTANCE;
        // The callback runs only once something subscribes to the completion in the request and
        // the empty stream terminates.
        Action onTerminate = () -> callback.complete();
        ValueConsumer noOp = bvnb.d;
        Action5 emptyAction = bvnb.c;
        DoOnEachFlowable fadeOut = new DoOnEachFlowable(empty, noOp, noOp, emptyAction, onTerminate);
        IgnoreElementsCompletable completion = new IgnoreElementsCompletable(fadeOut);

        PanelState hidden = PanelState.HIDDEN;
        this.bus.visibilityRelay.accept(new SizeStateRequest(hidden, new ActionWrapper(completion)));
    }

    @Override
    public final void fadeIn(View view, long duration, Callback callback) {
        Flowable empty = EmptyFlowable.INSTANCE;
        Action onTerminate = () -> callback.complete();
        ValueConsumer noOp = bvnb.d;
        Action5 emptyAction = bvnb.c;
        DoOnEachFlowable fadeOut = new DoOnEachFlowable(empty, noOp, noOp, emptyAction, onTerminate);
        IgnoreElementsCompletable completion = new IgnoreElementsCompletable(fadeOut);

        ActionWrapper wrapper = new ActionWrapper(completion);
        // Built the same way as fadeOut; only the requested state differs.
        this.bus.visibilityRelay.accept(new SizeStateRequest(target, wrapper));
    }

    @Override
    public final void cancel2() {
    }

    @Override
    public final void reset(View view) {
    }

    public ReportingTouchListener(PanelStateViewModel bus, PanelState target) {
        super();
        this.bus = bus;
        this.target = target;
    }
}
