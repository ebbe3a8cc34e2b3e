/*
 * Forwards single commands to a replaceable delegate dispatcher and drops them while no delegate
 * is set. Batch calls pass this object to CommandBatches.dispatchEach, so their commands reach the
 * same delegate. A tagged batch carries its tag under a fixed key in the argument map.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

public final class DelegatingCommandHandler implements CommandHandlerDispatcher {
    public CommandHandlerDispatcher delegate;

    @Override
    public final void dispatch(final Command command) {
        dispatchWith(command, ImmutableMap.of());
    }

    @Override
    public final void dispatchAll(final List commands) {
        CommandBatches.dispatchEach(this, commands, ImmutableMap.of());
    }

    @Override
    public final void dispatchWith(final Command command, final Map map) {
        // The delegate is read once into a local, so it cannot become null between the check and
        // the call.
        final CommandHandlerDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.dispatchWith(command, map);
        }
    }

    @Override
    public final void dispatchAllWith(final List commands, final Map map) {
        CommandBatches.dispatchEach(this, commands, map);
    }

    @Override
    public final void dispatchAllTagged(final List commands, final Object obj) {
        ImmutableMap map;
        // A null tag gives an empty map instead, because ImmutableMap rejects null values.
        if (obj != null) {
            map = ImmutableMap.of("com.google.android.libraries.youtube.innertube.endpoint.tag", obj);
        } else {
            map = ImmutableMap.of();
        }
        CommandBatches.dispatchEach(this, commands, map);
    }
}
