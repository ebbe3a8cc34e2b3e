/*
 * Each setter first calls copyOnWrite so the write lands on the builder's own message rather than
 * the default instance it started from. It then writes one field, sets that field's presence bit
 * in bitField and returns this for chaining. The two put methods add entries to the channel maps,
 * which have no presence bit.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of NotificationPrefsProto; all starting state comes from its DEFAULT_INSTANCE.
 */
public final class NotificationPrefsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public NotificationPrefsBuilder() {
        super(NotificationPrefsProto.DEFAULT_INSTANCE);
    }

    public NotificationPrefsBuilder setPushToken(String value) {
        copyOnWrite();
        NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) instance;
        // Bit 4 is set whatever the value, so setPushToken("") still marks pushToken as present to
        // readers that test the bit.
        notificationPrefsProto.bitField |= 4;
        notificationPrefsProto.pushToken = value;
        return this;
    }

    public NotificationPrefsBuilder setTimestampMillis(long value) {
        copyOnWrite();
        NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) instance;
        // Bit 8 marks timestampMillis. Any long is stored as given, including zero or negative
        // values.
        notificationPrefsProto.bitField |= 8;
        notificationPrefsProto.timestampMillis = value;
        return this;
    }

    public NotificationPrefsBuilder setAlerts(boolean value) {
        copyOnWrite();
        NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) instance;
        notificationPrefsProto.bitField |= 16;
        notificationPrefsProto.alerts = value;
        return this;
    }

    public NotificationPrefsBuilder setLastSeenMillis(long value) {
        copyOnWrite();
        NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) instance;
        // Bit 32 marks lastSeenMillis. It is stored independently of timestampMillis.
        notificationPrefsProto.bitField |= 32;
        notificationPrefsProto.lastSeenMillis = value;
        return this;
    }

    public NotificationPrefsBuilder setVibration(boolean value) {
        copyOnWrite();
        NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) instance;
        notificationPrefsProto.bitField |= 64;
        notificationPrefsProto.vibration = value;
        return this;
    }

    public NotificationPrefsBuilder setEnabled(boolean value) {
        copyOnWrite();
        NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) instance;
        // The bits skip 128, and 512 belongs to hasBadges, which has no setter in this builder.
        notificationPrefsProto.bitField |= 256;
        notificationPrefsProto.enabled = value;
        return this;
    }

    public NotificationPrefsBuilder setImportance(int value) {
        copyOnWrite();
        NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) instance;
        // Bit 1024 marks importance. Any int is accepted without a range check.
        notificationPrefsProto.bitField |= 1024;
        notificationPrefsProto.importance = value;
        return this;
    }

    public NotificationPrefsBuilder setPosition(PositionProto value) {
        copyOnWrite();
        NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) instance;
        // Throws NullPointerException when value is null,
        // before anything is written to the copy.
        value.getClass();
        // The field is written before its bit, unlike the other setters; once the null check has
        // passed, neither step can fail, so the order has no effect.
        notificationPrefsProto.position = value;
        notificationPrefsProto.bitField |= 4096;
        return this;
    }

    public NotificationPrefsBuilder putChannelImportance(String key, int value) {
        copyOnWrite();
        NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) instance;
        MapFieldLite protoMap = notificationPrefsProto.channelImportance;
        // The map may be the shared empty MapFieldLite or one frozen in a built message. Swapping
        // in a mutable copy before put leaves those unchanged.
        if (!protoMap.isMutable()) {
            notificationPrefsProto.channelImportance = protoMap.mutableCopy();
        }
        // A repeated key replaces its value: putChannelImportance("a", 3) followed by
        // putChannelImportance("a", 4) leaves {"a"=4}.
        notificationPrefsProto.channelImportance.put(key, Integer.valueOf(value));
        return this;
    }

    public NotificationPrefsBuilder putChannelSound(String key, boolean value) {
        copyOnWrite();
        NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) instance;
        MapFieldLite protoMap = notificationPrefsProto.channelSound;
        // The same copy-before-put step as in putChannelImportance, applied to the channel sound
        // flags.
        if (!protoMap.isMutable()) {
            notificationPrefsProto.channelSound = protoMap.mutableCopy();
        }
        notificationPrefsProto.channelSound.put(key, Boolean.valueOf(value));
        return this;
    }
}
