package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;

/**
 * Handles a request message for an Identity: directly, asynchronously on an executor, or through
 * open.
 */
public interface RequestDispatcher {
    boolean shouldHandle(MessageLite message);

    void dispatch(Identity identity, MessageLite message);

    ListenableFuture sendAsync(Executor executor, Identity identity, MessageLite message);

    FailureResult open(Identity identity, MessageLite message);
}
