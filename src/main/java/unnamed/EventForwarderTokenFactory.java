package unnamed;

import android.content.Context;

/**
 * Returns a new token on every call. source must be a bufy.
 */
public final class EventForwarderTokenFactory implements Provider2 {
    public final InjectProvider source;

    public EventForwarderTokenFactory(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.source).a.a;
        return new EventForwarderToken();
    }
}
