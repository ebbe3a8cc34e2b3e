/*
 * Converts DVR recording state between UnpluggedDvrEntityModel entities, initial states, DVR
 * commands and the integer-coded DvrState. Commands go through extractDvrSettingsKey, which reads
 * a start or stop extension and hands it to the matching key extractor. Entity reads go through
 * fromEntity or fromEntityChange, which code the proto state via SpoilerModeProtoMapper. Writes go
 * through toEntityUpdate, which builds an ON or OFF proto. Codes 4 and 5 mean on, the same pair
 * DvrRecordingKey.isEnabled checks.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class DvrRecordingHandler extends StateHandler {

    public DvrRecordingHandler(final ChimeSyncClient chimeSyncClient) {
        super(chimeSyncClient);
    }

    @Override
    protected final Class getEntityClass() {
        return UnpluggedDvrEntityModel.class;
    }

    /**
     * Returns null for a null command or for a command with neither extension. When both
     * extensions are set the start extension wins, because the stop branch sits in the else.
     */
    public static String extractDvrSettingsKey(final Command denseWingSport) {
        String retVal = null;
        Object value = null;

        if (denseWingSport != null) {
            // Reads the start or stop DVR extension, resolving lazily parsed values
            LiteExtension startExtension = LiteMessage.checkIsLite(StartDvrCommand.extension);
            // Throws IllegalArgumentException if the command is not the message type the start
            // extension extends. This check runs even when the start extension is absent, so a
            // mismatched command never reaches the stop branch.
            if (startExtension.containingTypeDefaultInstance != denseWingSport.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            LazyValue lazyValue;
            if (denseWingSport.extensions.hasField(startExtension.descriptor)) {
                LiteExtension extension = LiteMessage.checkIsLite(StartDvrCommand.extension);
                if (extension.containingTypeDefaultInstance != denseWingSport.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionFieldSet extensions = denseWingSport.extensions;
                ExtensionDescriptor descriptor = extension.descriptor;
                SortedFieldMap fields = extensions.fields;
                // Sorts the entries before the lookup unless they are already sorted or the map is
                // locked.
                if (!fields.sorted && !fields.locked) {
                    fields.ensureSorted();
                }
                int index = fields.indexOf(descriptor);
                // A negative index means there is no entry, so value stays null and the
                // extension's default value is used below.
                if (index >= 0) {
                    value = ((FieldEntry) fields.entries[index]).value;
                }
                // A lazily parsed value is replaced by its resolved value. If
                // InvalidProtocolBufferException is thrown, the fallback value is used instead.
                if (value instanceof LazyValue) {
                    lazyValue = (LazyValue) value;
                    value = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyValue.value;
                    } catch (InvalidProtocolBufferException e) {
                        byte marker = lazyValue.delayedBytes.marker;
                        value = lazyValue.fallbackValue;
                    }
                }
                // fromFieldSetType turns the stored value into a StartDvrCommand before the key is
                // extracted. A null value falls back to the extension default.
                retVal = extractDvrSettingsKeyValue((StartDvrCommand) (value == null ? extension.defaultValue : extension.fromFieldSetType(value)));
                value = retVal;
            } else {
                // Runs the same type check for the stop extension. It is reached only when the
                // start extension is not set.
                LiteExtension stopExtension = LiteMessage.checkIsLite(StopDvrCommand.extension);
                if (stopExtension.containingTypeDefaultInstance != denseWingSport.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (denseWingSport.extensions.hasField(stopExtension.descriptor)) {
                    LiteExtension extension = LiteMessage.checkIsLite(StopDvrCommand.extension);
                    if (extension.containingTypeDefaultInstance != denseWingSport.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionFieldSet extensions = denseWingSport.extensions;
                    ExtensionDescriptor descriptor = extension.descriptor;
                    SortedFieldMap fields = extensions.fields;
                    if (!fields.sorted && !fields.locked) {
                        fields.ensureSorted();
                    }
                    int index = fields.indexOf(descriptor);
                    if (index >= 0) {
                        value = ((FieldEntry) fields.entries[index]).value;
                    }
                    if (value instanceof LazyValue) {
                        lazyValue = (LazyValue) value;
                        value = lazyValue;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyValue.value;
                        } catch (InvalidProtocolBufferException e) {
                            byte marker = lazyValue.delayedBytes.marker;
                            value = lazyValue.fallbackValue;
                        }
                    }
                    // Uses the same resolution as the start branch, but casts to StopDvrCommand
                    // and passes the result to the stop extractor.
                    retVal = extractDvrSettingsKeyValueAlt((StopDvrCommand) (value == null ? extension.defaultValue : extension.fromFieldSetType(value)));
                    value = retVal;
                }
            }
        }

        return retVal;
    }

    /**
     * Returns null only when both entityKey_ and entityId_ are empty. Callers such as
     * extractDvrSettingsKey and DvrRecordingKey.fromDvrSettingsKey pass that null on unchanged.
     */
    public static String extractDvrSettingsKeyValue(final StartDvrCommand denseWingRack) {
        String retVal;

        // An explicit entity key wins, otherwise the key is encoded from the id
        if (!denseWingRack.entityKey_.isEmpty()) {
            retVal = denseWingRack.entityKey_;
        } else if (denseWingRack.entityId_.isEmpty()) {
            retVal = null;
        } else {
            String entityId = denseWingRack.entityId_;
            int initMarker = EntityRequestUtil.DEFAULT_VALUE;
            entityId.getClass();
            // The id's string bytes go to encodeToken with the fixed code 109. The stop variant
            // makes the same call, so a start command and a stop command with one id pass
            // identical arguments.
            retVal = EntityRequestUtil.encodeToken(109, ByteSequence.fromString(entityId));
        }

        return retVal;
    }

    /**
     * Mirror of extractDvrSettingsKeyValue for StopDvrCommand, with the same precedence, null
     * result and encoding code.
     */
    public static String extractDvrSettingsKeyValueAlt(final StopDvrCommand denseWingRack) {
        String retVal;

        // An explicit entity key wins, otherwise the key is encoded from the id
        if (!denseWingRack.entityKey_.isEmpty()) {
            retVal = denseWingRack.entityKey_;
        } else if (denseWingRack.entityId_.isEmpty()) {
            retVal = null;
        } else {
            String entityId = denseWingRack.entityId_;
            int initMarker = EntityRequestUtil.DEFAULT_VALUE;
            entityId.getClass();
            retVal = EntityRequestUtil.encodeToken(109, ByteSequence.fromString(entityId));
        }

        return retVal;
    }

    /**
     * Rejects an empty key, then builds a builder holding the key under presence bit 1 and the
     * state under bit 2. Example: codes 4 and 5 write UNPLUGGED_DVR_STATE_ON, while 1, 2, 3 or any
     * other code writes OFF.
     */
    public static final ClickLogEvent toDvrProto(DvrRecordingKey key) {
        String entityKey = key.getEntityKey();
        if (entityKey.isEmpty()) {
            throw new IllegalStateException("key cannot be empty");
        }

        final UnpluggedDvrEntityBuilder entityBuilder =
                (UnpluggedDvrEntityBuilder) UnpluggedDvrEntityProto.DEFAULT_INSTANCE.createBuilder();
        entityBuilder.copyOnWrite();
        final UnpluggedDvrEntityProto entity = (UnpluggedDvrEntityProto) entityBuilder.instance;
        entity.bitField0_ |= 1;
        entity.entityKey_ = entityKey;

        final UnpluggedDvrEntityFactory builder = new UnpluggedDvrEntityFactory(entityBuilder);

        final UnpluggedDvrState dvrState = key.getDvrState() != 4 && key.getDvrState() != 5
                ? UnpluggedDvrState.UNPLUGGED_DVR_STATE_OFF : UnpluggedDvrState.UNPLUGGED_DVR_STATE_ON;
        final UnpluggedDvrEntityBuilder stateBuilder = builder.builder;
        stateBuilder.copyOnWrite();
        final UnpluggedDvrEntityProto updated = (UnpluggedDvrEntityProto) stateBuilder.instance;
        updated.state_ = dvrState.value;
        updated.bitField0_ |= 2;

        return builder;
    }

    @Override
    protected final EntityState fromEntityChange(EntityChange entityChange) {
        // Uses the current entity, or the previous one when the change has no current entity.
        // getClass throws NullPointerException if both are null.
        final EntityKeyHolder entity = entityChange.getCurrentEntity() != null
                ? entityChange.getCurrentEntity() : entityChange.getPreviousEntity();
        entity.getClass();
        final UnpluggedDvrEntityModel model = (UnpluggedDvrEntityModel) entity;
        final UnpluggedDvrEntityProto proto = model.entity;
        final EntityKeyHolder newEntity = entityChange.getCurrentEntity();
        final String key = proto.entityKey_;
        int state = SpoilerModeProtoMapper.toDvrStateCode(model.getState());
        if (key.isEmpty()) {
            throw new IllegalArgumentException();
        }

        // The second DvrState argument is true exactly when the change has no current entity.
        // Example: a model whose state ordinal is 3 yields code 4, which is enabled.
        return new DvrState(key, newEntity == null, state);
    }

    @Override
    protected final EntityState fromEntity(EntityKeyHolder entity) {
        final UnpluggedDvrEntityModel model = (UnpluggedDvrEntityModel) entity;
        final String key = model.entity.entityKey_;
        // toDvrStateCode gives the ordinal plus one for ordinals 1 to 4 and gives 1 otherwise. So
        // ordinal 4 becomes 5, which isEnabled also treats as on.
        int state = SpoilerModeProtoMapper.toDvrStateCode(model.getState());
        if (key.isEmpty()) {
            throw new IllegalArgumentException();
        }

        // A stored entity read here always passes false as the second argument; only
        // fromEntityChange can pass true.
        return new DvrState(key, false, state);
    }

    @Override
    public final EntityState fromInitialState(final InitialState state) {
        // Only global state type 2 belongs to DVR. Toggled becomes 4 and untoggled becomes 3, the
        // same codes DvrRecordingKey.fromDvrSettingsKey produces.
        if (state.getGlobalStateType() != 2) {
            throw new IllegalArgumentException();
        }

        final String globalStateEntityKey = state.getGlobalStateEntityKey();
        int stateValue = state.isToggled() ? 4 : 3;
        if (globalStateEntityKey.isEmpty()) {
            throw new IllegalArgumentException();
        }

        return new DvrState(globalStateEntityKey, false, stateValue);
    }

    @Override
    public final ClickLogEvent toEntityUpdate(final EntityState str) {
        return toDvrProto((DvrRecordingKey) str);
    }
}
