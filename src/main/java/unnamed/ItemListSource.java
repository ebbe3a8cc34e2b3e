package unnamed;

/**
 * Gives the items of a player session as an array; ArrayCopyStep copies them into its flow.
 * Only the member its callers use is declared.
 */
public interface ItemListSource {
    Object[] resolveItems(PlayerSession session);
}
