/*
 * Returns the details ResponseContext of an InlinePurchaseRequestMessage, falling back to the
 * default instance instead of null; InlinePurchaseRequest uses it as its extractor.
 */
package unnamed;

public final class ClientInfoExtractor5 implements ClientExtractor {
    public ClientInfoExtractor5() {
    }

    @Override
    public final Object extract(final Object obj) {
        InlinePurchaseRequestMessage param =
                (InlinePurchaseRequestMessage) obj;
        ResponseContext details = param.details;
        if (details == null) {
            details = ResponseContext.DEFAULT_INSTANCE;
        }
        return details;
    }
}
