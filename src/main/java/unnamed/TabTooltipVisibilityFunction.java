/*
 * Function reference that reacts to tab tooltip visibility changes on a SplitPagerPresenter. It
 * always disposes the previous tooltip subscription first. When the tooltip becomes visible, it
 * registers a back-press callback, a detach listener on the header and two stream subscriptions.
 * It then stores these, together with a cleanup action, as a new DisposableBag in the presenter's
 * subscription field, so the next call's dispose reaches all of them.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class TabTooltipVisibilityFunction extends FunctionReferenceImpl implements bwqh {
    public TabTooltipVisibilityFunction(Object obj) {
        super(1, obj, SplitPagerPresenter.class, "onTabTooltipVisibilityChanged", "onTabTooltipVisibilityChanged(Z)V", 0);
    }

    @Override
    public final Object a(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SplitPagerPresenter pagerPresenter = (SplitPagerPresenter) this.receiver;
        // This runs before the visibility check, so a false value only clears what an earlier true
        // call set up.
        pagerPresenter.subscription.dispose();
        if (booleanValue) {
            BackPressHandler2 backPressHandler2 = pagerPresenter.backPressHandler;
            DisposeRunnable2 disposeRunnable2 = new DisposeRunnable2(pagerPresenter);
            // A back press while the hint is shown runs DisposeRunnable2, which disposes the page
            // subscription.
            OnBackPressedCallback hintDismissBackCallback = new HintDismissBackCallback(disposeRunnable2);
            xa xaVar = new xa(hintDismissBackCallback, null);
            wy wyVar = new wy(hintDismissBackCallback, xaVar);
            hintDismissBackCallback.addCancellable(wyVar);
            edq edqVar = ((xe) backPressHandler2.dispatcher.provider.get()).a;
            // The follow-up call on the dispatcher runs only when edqVar.b.b accepts the
            // cancellable wrapper.
            if (edqVar.b.b(wyVar)) {
                edqVar.a.e(edqVar, wyVar);
            }
            BackCallbackHolder backCallbackHolder = new BackCallbackHolder(hintDismissBackCallback);
            DisposeOnDetachListener disposeOnDetachListener = new DisposeOnDetachListener(pagerPresenter);
            // Detaching the header disposes the page subscription; this listener is also handed to
            // TooltipCleanupAction below.
            pagerPresenter.headerContainer.addOnAttachStateChangeListener(disposeOnDetachListener);
            PlayerModeState playbackState = pagerPresenter.playerModeState;
            PlayerMode currentMode = playbackState.currentMode;
            // Captures the mode at subscription time; a null current mode throws here, before any
            // stream is subscribed.
            currentMode.getClass();
            Disposable[] disposables = new Disposable[3];

            // Reacts to player modes that differ from the current one.
            PlayerModeMapper playerModeMapper = new PlayerModeMapper();
            bwjr updates = playbackState.updates;
            bwaq modes = new bwaq(updates, playerModeMapper);
            // Emissions whose mapped mode is, by reference, the captured one are compared through
            // NotSameModeFunction before anything reaches DisposeConsumer3.
            NotSameModeFunction notSameModeFunction = new NotSameModeFunction(currentMode);
            ChangedValuePredicate changedValuePredicate = new ChangedValuePredicate(notSameModeFunction);
            bvzp modeChanges = new bvzp(modes, changedValuePredicate);
            DisposeFunction disposeFunction = new DisposeFunction(pagerPresenter);
            DisposeConsumer3 disposeConsumer3 = new DisposeConsumer3(disposeFunction);
            ErrorRethrowConsumer9 errorRethrowConsumer9 = new ErrorRethrowConsumer9();
            Action5 checkedAction = bvnb.c;
            // Each observer gets a value consumer, an error consumer and the shared completion
            // action bvnb.c.
            CallbackObserver lambdaSubscriber = new CallbackObserver(disposeConsumer3, errorRethrowConsumer9, checkedAction);
            try {
                bvmb predicate = modeChanges.b;
                bvzo filterObserver = new bvzo(lambdaSubscriber, predicate);
                // Subscribes by wrapping the observer in a filter observer with the stream's
                // predicate and handing it to the upstream source.
                modeChanges.a.i(filterObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            // The observer is itself a Disposable, so it fills the first slot.
            disposables[0] = lambdaSubscriber;

            bvkf events = pagerPresenter.eventSource.observe();
            BooleanFilterPredicate booleanFilterPredicate = new BooleanFilterPredicate();
            // Events from the presenter's event source pass BooleanFilterPredicate before
            // BooleanDisposeConsumer handles them; subscribing uses the same wrap-and-rethrow
            // pattern as above.
            bvzp filteredEvents = new bvzp(events, booleanFilterPredicate);
            BooleanDisposeFunction booleanDisposeFunction = new BooleanDisposeFunction(pagerPresenter);
            BooleanDisposeConsumer booleanDisposeConsumer = new BooleanDisposeConsumer(booleanDisposeFunction);
            ErrorRethrowConsumerAlt errorRethrowConsumerAlt = new ErrorRethrowConsumerAlt();
            CallbackObserver lambdaSubscriber2 = new CallbackObserver(booleanDisposeConsumer, errorRethrowConsumerAlt, checkedAction);
            try {
                bvmb predicate = filteredEvents.b;
                bvzo filterObserver = new bvzo(lambdaSubscriber2, predicate);
                filteredEvents.a.i(filterObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            disposables[1] = lambdaSubscriber2;

            TooltipCleanupAction tooltipCleanupAction = new TooltipCleanupAction(backCallbackHolder, pagerPresenter, disposeOnDetachListener);
            // The third slot wraps TooltipCleanupAction, which receives the back callback holder,
            // the presenter and the detach listener, covering registrations made above that are
            // not streams.
            disposables[2] = new CancellableDisposable(tooltipCleanupAction);
            // All three slots are filled by this point, and the bag replaces the subscription
            // disposed at the top.
            pagerPresenter.subscription = new DisposableBag(disposables);
        }
        return Unit.INSTANCE;
    }
}
