package unnamed;

public final class StateErrorConsumer implements bvlw {

    @Override // unnamed.bvlw
    public void accept(Object o) {
        // Every stream error is wrapped in RxRuntimeException and thrown.
        Throwable th = (Throwable) o;
        throw new RxRuntimeException(th);
    }
}
