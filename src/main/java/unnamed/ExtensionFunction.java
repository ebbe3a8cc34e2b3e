package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Maps a BadgeData to the entities of its follow-entity-list extension.
 */
public final class ExtensionFunction implements Function {
    public Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }
    
    @Override
    public Object apply(Object input) {
        BadgeData entity = (BadgeData) input;
        bdhp extension = GeneratedMessageLite.checkIsLite(UnpluggedBellFollowEntityListExtensions.followEntityListExtension);
        // The extension must belong to the entity's message type. Otherwise an
        // IllegalArgumentException is thrown.
        if (extension.a != entity.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = entity.extensions;
        bdho descriptor = extension.d;
        bdjq fieldSet = extensions.fields;
        if (!fieldSet.c && !fieldSet.e) {
            fieldSet.a();
        }
        int index = fieldSet.b(descriptor);
        // A negative index means the extension is not stored, so value stays null.
        Object value = index >= 0 ? ((FieldEntry) fieldSet.a[index]).value : null;
        // A lazily stored extension value is unwrapped before conversion.
        if (value instanceof LazyField) {
            LazyField laziness = (LazyField) value;
            value = laziness;
            try {
                if (false) throw (InvalidProtocolBufferException) null;
                value = laziness.d;
            } catch (InvalidProtocolBufferException exception) {
                byte lazyState = laziness.b.b;
                value = laziness.a;
            }
        }
        // A null value uses extension.b as is, and a stored value is passed through
        // extension.b(value). Either result must be an UnpluggedBellFollowEntityList.
        Object field = value == null ? extension.b : extension.b(value);
        return ((UnpluggedBellFollowEntityList) field).entities;
    }
    
    public Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
