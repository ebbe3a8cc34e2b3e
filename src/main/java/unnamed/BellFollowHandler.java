/*
 * Maps the bell-follow entity between its proto form and the integer-coded BellFollowState used by
 * StateHandler. Reads go through fromEntity, from a stored model, or fromInitialState, from a
 * type-3 initial state. Writes go through toEntityUpdate, which builds a proto builder carrying
 * the key and a FOLLOWED or UNFOLLOWED state. Code 4 means followed in both directions, matching
 * BellFollowKey.isEnabled.
 */
package unnamed;

public final class BellFollowHandler extends StateHandler {

    public BellFollowHandler(final ChimeSyncClient chimeSyncClient) {
        super(chimeSyncClient);
    }

    @Override
    protected final Class getEntityClass() {
        return UnpluggedBellFollowEntityModel.class;
    }

    /**
     * Rejects an empty key before any builder is made, then writes the follow state. Only code 4
     * becomes FOLLOWED, so codes 1, 2 and 3 all write UNFOLLOWED.
     */
    public static final ClickLogEvent toBellFollowProto(BellFollowKey key) {
        String entityKey = key.getEntityKey();
        if (entityKey.isEmpty()) {
            throw new IllegalStateException("key cannot be empty");
        }

        final UnpluggedBellFollowEntityProtoBuilder entityBuilder =
                (UnpluggedBellFollowEntityProtoBuilder) UnpluggedBellFollowEntityProto.DEFAULT_INSTANCE.createBuilder();
        entityBuilder.copyOnWrite();
        final UnpluggedBellFollowEntityProto entity = (UnpluggedBellFollowEntityProto) entityBuilder.instance;
        entityBuilder.setC(entityKey);

        final UnpluggedBellFollowEntityModelFactory builder = new UnpluggedBellFollowEntityModelFactory(entityBuilder);

        UnpluggedBellFollowState state = null;
        switch (key.getFollowState()) {
            case 4:
                state = UnpluggedBellFollowState.UNPLUGGED_BELL_FOLLOW_STATE_FOLLOWED;
                break;
            default:
                state = UnpluggedBellFollowState.UNPLUGGED_BELL_FOLLOW_STATE_UNFOLLOWED;
        }

        final UnpluggedBellFollowEntityProtoBuilder stateBuilder = builder.builder;
        stateBuilder.setD(state.number);

        return builder;
    }

    @Override
    protected final EntityState fromEntity(EntityKeyHolder entity) {
        final UnpluggedBellFollowEntityModel model = (UnpluggedBellFollowEntityModel) entity;
        final String key = model.proto.c;
        // Raw state codes follow the proto enum order, 1 stands for unknown
        int ordinal = model.getState().ordinal();
        // Example: ordinal 2 gives 3 and ordinal 3 gives 4, which is followed. Ordinal 1 gives 2,
        // and ordinal 0 or any ordinal above 3 gives 1.
        int state = 2;
        if (ordinal != 1) {
            state = ordinal != 2 ? ordinal != 3 ? 1 : 4 : 3;
        }
        if (key.isEmpty()) {
            throw new IllegalArgumentException();
        }

        return new BellFollowState(key, state);
    }

    @Override
    public final EntityState fromInitialState(InitialState state) {
        int stateType = state.getGlobalStateType();
        // Only global state type 3 belongs to this handler. Any other type throws
        // IllegalArgumentException.
        if (stateType != 3) {
            throw new IllegalArgumentException();
        }

        final String entityKey = state.getGlobalStateEntityKey();
        // A toggled state becomes 4 and an untoggled one becomes 3. These are the codes fromEntity
        // produces for ordinals 3 and 2.
        int stateValue = state.isToggled() ? 4 : 3;
        if (entityKey.isEmpty()) {
            throw new IllegalArgumentException();
        }

        return new BellFollowState(entityKey, stateValue);
    }

    @Override
    public final ClickLogEvent toEntityUpdate(final EntityState str) {
        return toBellFollowProto((BellFollowKey) str);
    }
}
