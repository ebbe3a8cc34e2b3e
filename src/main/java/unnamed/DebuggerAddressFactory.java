/*
 * Builds an address string by appending ":5001" to the String from hostProvider, so host "devhost"
 * gives "devhost:5001"; a null host throws NullPointerException. DebuggerClientFactory reads
 * hostProvider directly.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Objects;

public final class DebuggerAddressFactory implements Provider2 {
    public final InjectProvider hostProvider;

    public DebuggerAddressFactory(InjectProvider hostProvider) {
        this.hostProvider = hostProvider;
    }

    @Override
    public final Object get() {
        Object host = ((WrappedProvider) this.hostProvider).provider.get();
        Objects.requireNonNull(host);
        Optional box = Optional.of(host);

        return ((String) box.get()).concat(":5001");
    }

}
