/*
 * Shows account details for a command that carries the account endpoint extension, by passing that
 * extension to the billing host. Any other command, and every call to the one-argument handle,
 * does nothing.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

public final class AccountEndpointCommandResolver implements CommandHandler {
    private final BillingFragmentHost manager;

    public AccountEndpointCommandResolver(BillingFragmentHost manager) {
        this.manager = manager;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map categoryToFilter) {
        if (command.hasExtension(AccountEndpointProto.extension)) {

            final BillingFragmentHost manager = this.manager;

            // The cast is reached only after the presence check above.
            final AccountEndpointProto accountEndpointProto = (AccountEndpointProto) command.getExtension(AccountEndpointProto.extension);

            manager.showAccountEndpoint(accountEndpointProto);
        }
    }
}
