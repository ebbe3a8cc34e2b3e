package unnamed;

public final class ConnectedStateCallback implements EventListener2 {
    public final CompletionSource owner;

    public ConnectedStateCallback(CompletionSource owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object value) {
        ResultHolder holder = (StateResult)value;
        int version = ConsentManager.version;
        // A null result counts as disconnected, so the task always completes with a boolean.
        boolean connected = holder != null && ((ConnectionState)holder.value).isConnected();
        owner.task.setResult(connected);
    }
}
