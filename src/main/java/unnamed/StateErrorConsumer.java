package unnamed;

public final class StateErrorConsumer implements Consumer2 {

    @Override // unnamed.Consumer2
    public void accept(Object o) {
        // Every stream error is wrapped in RxRuntimeException and thrown.
        Throwable th = (Throwable) o;
        throw new RxRuntimeException(th);
    }
}
