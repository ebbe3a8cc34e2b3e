/*
 * Holds one shared supplier that hands out the entity model's codec.
 */
package unnamed;

public final class UnpluggedSpoilerModeStateEntityModule {
    public static final UnpluggedSpoilerModeStateEntitySupplier UnpluggedSpoilerModeStateEntitySupplier = new UnpluggedSpoilerModeStateEntitySupplier();
}
