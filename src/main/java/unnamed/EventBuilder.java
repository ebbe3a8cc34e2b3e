/*
 * Base type for builders whose build returns a TransferEvent2; newBuilder hands out
 * EventBuilderImpl.
 */
package unnamed;

// Builder (TransferEvent2)
public abstract class EventBuilder {

    public abstract TransferEvent2 build();
}
