/*
 * Each setter calls copyOnWrite first and only then reads instance, since in protobuf-lite
 * builders copyOnWrite may swap in a private copy; it then writes the value and its bit and
 * returns this for chaining.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for CarrierInfo, seeded from its shared default instance. Each setter also sets the
 * field's presence bit: source 1, sdkVersion 2, hasTelephony 4, simCarrierId 8, simOperator 0x10,
 * networkOperator 0x20.
 */
public final class CarrierInfoBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {

    public CarrierInfoBuilder() {
        super(CarrierInfo.defaultInstance);
    }

    public CarrierInfoBuilder setSource(int value) {
        copyOnWrite();
        CarrierInfo info = (CarrierInfo) instance;
        info.source = value;
        info.bitField |= 1;
        return this;
    }

    /**
     * Bits are ORed, so earlier ones stay: setSource(3) then setSimCarrierId(5) leaves bitField 1
     * | 8 = 9.
     */
    public CarrierInfoBuilder setSimCarrierId(int value) {
        copyOnWrite();
        CarrierInfo info = (CarrierInfo) instance;
        info.bitField |= 8;
        info.simCarrierId = value;
        return this;
    }

    public CarrierInfoBuilder setSimOperator(String value) {
        copyOnWrite();
        CarrierInfo info = (CarrierInfo) instance;
        // A null value throws here, before the bit or the field changes.
        value.getClass();
        info.bitField |= 0x10;
        info.simOperator = value;
        return this;
    }

    public CarrierInfoBuilder setNetworkOperator(String value) {
        copyOnWrite();
        CarrierInfo info = (CarrierInfo) instance;
        value.getClass();
        info.bitField |= 0x20;
        info.networkOperator = value;
        return this;
    }
}
