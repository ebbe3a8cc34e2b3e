/*
 * Event-bus subscriber that keeps only the most recent CsiParamsEvent; each new event replaces the
 * last one.
 */
package unnamed;

public final class CsiParamsHolder {
    public CsiParamsEvent csiParams;

    public CsiParamsHolder() {
    }

    @Subscribe
    public void handleCsiParamsReceivedEvent(CsiParamsEvent csiParams) {
        this.csiParams = csiParams;
    }

    public CsiParamsHolder(int i) {
    }
}
