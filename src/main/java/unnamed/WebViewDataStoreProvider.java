/*
 * Supplies a WebViewDataStoreManager; AccountDataStoreFunction looks one up per account.
 */
package unnamed;

public interface WebViewDataStoreProvider {
    WebViewDataStoreManager getManager();
}
