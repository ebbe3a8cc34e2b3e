/*
 * Factory returning a new KeystoreAesEncrypter, with its own key cache, from each get.
 */
package unnamed;

public final class KeystoreAesEncrypterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new KeystoreAesEncrypter();
    }
}
