/*
 * Carries one ServiceCallFactory in a public final field for later use.
 */
package unnamed;

public final class CallExecutorHolder {
    public final ServiceCallFactory executor;

    public CallExecutorHolder(ServiceCallFactory executor) {
        this.executor = executor;
    }
}
