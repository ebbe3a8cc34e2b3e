/*
 * Forwards a list result to processResults; the callback must be a ScreenProcessingCallback and
 * the value a List, or the casts throw ClassCastException.
 */
package unnamed;

import java.util.List;

public final class ProcessResultsConsumer implements ResultConsumer {

    public ProcessResultsConsumer(LoadCallback callback) {
        this.callback = callback;
    }

    public final LoadCallback callback;

    @Override
    public final void accept(Object value) {
        LoadCallback callback = this.callback;
        List input = (List)value;
        ((ScreenProcessingCallback)callback).processResults(input);
    }
}
