package unnamed;

/**
 * The share entitlement response, under the name ShareEntitlementResultConsumer casts to;
 * ShareEntitlementResponseMessage implements it.
 */
public interface ShareEntitlementResult {
}
