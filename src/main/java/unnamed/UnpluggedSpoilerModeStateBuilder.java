/*
 * Proto-lite builder for UnpluggedSpoilerModeStateProto. setC and setD write the key c and the
 * state number d and mark each in the presence mask b, which getB exposes.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedSpoilerModeStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UnpluggedSpoilerModeStateBuilder() {
        super(UnpluggedSpoilerModeStateProto.DEFAULT_INSTANCE);
    }

    public UnpluggedSpoilerModeStateBuilder setC(String value) {
        // Copies the instance first, so the writes never touch the default or an already built
        // message.
        copyOnWrite();
        UnpluggedSpoilerModeStateProto unpluggedSpoilerModeStateProto = (UnpluggedSpoilerModeStateProto) instance;
        // Throws NullPointerException on a null key before any field changes.
        value.getClass();
        // Bit 1 of b records that c is present; the serializer's decode checks this bit.
        unpluggedSpoilerModeStateProto.b |= 1;
        unpluggedSpoilerModeStateProto.c = value;
        return this;
    }

    public int getB() {
        return ((UnpluggedSpoilerModeStateProto) instance).b;
    }

    public String getC() {
        return ((UnpluggedSpoilerModeStateProto) instance).c;
    }

    public UnpluggedSpoilerModeStateBuilder setD(int state) {
        copyOnWrite();
        UnpluggedSpoilerModeStateProto unpluggedSpoilerModeStateProto = (UnpluggedSpoilerModeStateProto) instance;
        unpluggedSpoilerModeStateProto.d = state;
        // Presence bit for the state field, set together with d.
        unpluggedSpoilerModeStateProto.b |= 2;
        return this;
    }
}
