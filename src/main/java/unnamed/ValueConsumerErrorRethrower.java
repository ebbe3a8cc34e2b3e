package unnamed;

/**
 * Rethrows a stream error from the consumer. The value must be a Throwable.
 */
public final class ValueConsumerErrorRethrower implements ValueConsumer {

    @Override
    public final void accept(Object object) {
        throw new RxRuntimeException((Throwable) object);
    }
}
