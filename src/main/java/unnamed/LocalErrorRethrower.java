package unnamed;

public final class LocalErrorRethrower implements Consumer2 {
    @Override
    public final void accept(Object obj) {
        // Every stream error is rethrown unchecked, never handled here.
        throw new RxRuntimeException((Throwable) obj);
    }
}
