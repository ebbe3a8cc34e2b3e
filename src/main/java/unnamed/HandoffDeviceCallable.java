/*
 * Creates a HandoffDeviceListener for one device id, registers it with the coordinator's DIAL
 * device finder and returns it, so the caller can use the listener's result and completion
 * subjects.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class HandoffDeviceCallable implements Callable {
	public final HandoffCoordinator handoff;
	public final String deviceId;

	public HandoffDeviceCallable(HandoffCoordinator handoff, String deviceId) {
		this.handoff = handoff;
		this.deviceId = deviceId;
	}

	@Override
  public final Object call() {
    HandoffCoordinator handoffCoordinator = this.handoff;
    HandoffDeviceListener listener = new HandoffDeviceListener(handoffCoordinator, this.deviceId);
    handoffCoordinator.endpointResolver.addListener(listener, true);
    return listener;
  }
}
