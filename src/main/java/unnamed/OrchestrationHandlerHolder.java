/*
 * Holds one OrchestrationHandler reference.
 */
package unnamed;

public final class OrchestrationHandlerHolder {
    public final OrchestrationHandler handler;

    public OrchestrationHandlerHolder(OrchestrationHandler handler) {
        this.handler = handler;
    }
}
