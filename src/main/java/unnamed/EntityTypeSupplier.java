/*
 * Hands out the shared save-to-playlist entity codec on every get call.
 */
package unnamed;

public final class EntityTypeSupplier
        implements Provider2 {

    @Override
    public final Object get() {
        return SaveToPlaylistListEntityModel.codec;
    }
}
