/*
 * Builds an offline response configuration from a ResponseFactory made of four injected providers
 * and a one-entry map. The map's key pairs OfflineResponseProto with OfflineResponseModel, and its
 * value asks the factory to create a store for that proto. The converter and the map value are
 * memoized, so each is built at most once per get call, and only on first use. A duplicate key
 * recorded by the map builder raises its exception, checked both before and after the map is
 * created.
 */
package unnamed;

import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

public final class OfflineComponentProvider implements Provider2 {
    private final InjectProvider configs;

    public OfflineComponentProvider(InjectProvider configs) {
        this.configs = configs;
    }

    @Override
    public Object get() {
        // configs must be a ResponseFactoryBindings. Its four providers are handed to the factory
        // unresolved.
        ResponseFactoryBindings bindings = (ResponseFactoryBindings) this.configs;
        InjectProvider firstProvider = bindings.firstProvider;
        InjectProvider secondProvider = bindings.secondProvider;
        InjectProvider thirdProvider = bindings.thirdProvider;
        InjectProvider fourthProvider = bindings.fourthProvider;
        ResponseFactory responseResolver =
                new ResponseFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
        ToBytesConverter offlineResponseConverter$ToBytes = new ToBytesConverter();
        FromBytesConverter offlineResponseConverter$FromBytes = new FromBytesConverter();
        // Memoizing defers building the converter until the store supplier first asks for it;
        // later calls reuse the same instance.
        Supplier offlineResponseConverter = Suppliers.memoize(() -> {
            return new OfflineResponseConverter(offlineResponseConverter$ToBytes, offlineResponseConverter$FromBytes);
        });
        // getClass serves as a null check on the supplier.
        offlineResponseConverter.getClass();
        ProtoStoreSupplier storeSupplier = new ProtoStoreSupplier(offlineResponseConverter);
        OfflineResponseType.validateProtoClass(OfflineResponseProto.class);
        ResponseKey responseKey = new ResponseKey(OfflineResponseProto.class, OfflineResponseModel.class);
        ItemMapBuilder builder = new ItemMapBuilder(4);
        Class proto = responseKey.proto;
        // The memoized supplier lets the factory create the store once for this key; ::get adapts
        // it to ValueProvider.
        builder.put(responseKey, (ValueProvider) Suppliers.memoize(() -> {
            return responseResolver.create(proto, storeSupplier);
        })::get);
        DuplicateKey duplicateKey = builder.duplicateKey;
        if (duplicateKey != null) {
            throw duplicateKey.exception();
        }

        // The second duplicate check covers a duplicate recorded while create runs.
        ArrayItemMap responses = ArrayItemMap.create(builder.size, builder.entries, builder);
        DuplicateKey lateDuplicateKey = builder.duplicateKey;
        if (lateDuplicateKey != null) {
            throw lateDuplicateKey.exception();
        }

        return new OfflineResponseConfig(responses, responseResolver);
    }
}
