/*
 * Immutable wrapper that exposes one CallbackConfig through its config field.
 */
package unnamed;

public final class CallbackConfigHolder {
    public final CallbackConfig config;

    public CallbackConfigHolder(CallbackConfig callbacksComponent) {
        this.config = callbacksComponent;
    }
}
