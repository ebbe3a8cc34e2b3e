/*
 * Builds a block-backed data source from a BlockDataSourceConfig extension message.
 * createDataSource checks two flag bits in the native message. If at least one is set, it notifies
 * the options, takes a Container from the injected provider and passes the encoded message bytes
 * to BlockDataSourceDelegateFactory.getDelegate. It returns that StatusOr. If neither bit is set,
 * it returns a FAILED_PRECONDITION StatusOr instead of throwing.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.BlockDataSourceDelegateFactory;
import com.google.android.libraries.elements.interfaces.DataSourceListener;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import libcore.io.Memory;

final class CollectionDataSourceFactory implements ExtensionResolver {
    private final ContainerProvider containerProvider;

    public CollectionDataSourceFactory(ContainerProvider containerProvider) {
        this.containerProvider = containerProvider;
    }

    @Override
    public final ExtensionDescriptor2 getExtensionDescriptor() {
        return FactoryMessage.factory;
    }

    @Override
    public final StatusOr createDataSource(ExtensionMessage7 descriptor, DataSourceListener dataSourceListener,
                                 ElementOptions options) {
        StatusOr status;
        BlockDataSourceConfig factoryMessage = ((FactoryBase) descriptor).reference;
        NativeMessageBase nativeMessage = (NativeMessageBase) descriptor;
        // Presence bits of the weak-ref and key fields.
        boolean hasRef = (Memory.peekByte(nativeMessage.address + 8) & 1) != 0;
        boolean hasKey = (Memory.peekByte(nativeMessage.address + 8) & 2) != 0;
        if (hasRef || hasKey) {
            // Called only on the accepted path, so a rejected config never reports a request.
            options.onDataSourceRequested();
            // The container is fetched through the provider on each call rather than stored when
            // the factory is built.
            Container container = (Container) containerProvider.get();
            UpbMessage messageImpl = nativeMessage.upbMessage;
            // The upb message is re-encoded through JNI into bytes for the delegate factory; the
            // last three arguments are always null, null and false.
            status = BlockDataSourceDelegateFactory.getDelegate(container, dataSourceListener, messageImpl.jniEncode(messageImpl.a, messageImpl.b.b), null, null, false);
        } else {
            Status error = Status.FAILED_PRECONDITION.withDescription("BlockDataSourceConfig without CollectionDataBlockWeakRef or CollectionDataBlockKey.");
            status = StatusOr.fromStatus(error);
        }
        return status;
    }
}
