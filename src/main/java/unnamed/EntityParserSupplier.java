/*
 * Provider that returns the codec held statically by UnpluggedFantasyAccountStateEntityModel, the
 * same object on each call.
 */
package unnamed;

public final class EntityParserSupplier implements Provider2 {
    @Override
    public final Object get() {
        return UnpluggedFantasyAccountStateEntityModel.entityParser;
    }
}
