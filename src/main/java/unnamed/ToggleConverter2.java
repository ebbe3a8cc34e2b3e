/*
 * Converts watched-state values between their global-state form and their stored entity form.
 * fromInitialState and fromEntity both produce a WatchedState with toggle value 2 when toggled or
 * fully watched, and 3 otherwise. toEntityBuilder goes the other way: it writes the key, plus a
 * boolean that is true only for value 2, into a watch-state entity builder. getProtoClass names
 * the entity model class that fromEntity casts to. A separate static helper pulls a name string
 * out of a command's nested commands.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class ToggleConverter2 extends GlobalStateConverter {

    public ToggleConverter2(ChimeSyncClient chimeSyncClient) {
        super(chimeSyncClient);
    }

    @Override
    protected final Class getProtoClass() {
        // fromEntity casts its argument to this class, so the two must stay in step.
        return UnpluggedWatchStateEntityModel.class;
    }

    // Returns the text of the first nested command that carries the name extension, or null.
    public static String getExtensionString(Command command) {
        String str = null;
        // A null command, a command without the container extension, or a container with no named
        // nested command all yield null.
        if (command != null) {
            GeneratedExtension descriptor = GeneratedMessageLite.checkIsLite(CommandEntityContainer.commandExtension);
            // Every extension lookup first checks that the extension belongs to the command's
            // type; a mismatch throws IllegalArgumentException instead of returning null.
            if (descriptor.getContainingTypeDefaultInstance() == command.getDefaultInstanceForType()) {
                if (command.hasExtension(descriptor)) {
                    GeneratedExtension commands = GeneratedMessageLite.checkIsLite(CommandEntityContainer.commandExtension);
                    if (commands.getContainingTypeDefaultInstance() == command.getDefaultInstanceForType()) {
                        // getExtension reads the value from the command's extension fields, parsing a
                        // lazily held value first.
                        // An absent container value falls back to the extension default, so the
                        // loop may find no commands.
                        Object invoke = command.getExtension(commands);
                        // Walks the container's nested commands in list order.
                        Iterator<Command> it = ((CommandEntityContainer)invoke).c.iterator();
                        while (it.hasNext()) {
                                Command command2 = it.next();
                                GeneratedExtension name = GeneratedMessageLite.checkIsLite(NameMessage2.nameExtension);
                                // A nested command of another type throws instead of being
                                // skipped, which ends the search.
                                if (name.getContainingTypeDefaultInstance() == command2.getDefaultInstanceForType()) {
                                    if (command2.hasExtension(name)) {
                                        GeneratedExtension name2 = GeneratedMessageLite.checkIsLite(NameMessage2.nameExtension);
                                        if (name2.getContainingTypeDefaultInstance() == command2.getDefaultInstanceForType()) {
                                            // The first nested command that carries the name
                                            // extension wins; later ones are never looked at.
                                            return (str = ((NameMessage2) command2.getExtension(name2)).c);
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
        // Only type number 5 is accepted.
        if (desired.getGlobalStateType() != 5) {
            throw new IllegalArgumentException();
        }
        String globalStateEntityKey = desired.getGlobalStateEntityKey();
        // Toggled gives 2 and untoggled gives 3; for example, toggled=false yields
        // WatchedState(key, 3).
        int i = !desired.isToggled() ? 3 : 2;
        if (globalStateEntityKey.isEmpty()) {
            throw new IllegalArgumentException();
        }
        return new WatchedState(globalStateEntityKey, i);
    }

    @Override
    public final ClickLogEvent toEntityBuilder(GlobalState misc) {
        // A GlobalState that is not a ToggleState4 throws ClassCastException here.
        ToggleState4 on = (ToggleState4) misc;
        String key = on.getEntityKey();
        if (key.isEmpty()) {
            throw new IllegalStateException("key cannot be empty");
        }
        WatchStateEntityProtoBuilder newBuilder = (WatchStateEntityProtoBuilder) WatchStateEntityProto.DEFAULT_INSTANCE.createBuilder();
        newBuilder.copyOnWrite();
        WatchStateEntityProto unpluggedWatchStateEntityProto = (WatchStateEntityProto) newBuilder.instance;
        // Bit 1 marks key field c as set; bit 2 below does the same for boolean field d.
        unpluggedWatchStateEntityProto.b |= 1;
        unpluggedWatchStateEntityProto.c = key;
        WatchStateEntityFactory factory = new WatchStateEntityFactory(newBuilder);
        int i = on.getToggleState();
        // Only 2 becomes true; 3 or any other value is stored as false.
        boolean z = i == 2 ? true : false;
        // The boolean is written through the factory's builder, and the factory itself is what
        // gets returned.
        WatchStateEntityProtoBuilder newBuilder2 = factory.builder;
        {
            Boolean valueOf = Boolean.valueOf(z);
            valueOf.getClass();
            newBuilder2.copyOnWrite();
            WatchStateEntityProto unpluggedWatchStateEntityProto2 = (WatchStateEntityProto) newBuilder2.instance;
            unpluggedWatchStateEntityProto2.b |= 2;
            unpluggedWatchStateEntityProto2.d = valueOf.booleanValue();
            return factory;
        }
    }

    @Override
    protected final GlobalState fromEntity(EntityKeyHolder viewModel) {
        UnpluggedWatchStateEntityModel a = (UnpluggedWatchStateEntityModel) viewModel;
        String str = a.proto.c;
        // Fully watched gives 2, otherwise 3. If getIsFullyWatched returns null, unboxing it
        // throws NullPointerException.
        int i = !a.getIsFullyWatched().booleanValue() ? 3 : 2;

        if (str.isEmpty()) {
            throw new IllegalArgumentException();
        }
        return new WatchedState(str, i);
    }
}
