/*
 * Keeps the MdxRemotePlayer it is built with in a final field.
 */
package unnamed;

final class RemotePlayerOwnerHolder {
    final MdxRemotePlayer owner;

    public RemotePlayerOwnerHolder(MdxRemotePlayer owner) {
        this.owner = owner;
    }
}
