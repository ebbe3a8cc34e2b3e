/*
 * Produces, on each get(), a fresh ConfigEntryProto builder filled from six captured values:
 * identifier, subtype, cardinality, the required and autoSync flags, and interface type. Each
 * write also sets its own presence bit in bitField0_ (1, 2, 4, 8, 16 and 32 in that order), so the
 * proto records the field as set. Cardinality and interface type stay unset when they hold their
 * default. The builder itself is returned, not a built message, so the caller can still add fields
 * before building.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConfigEntrySupplier implements Supplier {
    final String identifier;
    final int subtype;
    final int cardinality;
    final boolean required;
    final boolean autoSync;
    final InterfaceType interfaceType;

    public ConfigEntrySupplier(String str, int i, int i2, boolean z, boolean z2, InterfaceType interfaceType) {
        this.identifier = str;
        this.subtype = i;
        this.cardinality = i2;
        this.required = z;
        this.autoSync = z2;
        this.interfaceType = interfaceType;
    }

    @Override
    public final Object get() {
        ConfigEntryBuilder builder = (ConfigEntryBuilder) ConfigEntryProto.DEFAULT_INSTANCE.createBuilder();
        String str = this.identifier;
        // copyOnWrite precedes every write so the builder mutates its own instance, never the
        // shared default one.
        builder.copyOnWrite();
        ConfigEntryProto entry = (ConfigEntryProto) builder.instance;
        entry.bitField0_ |= 1;
        entry.identifier = str;

        builder.copyOnWrite();
        ConfigEntryProto updated = (ConfigEntryProto) builder.instance;
        int subtype = this.subtype;
        // A subtype of 0 is rejected with a NullPointerException; any other value is stored one
        // lower, so 3 becomes 2.
        if (subtype == 0) {
            throw null;
        }
        updated.subtype = subtype - 1;
        updated.bitField0_ |= 2;

        int cardinality = this.cardinality;
        // Cardinality 1 would store 0, so it is skipped and bit 4 stays clear; 5 is stored as 4.
        if (cardinality != 1) {
            builder.copyOnWrite();
            ConfigEntryProto updated2 = (ConfigEntryProto) builder.instance;
            updated2.cardinality = cardinality - 1;
            updated2.bitField0_ |= 4;
        }

        boolean required = this.required;
        builder.copyOnWrite();
        ConfigEntryProto precision = (ConfigEntryProto) builder.instance;
        precision.bitField0_ |= 8;
        precision.required = required;

        boolean autoSync = this.autoSync;
        builder.copyOnWrite();
        ConfigEntryProto sync = (ConfigEntryProto) builder.instance;
        sync.bitField0_ |= 16;
        sync.autoSync = autoSync;

        InterfaceType interfaceValue = this.interfaceType;
        // UNKNOWN_INTERFACE leaves the field and bit 32 unset; any other type stores its numeric
        // value.
        if (interfaceValue != InterfaceType.UNKNOWN_INTERFACE) {
            builder.copyOnWrite();
            ConfigEntryProto iface = (ConfigEntryProto) builder.instance;
            iface.interfaceType = interfaceValue.value;
            iface.bitField0_ |= 32;
        }
        return builder;
    }
}
