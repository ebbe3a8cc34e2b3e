/*
 * Builds a KnownDevices list by appending device ids to the builder's own instance, starting from
 * the shared default.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from KnownDevices.DEFAULT_INSTANCE.
 */
public final class KnownDevicesBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public KnownDevicesBuilder() {
        super(KnownDevices.DEFAULT_INSTANCE);
    }

    public KnownDevicesBuilder addDeviceIds(String value) {
        // copyOnWrite runs first, so the append lands on this builder's own instance and not on
        // the default.
        copyOnWrite();
        ((KnownDevices) instance).addDeviceIds(value);
        return this;
    }
}
