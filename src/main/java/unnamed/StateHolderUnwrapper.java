package unnamed;

/**
 * Unwraps an optional that PresentValuePredicate has already confirmed is present.
 */
public final class StateHolderUnwrapper implements Scheduler3 {
    @Override
    public final Object apply(Object input) {
        OptionalValue maybe = (OptionalValue) input;
        return (PanelStateHolder) maybe.get();
    }
}
