package unnamed;

public final class ResultBuilder2 extends GeneratedBuilder implements DefaultInstanceMarker {
    public ResultBuilder2() {
        // Starts from SwitchState's shared default instance.
        super(SwitchState.defaultInstance);
    }
}
