/*
 * Abstract builder contract: build a watch-next parameter set, mark a request as a reload, and
 * attach an initial context token.
 */
package unnamed;

import com.google.protobuf.ByteString;

public abstract class WatchNextParametersBuilderBase {
    public abstract WatchNextParametersBase build();

    public abstract void setIsReloadWatchNextRequest();

    public abstract void setWatchInitialContextToken(ByteString byteString);
}
