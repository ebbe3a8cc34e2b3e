package unnamed;

/** Builder for {@link TransferEvent}. */
public abstract class TransferEventBuilder {
    /**
     * AutoTransferEventBuilder throws IllegalStateException when a required property is unset.
     */
    public abstract TransferEvent build();
}
