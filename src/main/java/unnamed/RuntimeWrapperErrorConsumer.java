package unnamed;

/**
 * Rethrows every received error wrapped in RxRuntimeException; the item must be a Throwable.
 */
public final class RuntimeWrapperErrorConsumer implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        throw new RxRuntimeException(error);
    }
}
