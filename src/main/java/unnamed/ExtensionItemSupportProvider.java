/*
 * Provider whose get returns the delegate field of the held ExtensionItemSupport, read again on
 * each call.
 */
package unnamed;

import javax.inject.Provider;

public final class ExtensionItemSupportProvider implements Provider {
    public final ExtensionItemSupport support;

    public ExtensionItemSupportProvider(ExtensionItemSupport support) {
        this.support = support;
    }

    @Override
    public final Object get() {
        return support.delegate;
    }
}
