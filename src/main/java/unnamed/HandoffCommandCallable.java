/*
 * Maps the DIAL listener created for a handoff into one filtered stream. The device check from
 * resolveGate is zipped with the listener's scan-completion subject, and only values that pass
 * BooleanPredicate2 are forwarded.
 */
package unnamed;

public final class HandoffCommandCallable implements Scheduler3 {
	public final HandoffCoordinator handoff;
	public final GateRequest gateRequest;
	public final String deviceId;

	public HandoffCommandCallable(HandoffCoordinator handoff, GateRequest gateRequest, String deviceId) {
		this.handoff = handoff;
		this.gateRequest = gateRequest;
		this.deviceId = deviceId;
	}

	@Override
  public final Object apply(Object obj) {
    HandoffDeviceListener listener = (HandoffDeviceListener) obj;
    // resolveGate returns a constant when the device check is off, when the id is empty, or when
    // the id is already known with details; otherwise it returns the listener's result subject.
    Observable deviceCheckMaybe = this.handoff.resolveGate(this.gateRequest, this.deviceId, listener.resultSubject);
    Observable commandCompleteMaybe = listener.completionSubject;
    // With the command check disabled, the completion subject is replaced by a constant true, so
    // the zip does not wait for the scan to stop.
    if (!this.gateRequest.checkCommand) {
      Observable deviceCheckMaybe2 = new ConstantObservable(Boolean.TRUE);
      Scheduler3 errorMapper = ErrorReporter6.ERROR_MAPPER;
      commandCompleteMaybe = deviceCheckMaybe2;
    }
    SourceObservable[] sources = {deviceCheckMaybe, commandCompleteMaybe};
    int bufferSize = Observable2.BUFFER_SIZE;
    ArrayObservable observables = new ArrayObservable(sources);
    Scheduler3 errorMapper2 = ErrorReporter6.MAP_HOOK;
    // The zip emits only after each of the two sources has produced a value, combining one value
    // from each.
    ZipObservable zipped = new ZipObservable(observables, IdentityFunction.INSTANCE, Observable2.BUFFER_SIZE);
    Scheduler3 errorMapper3 = ErrorReporter6.MAP_HOOK;
    BooleanPredicate2 allTrue = new BooleanPredicate2();
    // Values failing BooleanPredicate2 are dropped, so a failed check leaves this stream without
    // an item rather than emitting false.
    FilterObservable filtered = new FilterObservable(zipped, allTrue);
    Scheduler3 errorMapper4 = ErrorReporter6.ERROR_MAPPER;
    return filtered;
  }
}
