/*
 * Creation callback for the repository-lookup check: each call schedules a
 * DeviceReachabilityRunnable for the key on the coordinator's executor, and that runnable emits
 * the result to the given emitter.
 */
package unnamed;

public final class HandoffResultListener implements ResultCallback {
	public final HandoffCoordinator handoff;
	public final DeviceKey deviceKey;

	public HandoffResultListener(HandoffCoordinator handoff, DeviceKey deviceKey) {
		this.handoff = handoff;
		this.deviceKey = deviceKey;
	}

	@Override
  public final void onResult(Emitter emitter) {
    HandoffCoordinator handoffCoordinator = this.handoff;
    Runnable runnable = TaskWrapper.wrap(new DeviceReachabilityRunnable(handoffCoordinator, this.deviceKey, emitter));
    handoffCoordinator.executor.execute(runnable);
  }
}
