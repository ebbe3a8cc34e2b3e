package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the ClientInfo3 default instance, shared by the signal collectors of one
 * request; they write it under its monitor. Each setter marks its field present.
 */
public final class ClientInfoBuilder3 extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {

    public ClientInfoBuilder3() {
        super(ClientInfo3.DEFAULT_INSTANCE);
    }

    /** Sets the stable value together with bit 1 << 20 of bits0. */
    public ClientInfoBuilder3 setStableValue(long value) {
        copyOnWrite();
        ClientInfo3 info = (ClientInfo3) instance;
        info.bits0 |= 1 << 20;
        info.stableValue = value;
        return this;
    }

    /** Sets the start time together with bit 1 << 2 of bits0. */
    public ClientInfoBuilder3 setStartTime(long value) {
        copyOnWrite();
        ClientInfo3 info = (ClientInfo3) instance;
        info.bits0 |= 1 << 2;
        info.startTime = value;
        return this;
    }

    /** Sets the end time together with bit 1 << 22 of bits1. */
    public ClientInfoBuilder3 setEndTime(long value) {
        copyOnWrite();
        ClientInfo3 info = (ClientInfo3) instance;
        info.bits1 |= 1 << 22;
        info.endTime = value;
        return this;
    }

    /** Sets the total RAM together with bit 1 << 21 of bits1. */
    public ClientInfoBuilder3 setRamTotal(long value) {
        copyOnWrite();
        ClientInfo3 info = (ClientInfo3) instance;
        info.bits1 |= 1 << 21;
        info.ramTotal = value;
        return this;
    }

    /** Sets the available RAM together with bit 1 << 4 of bits0. */
    public ClientInfoBuilder3 setRamAvailable(long value) {
        copyOnWrite();
        ClientInfo3 info = (ClientInfo3) instance;
        info.bits0 |= 1 << 4;
        info.ramAvailable = value;
        return this;
    }

    /** Sets the total storage together with bit 1 << 5 of bits0. */
    public ClientInfoBuilder3 setStorageTotal(long value) {
        copyOnWrite();
        ClientInfo3 info = (ClientInfo3) instance;
        info.bits0 |= 1 << 5;
        info.storageTotal = value;
        return this;
    }

    /** Sets the available storage together with bit 1 << 23 of bits2. */
    public ClientInfoBuilder3 setStorageAvailable(long value) {
        copyOnWrite();
        ClientInfo3 info = (ClientInfo3) instance;
        info.bits2 |= 1 << 23;
        info.storageAvailable = value;
        return this;
    }

    /** Sets the battery charging tri-state together with bit 1 << 11 of bits1. */
    public ClientInfoBuilder3 setBatteryCharging(int value) {
        copyOnWrite();
        ClientInfo3 info = (ClientInfo3) instance;
        info.batteryCharging = value;
        info.bits1 |= 1 << 11;
        return this;
    }

    /** Sets the screen on tri-state together with bit 1 << 10 of bits1. */
    public ClientInfoBuilder3 setScreenOn(int value) {
        copyOnWrite();
        ClientInfo3 info = (ClientInfo3) instance;
        info.screenOn = value;
        info.bits1 |= 1 << 10;
        return this;
    }

    /** Sets the SDK measure together with bit 1 << 24 of bits1. */
    public ClientInfoBuilder3 setSdkMeasure(long value) {
        copyOnWrite();
        ClientInfo3 info = (ClientInfo3) instance;
        info.bits1 |= 1 << 24;
        info.sdkMeasure = value;
        return this;
    }
}
