package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Handles a ProtoMessage for an Identity: directly, asynchronously on an executor, or through
 * open.
 */
public interface RequestDispatcher {
    boolean shouldHandle(ProtoMessage message);

    void dispatch(Identity identity, ProtoMessage message);

    ListenableFuture sendAsync(Executor executor, Identity identity, ProtoMessage message);

    FailureResult open(Identity identity, ProtoMessage message);
}
