/*
 * Creates a new ComponentHolder3, and with it a new AppComponent, on every get(). The service
 * graph is read from the ServiceProvider's module field rather than obtained through get().
 */
package unnamed;

public final class ComponentHolderFactory implements Provider2 {
    private final InjectProvider holderFactory;

    public ComponentHolderFactory(InjectProvider dependency) {
        this.holderFactory = dependency;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        ServiceGraph self = ((ServiceProvider) this.holderFactory).module.componentHost;
        ServiceGraphHolder wrapper = new ServiceGraphHolder(self);
        return new ComponentHolder3(wrapper);
    }
}
