/*
 * Forwards each get to the target, which must be a ProviderDelegateTarget, else the cast throws.
 */
package unnamed;

public final class TargetForwardingProvider implements Provider2 {
    final InjectProvider target;

    public TargetForwardingProvider(InjectProvider target) {
        this.target = target;
    }

    @Override
    public final Object get() {
        return ((ProviderDelegateTarget) this.target).get();
    }
}
