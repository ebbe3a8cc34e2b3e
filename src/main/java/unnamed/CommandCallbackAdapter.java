/*
 * Forwards each non-null Command from onResult to the resolver's resolve with a null argument map;
 * null results are dropped.
 */
package unnamed;

import java.util.Map;

public final class CommandCallbackAdapter
        implements ResultCallback5 {
    public final HomeLocationCommandResolver resolver;

    public CommandCallbackAdapter(HomeLocationCommandResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void onResult(Command city) {
        Map empty = null;
        if (city != null) {
            resolver.resolve(city, empty);
        }
    }
}
