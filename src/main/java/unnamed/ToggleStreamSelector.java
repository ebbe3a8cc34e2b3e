/*
 * Function from a Boolean to a stream: true selects the held stream and false selects
 * Observables.EMPTY. A null input throws NullPointerException when unboxed.
 */
package unnamed;

public final class ToggleStreamSelector implements Scheduler3 {
    public final Observable2 stream;

    public ToggleStreamSelector(Observable2 observable) {
        this.stream = observable;
    }

    @Override
    public final Object apply(Object object) {
        Boolean enabled = (Boolean) object;
        int unsetValue = PanelStateViewModel.unsetValue;
        Observable2 selected;
        if (enabled) {
            selected = this.stream;
        } else {
            selected = Observables.EMPTY;
            Scheduler3 scheduler2 = ErrorReporter6.assemblyHook;
        }
        return selected;
    }
}
