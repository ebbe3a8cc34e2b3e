/*
 * Supplies the shared UnpluggedOfflineVideoEntityModel.SERIALIZER codec on each get call.
 */
package unnamed;

public final class UnpluggedEntityTypeProvider implements Provider2
{
    @Override
    public final Object get() {
        return UnpluggedOfflineVideoEntityModel.SERIALIZER;
    }
}
