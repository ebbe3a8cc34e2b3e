/*
 * Returns a fresh ConfigNodeProto builder on each get(), holding the captured identifier under
 * presence bit 1 and the type fixed at 2 under bit 2. The builder is left unbuilt for the caller
 * to finish.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConfigNodeSupplier implements Supplier {
    final String identifier;

    public ConfigNodeSupplier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final Object get() {
        ConfigNode builder = (ConfigNode) ConfigNodeProto.DEFAULT_INSTANCE.createBuilder();
        String identifier = this.identifier;
        builder.copyOnWrite();
        ConfigNodeProto node = (ConfigNodeProto) builder.instance;
        node.bitField0_ |= 1;
        node.identifier = identifier;
        builder.copyOnWrite();
        ConfigNodeProto updated = (ConfigNodeProto) builder.instance;
        updated.type = 2;
        updated.bitField0_ |= 2;
        return builder;
    }
}
