package unnamed;

// The heartbeat request callbacks a client handler hands out from getListener().
public interface RequestHook extends HeartbeatRequestCallbacks {
}
