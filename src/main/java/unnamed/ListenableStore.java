package unnamed;

/**
 * An entity store whose replacement is told to a StoreListener (IdentityStoreCache's stores).
 */
public interface ListenableStore {
}
