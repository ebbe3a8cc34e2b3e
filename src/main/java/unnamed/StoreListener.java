package unnamed;

/**
 * Told by IdentityStoreCache when the entity store it holds is replaced by one for a new identity.
 */
public interface StoreListener {
  void onStoreChanged();
}
