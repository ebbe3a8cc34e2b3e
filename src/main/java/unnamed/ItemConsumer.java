/*
 * For each InitialState, converts it through the handler's fromInitialState and then
 * toEntityUpdate, and logs the result to the handler's logger.
 */
package unnamed;

import java.util.function.Consumer;

public final class ItemConsumer implements Consumer<InitialState> {
    public final BellFollowHandler target;

    public ItemConsumer(BellFollowHandler target) {
        this.target = target;
    }

    @Override
    public final void accept(InitialState state) {
        this.target.logger.log(this.target.toEntityUpdate(this.target.fromInitialState(state)));
    }
}
