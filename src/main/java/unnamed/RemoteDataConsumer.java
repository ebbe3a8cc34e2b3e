/*
 * Consumer that sets one fixed MDX state proto as the context params of each browse request it
 * accepts. andThen uses the library default, running the given consumer after this one.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class RemoteDataConsumer implements Consumer {
    public final MdxStateProto remoteData;

    public RemoteDataConsumer(MdxStateProto remoteData) {
        this.remoteData = remoteData;
    }

    @Override
    public final void accept(Object obj) {
        // Any object that is not a BrowseRequest makes this cast throw ClassCastException.
        BrowseRequest br = (BrowseRequest) obj;
        br.contextParams = remoteData;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
