package unnamed;

/**
 * The Cronet crolley handler that ConditionalFactory supplies when AndroidCrolleyConfig.handlerEnabled is set;
 * NONE stands in when it is off. No caller in the tree calls a member of it.
 */
public interface CrolleyHandler {
    /** The handler used when the crolley handler is off; it does nothing. */
    CrolleyHandler NONE = new CrolleyHandler() {
    };
}
