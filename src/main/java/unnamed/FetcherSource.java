/*
 * Supplies the extension prototype and fetcher that FetcherFactoryImpl combines.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Fetcher;

public interface FetcherSource {

    ExtensionField getPrototype();

    Fetcher getFetcher();
}
