package unnamed;

/**
 * Lets queue callbacks reach the player that issued the request. Each player holds exactly one of
 * these.
 */
final class OwnerHolder {
    final MdxRemotePlayer owner;

    public OwnerHolder(MdxRemotePlayer owner) {
        this.owner = owner;
    }
}
