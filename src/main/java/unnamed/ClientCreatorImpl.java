/*
 * Implements the runtime's client creator: a returns a fixed id, which is the same number that
 * StreamInstanceProxy's error messages name. b wraps a native pointer in ImplNativeClient, and c
 * wraps a StreamService in StreamInstanceProxy, throwing ClassCastException for any other object.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ConcreteClientCreator;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

public final class ClientCreatorImpl implements ConcreteClientCreator {

    @Override
    public final int a() {
        return 413795664;
    }

    @Override // com.google.android.libraries.blocks.runtime.ConcreteClientCreator
    public final BaseClient b(long j) {
        return new ImplNativeClient(j);
    }

    @Override // com.google.android.libraries.blocks.runtime.ConcreteClientCreator
    public final InstanceProxy c(Object obj) {
        return new StreamInstanceProxy((StreamService) obj);
    }
}
