/*
 * Maps the spoiler-mode entity between its proto form and the integer-coded SpoilerModeState used
 * by StateHandler. extractSpoilerTitle picks one string from a SpoilerSettingsProto. fromEntity
 * and fromInitialState read state in, and toEntityUpdate writes an ON or OFF proto. Code 3 means
 * on in both directions, matching SpoilerModeKey.isEnabled.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

public final class SpoilerModeHandler extends StateHandler {

    public SpoilerModeHandler(final ChimeSyncClient chimeSyncClient) {
        super(chimeSyncClient);
    }

    @Override
    protected final Class getEntityClass() {
        return UnpluggedSpoilerModeStateEntityModel.class;
    }

    /**
     * Returns the first element of d if there is one; otherwise the first element of e mapped
     * through SpoilerModeTitleMapper; otherwise null. Streams are lazy, so the mapper runs only
     * when d is empty.
     */
    public static String extractSpoilerTitle(final SpoilerSettingsProto spoilerSettingsProto) {
        return (String) Stream.concat(Collection$_EL.stream(spoilerSettingsProto.d),
                Collection$_EL.stream(spoilerSettingsProto.e).map(new SpoilerModeTitleMapper()))
                .findFirst()
                .orElse(null);
    }

    public static final ClickLogEvent toSpoilerModeProto(SpoilerModeKey key) {
        String entityKey = key.getEntityKey();
        if (entityKey.isEmpty()) {
            throw new IllegalStateException("key cannot be empty");
        }

        final UnpluggedSpoilerModeStateBuilder entityBuilder =
                (UnpluggedSpoilerModeStateBuilder) UnpluggedSpoilerModeStateProto.DEFAULT_INSTANCE.newBuilderForType();
        entityBuilder.setC(entityKey);

        final UnpluggedSpoilerModeStateEntityUpdate builder = new UnpluggedSpoilerModeStateEntityUpdate(entityBuilder);

        // Only code 3 writes ON, and codes 1, 2 or any other code write OFF.
        UnpluggedSpoilerModeState state = key.getSpoilerState() == 3 ? UnpluggedSpoilerModeState.UNPLUGGED_SPOILER_MODE_STATE_ON : UnpluggedSpoilerModeState.UNPLUGGED_SPOILER_MODE_STATE_OFF;
        final UnpluggedSpoilerModeStateBuilder stateBuilder = builder.builder;
        stateBuilder.setD(state.value);

        return builder;
    }

    @Override
    public final EntityState fromInitialState(InitialState state) {
        // Only global state type 4 belongs to this handler. Any other type throws
        // IllegalArgumentException.
        if (state.getGlobalStateType() != 4) {
            throw new IllegalArgumentException();
        }

        final String entityKey = state.getGlobalStateEntityKey();
        // Toggled becomes 3 and untoggled becomes 2. These are the codes fromEntity gives for
        // ordinals 2 and 1.
        int stateValue = state.isToggled() ? 3 : 2;
        if (entityKey.isEmpty()) {
            throw new IllegalArgumentException();
        }

        return new SpoilerModeState(entityKey, stateValue);
    }

    @Override
    protected final EntityState fromEntity(EntityKeyHolder entity) {
        final UnpluggedSpoilerModeStateEntityModel model = (UnpluggedSpoilerModeStateEntityModel) entity;
        final String entityKey = model.proto.c;

        // Raw state codes follow the proto enum order, 1 stands for unknown
        int ordinal = model.getState().ordinal();
        int protoState = 2;
        if (ordinal != 1) {
            // Example: ordinal 1 gives 2 and ordinal 2 gives 3. Ordinal 0, or any ordinal above 2,
            // gives 1.
            protoState = ordinal != 2 ? 1 : 3;
        }
        if (entityKey.isEmpty()) {
            throw new IllegalArgumentException();
        }

        return new SpoilerModeState(entityKey, protoState);
    }

    @Override
    public final ClickLogEvent toEntityUpdate(final EntityState str) {
        return toSpoilerModeProto((SpoilerModeKey) str);
    }
}
