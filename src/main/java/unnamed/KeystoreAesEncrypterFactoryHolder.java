/*
 * Keeps one shared KeystoreAesEncrypterProvider in a static field, created when the class loads.
 */
package unnamed;

public final class KeystoreAesEncrypterFactoryHolder {
    public static final KeystoreAesEncrypterProvider factory = new KeystoreAesEncrypterProvider();
}
