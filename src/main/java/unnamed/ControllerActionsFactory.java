/*
 * Gathers three notification actions into one list in a fixed order: the skip action, the
 * optionally provided action, then the info action.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ControllerActionsFactory implements Provider2 {
    private final InjectProvider skipActionProvider;
    private final InjectProvider optionalProvider;
    private final InjectProvider infoProvider;

    public ControllerActionsFactory(InjectProvider skipActionProvider, InjectProvider optionalProvider, InjectProvider infoProvider) {
        this.skipActionProvider = skipActionProvider;
        this.optionalProvider = optionalProvider;
        this.infoProvider = infoProvider;
    }

    @Override
    public final Object get() {
        // Arrays.asList returns a fixed-size list backed by the array, so add or remove throws
        // UnsupportedOperationException. Each get() queries all three providers again, so those
        // providers decide whether instances are shared.
        List list = Arrays.asList(new ControllerNotificationAction[]{
                (AdSkipAction) this.skipActionProvider.get(),
                (ControllerNotificationAction) this.optionalProvider.get(),
                (InfoControllerAction) this.infoProvider.get()});
        return list;
    }
}
