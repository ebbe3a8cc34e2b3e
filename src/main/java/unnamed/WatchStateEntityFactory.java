/*
 * Holds a WatchStateEntityProtoBuilder. On build it makes an UnpluggedWatchStateEntityModel from
 * the built proto and ignores the context argument.
 */
package unnamed;

public final class WatchStateEntityFactory extends ClickLogEvent {
    public final WatchStateEntityProtoBuilder builder;

    public WatchStateEntityFactory(WatchStateEntityProtoBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final EntityKeyHolder build(EntityContext entityRequest) {
        return new UnpluggedWatchStateEntityModel((WatchStateEntityProto) builder.build());
    }
}
