package unnamed;

/**
 * The key store a ResourceHolder subscribes to (ResourceHolder, ResourceHolderFactory): observing
 * its key gives a Disposable subscription. ActiveVideoKeyStore is one.
 */
public interface KeyStore {
    Disposable observeKey();
}
