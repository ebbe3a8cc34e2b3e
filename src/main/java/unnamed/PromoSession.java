package unnamed;

/**
 * The promo session over its proto store. PromoSessionProvider makes a new one around the resolved
 * store on every get(); no other member is used anywhere in the tree.
 */
public final class PromoSession {
    /** The proto store this session reads and updates. */
    public final SessionSource store;

    public PromoSession(SessionSource store) {
        this.store = store;
    }
}
