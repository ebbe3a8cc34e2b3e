package unnamed;

/**
 * Exposes a ControllerState through getState and offers a reset operation.
 */
public interface Controller2 {

	public abstract ControllerState getState();

	public abstract void reset();
}
