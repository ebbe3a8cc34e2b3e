package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Converts between watched-state entities and toggle global states. Toggle 2 means fully watched
 * and 3 means not.
 */
public final class ToggleConverter2 extends GlobalStateConverter {

    public ToggleConverter2(ChimeSyncClient chimeSyncClient) {
        super(chimeSyncClient);
    }

    @Override
    protected final Class getProtoClass() {
        return UnpluggedWatchStateEntityModel.class;
    }

    // Returns the text of the first nested command that carries the name extension, or null.
    public static String getExtensionString(Command command) {
        // A null command, or one without the container extension, gives null. So does a container
        // whose commands all lack the name extension.
        String str = null;
        if (command != null) {
            ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(CommandEntityContainer.commandExtension);
            // The extension must belong to this message type; otherwise IllegalArgumentException
            // is thrown rather than null returned.
            if (descriptor.containingType == command.getDefaultInstanceForType()) {
                if (command.extensions.hasField(descriptor.fieldDescriptor)) {
                    ExtensionDescriptor2 commands = GeneratedMessageLite.checkIsLite(CommandEntityContainer.commandExtension);
                    if (commands.containingType == command.getDefaultInstanceForType()) {
                        ExtensionFieldInfo fieldDescriptor = commands.fieldDescriptor;
                        SortedFieldMap fieldSet = command.extensions.fieldSet;
                        if (!fieldSet.immutable && !fieldSet.lazy) {
                            fieldSet.makeImmutable();
                        }
                        int i = fieldSet.indexOf(fieldDescriptor);
                        Object value = i >= 0 ? ((FieldEntry) fieldSet.entries[i]).value : null;
                        if (value instanceof LazyField) {
                            LazyField lazyField = (LazyField)value;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                value = lazyField.value;
                            } catch (InvalidProtocolBufferException e) {
                                byte b = lazyField.registry.flags;
                                int i2 = ExtensionRegistryLite.d;
                                value = lazyField.defaultValue;
                            }
                        }
                        // An absent container value falls back to the extension default, so the
                        // loop may find no commands.
                        Object invoke = value == null ? commands.defaultValue : commands.convertValue(value);
                        Iterator<Command> it = ((CommandEntityContainer)invoke).commands.iterator();
                        // Commands without the name extension are skipped, and the first command
                        // that has it ends the search.
                        while (it.hasNext()) {
                                Command command2 = it.next();
                                ExtensionDescriptor2 name = GeneratedMessageLite.checkIsLite(NameMessage2.nameExtension);
                                if (name.containingType == command2.getDefaultInstanceForType()) {
                                    if (command2.extensions.hasField(name.fieldDescriptor)) {
                                        ExtensionDescriptor2 name2 = GeneratedMessageLite.checkIsLite(NameMessage2.nameExtension);
                                        if (name2.containingType == command2.getDefaultInstanceForType()) {
                                            ExtensionFieldInfo fieldDescriptor2 = name2.fieldDescriptor;
                                            SortedFieldMap fieldSet2 = command2.extensions.fieldSet;
                                            if (!fieldSet2.immutable && !fieldSet2.lazy) {
                                                fieldSet2.makeImmutable();
                                            }
                                            int i2 = fieldSet2.indexOf(fieldDescriptor2);
                                            Object value2 = i2 >= 0 ? ((FieldEntry) fieldSet2.entries[i2]).value : null;
                                            if (value2 instanceof LazyField) {
                                                LazyField lazyField2 = (LazyField)value2;
                                                try {
                                                    if (false) {
                                                        throw (InvalidProtocolBufferException) null;
                                                    }
                                                    value2 = lazyField2.value;
                                                } catch (InvalidProtocolBufferException e2) {
                                                    byte b2 = lazyField2.registry.flags;
                                                    value2 = lazyField2.defaultValue;
                                                }
                                            }
                                            return (str = ((NameMessage2) (value2 == null ? name2.defaultValue : name2.convertValue(value2))).text);
                                        } else {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }
                                    }
                                } else {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                        }
                    } else {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                }
            } else {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
        }
        return str;
    }

    @Override
    public final GlobalState fromInitialState(InitialState desired) {
        // Only global state type 5 is handled here; any other type is rejected.
        if (desired.getGlobalStateType() != 5) {
            throw new IllegalArgumentException();
        }
        String globalStateEntityKey = desired.getGlobalStateEntityKey();
        // A toggled state maps to 2 and any other to 3, matching ToggleState4.isActive.
        int i = !desired.isToggled() ? 3 : 2;
        // InitialState.create already forbids empty keys, so this check covers other InitialState
        // implementations.
        if (globalStateEntityKey.isEmpty()) {
            throw new IllegalArgumentException();
        }
        return new WatchedState(globalStateEntityKey, i);
    }

    @Override
    public final ClickLogEvent toEntityBuilder(GlobalState misc) {
        // Any other kind of GlobalState throws ClassCastException here.
        ToggleState4 on = (ToggleState4) misc;
        String key = on.getEntityKey();
        if (key.isEmpty()) {
            throw new IllegalStateException("key cannot be empty");
        }
        WatchStateEntityProtoBuilder newBuilder = (WatchStateEntityProtoBuilder) WatchStateEntityProto.defaultInstance.createBuilder();
        newBuilder.copyOnWrite();
        WatchStateEntityProto unpluggedWatchStateEntityProto = (WatchStateEntityProto) newBuilder.instance;
        unpluggedWatchStateEntityProto.bitField0 |= 1;
        unpluggedWatchStateEntityProto.key = key;
        WatchStateEntityFactory factory = new WatchStateEntityFactory(newBuilder);
        int i = on.getToggleState();
        // Every toggle state other than 2, not only 3, is written as not fully watched.
        boolean z = i == 2 ? true : false;
        WatchStateEntityProtoBuilder newBuilder2 = factory.builder;
        {
            Boolean valueOf = Boolean.valueOf(z);
            valueOf.getClass();
            newBuilder2.copyOnWrite();
            WatchStateEntityProto unpluggedWatchStateEntityProto2 = (WatchStateEntityProto) newBuilder2.instance;
            unpluggedWatchStateEntityProto2.bitField0 |= 2;
            unpluggedWatchStateEntityProto2.fullyWatched = valueOf.booleanValue();
            // The factory is returned with its builder still open; no proto is built here.
            return factory;
        }
    }

    @Override
    protected final GlobalState fromEntity(EntityKeyHolder viewModel) {
        UnpluggedWatchStateEntityModel a = (UnpluggedWatchStateEntityModel) viewModel;
        String str = a.proto.key;
        // Uses the same mapping as fromInitialState: fully watched gives 2, otherwise 3.
        int i = !a.getIsFullyWatched().booleanValue() ? 3 : 2;

        // An entity with an empty key is rejected.
        if (str.isEmpty()) {
            throw new IllegalArgumentException();
        }
        return new WatchedState(str, i);
    }
}
