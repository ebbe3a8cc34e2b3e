/*
 * Shows or hides the host panel view from a Boolean and manages the subscriptions that live while
 * it is shown. On true it makes the view visible, raises it, clears old subscriptions and
 * subscribes two pipelines. One feeds calculated panel states to the view model through
 * EventForwarder; the other pairs states with the start flow's item lists for SheetItemsBinder.
 * Both observers go into the host's disposable bag. On false it hides the view and clears the bag.
 * Nothing happens while the view or the state source is null.
 */
package unnamed;

import android.view.View;

public final class VisibilityBinder implements ValueConsumer {
    public final EngagementPanelDependencies host;

    @Override
    public final void accept(Object o) {
        boolean isVisible = (Boolean) o;
        EngagementPanelDependencies host = this.host;
        Flowable wiring = host.stateSource;

        if (host.view == null || wiring == null) {
            return;
        }
        if (isVisible) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            host.view.setVisibility(0);
            host.view.setZ(1.0F);
            DisposableBag disposables = host.compositeDisposable;
            // Clearing first means a repeated true replaces the earlier subscriptions instead of
            // adding to them.
            disposables.clear();
            // Combines the subject's views with the state source; ViewHandleSelector keeps only
            // the PanelState.
            CombinedObservable combined = new CombinedObservable(
                    host.subject,
                    new ViewHandleSelector(),
                    wiring
            );
            PanelStateCalculator calculator = host.calculator;
            // Each state passes through the calculator before it reaches the view model.
            Scheduler3 adjustState = state -> calculator.calculate((PanelState) state);
            Flowable adjusted = new MapFlowable(combined, adjustState);
            ValueConsumer onError = bvnb.e;
            Action5 onComplete = bvnb.c;
            CallbackObserver handleObserver = new CallbackObserver(
                    new EventForwarder(host.sharedState),
                    onError,
                    onComplete
            );
            try {
                adjusted.subscribe(handleObserver);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                ErrorReporter6.onError(throwable);
                // Only a NullPointerException may escape subscribe, so anything else is wrapped in one.
                NullPointerException bridgeNpe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                bridgeNpe.initCause(throwable);
                throw bridgeNpe;
            }
            // Added only after subscribe returns; a throw above leaves the bag without this
            // observer.
            disposables.add(handleObserver);
            Flowable startFlow = host.heightCalculator.getStartFlow();
            bvmk pairer = new bvmk(new SheetItemPairer());
            // Order matters: SheetItemPairer takes the state from wiring first and the item list
            // from startFlow second.
            Publisher[] sources = {wiring, startFlow};
            int bufferSize = Flowable.BUFFER_SIZE;
            bvnd.a(bufferSize, "bufferSize");
            Flowable sheetItemsWiring = new CombineLatestFlowable(sources, pairer, bufferSize);
            CallbackObserver sheetObserver = new CallbackObserver(
                    new SheetItemsBinder(host),
                    onError,
                    onComplete
            );
            try {
                sheetItemsWiring.subscribe(sheetObserver);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                ErrorReporter6.onError(throwable);
                NullPointerException bridgeNpe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                bridgeNpe.initCause(throwable);
                throw bridgeNpe;
            }

            disposables.add(sheetObserver);
        } else {
            // Hiding also clears the bag, so neither pipeline keeps updating a hidden view.
            host.view.setVisibility(8);
            host.compositeDisposable.clear();
        }
    }

    public VisibilityBinder(EngagementPanelDependencies host) {
        this.host = host;
    }
}
