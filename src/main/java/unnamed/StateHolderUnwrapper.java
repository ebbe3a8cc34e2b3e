/*
 * Unwraps an Optional to its PanelStateHolder; Optional.get throws on absent values.
 */
package unnamed;

import com.google.common.base.Optional;

public final class StateHolderUnwrapper implements Scheduler3 {
    @Override
    public final Object apply(Object input) {
        Optional maybe = (Optional) input;
        return (PanelStateHolder) maybe.get();
    }
}
