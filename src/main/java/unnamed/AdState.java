package unnamed;

/**
 * The ad overlay's state while it is being put together; AdStateImpl holds the parts the state
 * updaters set.
 */
public abstract class AdState {
}
