package unnamed;

/**
 * The two clear-store flags of the entity store; EntityExperimentConfig holds their values.
 */
public abstract class AbstractEntityExperimentConfig {
    public abstract boolean clearInMemoryStoreOnLastActivityDestroyed();

    public abstract boolean clearInMemoryStoreQuietly();
}
