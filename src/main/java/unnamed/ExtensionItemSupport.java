package unnamed;

/**
 * Holds the delegate that ExtensionItemSupportProvider hands out; the field is read at each call,
 * so a later assignment is seen by the provider.
 */
public final class ExtensionItemSupport {
    public Object delegate;
}
