package unnamed;

// A local value StartSessionContinuation keeps across a suspension of RemoteControlRequester.startSession;
// its callers call no member of it.
public interface CapturedLocal {
}
