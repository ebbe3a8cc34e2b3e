package unnamed;

public final class SwitchStateFunction implements bacb {
    @Override
    public final Object apply(Object state) {
        return ((SwitchState) state).enabled;
    }
}
