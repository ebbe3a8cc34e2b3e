/*
 * Static singletons shared by the factories: one DisabledCapabilities instance and a separate
 * LazyValue slot for each product, covering templates, resolver, template resolver, debug callback
 * and debugger client.
 */
package unnamed;

public final class ProviderSlots {
    public static final CapabilityFlags noCapabilities;    public static final LazyValue templateLock;    public static final LazyValue resolverLock;    public static final LazyValue resolverFactoryLock;    public static final LazyValue callbackLock;    public static final LazyValue debuggerLock;
    static {
        noCapabilities = new DisabledCapabilities();
        templateLock = new LazyValue();
        resolverLock = new LazyValue();
        resolverFactoryLock = new LazyValue();
        callbackLock = new LazyValue();
        debuggerLock = new LazyValue();
    }
}
