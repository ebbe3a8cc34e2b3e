/*
 * Callback that discards the Boolean it receives and refreshes the held TimingInfo each time a
 * value arrives.
 */
package unnamed;

public final class ControllerRefreshConsumer implements ValueConsumer {
    public final TimingInfo timingInfo;

    public ControllerRefreshConsumer(TimingInfo timingInfo) {
        this.timingInfo = timingInfo;
    }

    @Override
    public final void accept(Object obj) {
        // Any non-Boolean value throws ClassCastException here, so refresh does not run.
        Boolean flag = (Boolean) obj;
        this.timingInfo.refresh();
    }
}
