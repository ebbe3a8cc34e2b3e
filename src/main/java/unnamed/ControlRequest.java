package unnamed;

// The request a remote-control session is started for (passed through to RemoteControlRequester.startSession);
// its callers call no member of it.
public interface ControlRequest {
}
