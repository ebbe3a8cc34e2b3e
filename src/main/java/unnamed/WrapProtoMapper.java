/*
 * Wraps a player response message, unchanged, as the player-response field of a new wrap message.
 */
package unnamed;

public final class WrapProtoMapper implements Scheduler3 {
    @Override
    public final Object apply(Object input) {
        PlayerResponseProto event = (PlayerResponseProto) input;
        WrapBuilder builder = (WrapBuilder) WrapProto.DEFAULT_INSTANCE.newBuilderForType();
        builder.setPlayerResponse(event);
        return builder.build();
    }
}
