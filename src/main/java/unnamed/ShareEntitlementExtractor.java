/*
 * Extracts the entitlement context from a share-entitlement response and substitutes
 * EntitlementContext.DEFAULT_INSTANCE when it is absent, so the result is never null.
 */
package unnamed;

public final class ShareEntitlementExtractor implements ClientExtractor {
    @Override
    public Object extract(Object obj) {
        ShareEntitlementResponseMessage shareEntitlementResponseMessage = (ShareEntitlementResponseMessage) obj;
        EntitlementContext entitlementContext = shareEntitlementResponseMessage.entitlementContext;
        if (entitlementContext == null) {
            entitlementContext = EntitlementContext.DEFAULT_INSTANCE;
        }
        return entitlementContext;
    }
}
