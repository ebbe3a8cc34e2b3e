/*
 * Contract for controllers that pick a config for a ClientAction and enqueue one action or a list
 * of actions for an Identity, returning futures.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public interface EntityControllerFactory {
    EntityControllerConfig getControllerConfig(ClientAction clientAction);

    ListenableFuture enqueueAction(Identity identity, ClientAction clientAction);

    /**
     * The actions list is untyped here; implementations decide which element type they accept.
     */
    ListenableFuture enqueueAll(Identity identity, ImmutableList actions);
}
