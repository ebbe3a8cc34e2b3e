package unnamed;

/**
 * Fulfils an ad slot: maps the input to the result.
 */
public interface FulfillmentFunction {
    Object apply(Object o);
}
