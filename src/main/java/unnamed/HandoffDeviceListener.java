/*
 * Turns DIAL scan callbacks into two subjects. resultSubject gets true when a found device's key
 * attribute equals the wanted id, and false when the scan stops. completionSubject gets true when
 * the scan stops.
 */
package unnamed;

public final class HandoffDeviceListener implements DeviceListener {
	public final HandoffCoordinator handoff;
	private final String deviceId;
	public final Subject resultSubject;
	public final Subject completionSubject;

	public HandoffDeviceListener(HandoffCoordinator handoff, String deviceId) {
		this.handoff = handoff;
		this.resultSubject = new Subject();
		this.completionSubject = new Subject();
		this.deviceId = deviceId;
	}

	@Override
  public final void onDeviceFound(DialScreen device) {
    // Null devices and devices without a key attribute are ignored; a non-matching id sets
    // nothing.
    if (device != null && ((DeviceProto) ((ProtoWrapper) device.getKey()).proto).attribute != null) {
      Attribute attribute = ((DeviceProto) ((ProtoWrapper) device.getKey()).proto).attribute;
      attribute.getClass();
      LogTag logTag = LogTags.TAG;
      if (attribute.value.equals(this.deviceId)) {
        this.resultSubject.set(Boolean.TRUE);
      }
    }
  }

  @Override
  public final void onScanStopped() {
    LogTag logTag = LogTags.TAG;
    // False is set on stop even when an earlier match has already set true.
    this.resultSubject.set(Boolean.FALSE);
    this.completionSubject.set(Boolean.TRUE);
  }
}
