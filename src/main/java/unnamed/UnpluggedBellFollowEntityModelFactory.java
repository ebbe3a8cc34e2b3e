/*
 * Builder-side factory that holds a proto builder and turns it into an
 * UnpluggedBellFollowEntityModel on demand.
 */
package unnamed;

public final class UnpluggedBellFollowEntityModelFactory extends ClickLogEvent
{

    public final UnpluggedBellFollowEntityProtoBuilder builder;

    public UnpluggedBellFollowEntityModelFactory(UnpluggedBellFollowEntityProtoBuilder builder)
    {
        this.builder = builder;
    }

    @Override
    public final EntityKeyHolder build(EntityContext context)
    {
        return new UnpluggedBellFollowEntityModel((UnpluggedBellFollowEntityProto)builder.build());
    }
}
