/*
 * Ties a PanelController's bottom-padding updates to whether a view is attached. On attach, it may
 * call the controller's onReattached, picks an inset-observation mode from an experiment flag, and
 * subscribes a BottomPaddingUpdater, storing the subscription in the controller's disposable
 * field. On detach, it disposes and clears that subscription and resets the padding. The
 * controller's disposable field is therefore state shared between the two callbacks.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.rendering.ui.stickyheaders.StickyHeaderContainer;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

final class StickyHeaderAttachListener implements View.OnAttachStateChangeListener {
    final PanelController owner;
    final View view;

    public StickyHeaderAttachListener(PanelController panelController, View view) {
        this.view = view;
        this.owner = panelController;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        boolean z;
        PanelController panelController = this.owner;
        // onReattached is called only when the controller applies the padding itself and is
        // engaged, and this happens before the new subscription is made.
        if (panelController.skipPadding && panelController.isEngaged()) {
            panelController.onReattached();
        }
        PanelController panelController2 = this.owner;
        View view2 = this.view;
        FlagValues flagValues = panelController2.flagValues;
        if (flagValues.accessCount + 293 >= 0) {
            boolean initialized = Flags.state.initialized;
        }
        boolean initialized = Flags.state.initialized;
        ConfigSource flagConfig = flagValues.snapshot;
        if (flagConfig != null) {
            ExperimentConfig experimentConfig = flagConfig.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            Map mapMap = experimentConfig.flags;
            Long lValueOf = 45739723L;
            Object obj = mapMap.get(lValueOf);
            ExperimentFlag experimentFlag = (ExperimentFlag) (obj == null ? null : obj);
            // z is true when there is no config snapshot or the flag is absent. It is the flag's
            // Boolean when valueCase is 1, and false for any other valueCase. observeInsets
            // receives the negation, so a missing config passes false.
            z = experimentFlag != null ? experimentFlag.valueCase == 1 ? ((Boolean) experimentFlag.value).booleanValue() : false : true;
        } else {
            z = true;
        }
        Observable2 insetsObservable = ViewBackgroundUtils.observeInsets(view2, !z);
        BottomPaddingUpdater bottomPaddingUpdater = new BottomPaddingUpdater(this, view2);
        ValueConsumer consumer2 = bvnb.e;
        Action5 action5 = bvnb.c;
        bwhv callbackObserver = new bwhv(bottomPaddingUpdater, consumer2, action5);
        // Only a NullPointerException may leave the subscription; other failures are reported and wrapped.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
            insetsObservable.subscribeActual(callbackObserver);
            // The observer is stored as the controller's disposable only after subscribeActual
            // returns; onViewDetachedFromWindow later disposes it.
            panelController2.disposable = callbackObserver;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        Disposable disposable = this.owner.disposable;
        if (disposable != null) {
            // The Disposable is cast to AtomicReference for AsyncClient2.dispose, so whatever is
            // stored in that field must extend AtomicReference.
            AsyncClient2.dispose((AtomicReference) disposable);
        }
        // Clearing the field leaves no stale subscription for a later detach. The sticky
        // container, when present, and the view then get zero padding on every side.
        this.owner.disposable = null;
        PanelController panelController = this.owner;
        StickyHeaderContainer stickyHeaderContainer = panelController.stickyContainer;
        if (stickyHeaderContainer != null) {
            stickyHeaderContainer.setPadding(0, 0, 0, 0);
        }
        this.view.setPadding(0, 0, 0, 0);
    }
}
