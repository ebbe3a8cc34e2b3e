/*
 * Looks up one device key in the coordinator's repository and emits a single Boolean: true when a
 * lineup entry exists for the key and the screen filter accepts it, otherwise false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DeviceReachabilityRunnable implements Runnable {
	public final HandoffCoordinator handoff;
	public final DeviceKey deviceKey;
	public final Emitter resultSubject;

	public DeviceReachabilityRunnable(HandoffCoordinator handoff, DeviceKey deviceKey, Emitter resultSubject) {
		this.handoff = handoff;
		this.deviceKey = deviceKey;
		this.resultSubject = resultSubject;
	}

	@Override
  public final void run() {
    List arrayList = new ArrayList<>();
    DeviceKey deviceKey = this.deviceKey;
    arrayList.add(deviceKey);
    HandoffCoordinator handoffCoordinator = this.handoff;
    // The repository is queried with a list holding only this key, and the result map is read back
    // by the same key.
    Map deviceLineups = handoffCoordinator.deviceRepository.lookup(arrayList, 8);
    Emitter emitter = this.resultSubject;
    // A null or empty result map skips the match test and falls through to emit false.
    if (deviceLineups == null || deviceLineups.isEmpty()) {
      baso logTag = bate.a;
    } else {
      LoungeToken foundDeviceLineup = (LoungeToken) deviceLineups.get(deviceKey);
      if (foundDeviceLineup != null && handoffCoordinator.screenSupplier.accepts(foundDeviceLineup)) {
        // Returning here keeps the run to exactly one emission: true on a match, and the false
        // below in every other case.
        emitter.emit(Boolean.TRUE);
        return;
      }
    }
    emitter.emit(Boolean.FALSE);
  }
}
