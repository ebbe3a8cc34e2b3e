/*
 * Sets the event's actionType from an action name, and falls back to LATENCY_ACTION_UNKNOWN when
 * neither lookup table knows the name.
 */
package unnamed;

public final class ActionSetter implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        // Passing true lets browse names such as "search" match too.
        LatencyAction latencyAction = ActionFieldRegistry.find(str, true);
        // An unknown name such as "foo" still sets the field, as UNKNOWN.
        if (latencyAction == null) {
            latencyAction = LatencyAction.LATENCY_ACTION_UNKNOWN;
        }
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent actionEvent2 = ActionEvent.DEFAULT_INSTANCE;
        actionEvent.actionType = latencyAction.number;
        actionEvent.bitField0 |= 4;
    }
}
