/*
 * Connects a Boolean value stream to OfflineSyncController: every accepted value, true or false,
 * runs a full sync().
 */
package unnamed;

public final class ControllerNotifier implements ValueConsumer {
    public final OfflineSyncController controller;

    public ControllerNotifier(OfflineSyncController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object obj) {
        Boolean value = (Boolean) obj;
        controller.sync();
    }
}
