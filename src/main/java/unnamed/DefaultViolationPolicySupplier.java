/*
 * Provider whose get always returns ViolationPolicy.LOG_ERROR.
 */
package unnamed;

public final class DefaultViolationPolicySupplier implements Provider2 {
    @Override
    public final Object get() {
        return ViolationPolicy.LOG_ERROR;
    }
}
