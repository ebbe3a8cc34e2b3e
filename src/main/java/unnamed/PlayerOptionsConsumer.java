package unnamed;

import j$.util.Optional;

import java.util.function.Consumer;
import com.google.protobuf.ByteString;

public final class PlayerOptionsConsumer implements Consumer {
    public final WatchNextRequest request;

    public PlayerOptionsConsumer(WatchNextRequest watchNextRequest) {
        this.request = watchNextRequest;
    }

    @Override
    public final void accept(Object obj) {
        // Optional.of rejects null, so a null argument fails instead of clearing the options.
        this.request.playerOptions = Optional.of((ByteString) obj);
    }
}
