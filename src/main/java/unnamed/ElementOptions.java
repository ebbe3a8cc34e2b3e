package unnamed;

import com.google.common.base.Supplier;

/**
 * The name several Elements files give the host options that BindingContext holds: the one a
 * NodeTreeProcessor is built with, passed on to the view factories, binders and gesture handlers
 * (ExtensionFetcherProvider implements ViewFactory3's create with a BindingContext here).
 */
public interface ElementOptions {

    Supplier getInteractionLogger();
}
