package unnamed;

/**
 * Abstract type that adds nothing to Adapter; subclasses get Adapter's behavior unchanged.
 */
public abstract class ComponentBase extends Adapter {
}
