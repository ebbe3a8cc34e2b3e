/*
 * Holds one shared supplier that returns the save-to-playlist entity codec.
 */
package unnamed;

public final class EntityTypes {
    public static final EntityTypeSupplier instance = new EntityTypeSupplier();
}
