package unnamed;

public final class FutureCancellingListener implements Cancellable {
    public final bwxf future;

    public FutureCancellingListener(bwxf future) {
        this.future = future;
    }

    /**
     * Hands the future a bwyp whose message is its simple class name plus " was cancelled".
     */
    @Override
    public final void cancel() {
        bwxf future = this.future;
        Class type = future.getClass();
        bwyp exception = new bwyp(String.valueOf(type.getSimpleName()).concat(" was cancelled"), null, future);
        ((bwza) future).J(exception, null);
    }
}
