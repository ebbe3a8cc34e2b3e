/*
 * Provider whose get() returns the entity model's shared codec, SERIALIZER_TYPE.
 */
package unnamed;

public final class UnpluggedSpoilerModeStateEntitySupplier implements Provider2 {
    @Override
    public final Object get() {
        return UnpluggedSpoilerModeStateEntityModel.SERIALIZER_TYPE;
    }
}
