/*
 * Pairs one step's ObservableSelection with its listener; TooltipStepQueue chains entries by
 * registering each listener on the previous entry's observable.
 */
package unnamed;

public final class ObserverEntry {
    public final ObservableSelection observable;
    public final ObserverListener observer;

    public ObserverEntry(ObservableSelection observableSelection, ObserverListener observerListener) {
        this.observable = observableSelection;
        this.observer = observerListener;
    }
}
