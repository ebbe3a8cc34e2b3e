package unnamed;

/**
 * The promo session over its proto store. PromoSessionProvider makes a new one around the resolved
 * store on every get(); no member of it is used anywhere in the tree, so it keeps nothing.
 */
public final class PromoSession {
    public PromoSession(SessionSource store) {
    }
}
