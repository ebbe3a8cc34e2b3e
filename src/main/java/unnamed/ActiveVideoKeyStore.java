/*
 * Contract for observing the stored active video key and for writing it.
 */
package unnamed;

public abstract interface ActiveVideoKeyStore extends KeyStore {
    public Disposable observeKey();
    public void setKey(String key);
}
