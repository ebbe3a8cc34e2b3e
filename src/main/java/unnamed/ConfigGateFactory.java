/*
 * Builds a new ConfigGate on each get. The five leading providers are handed over unresolved. The
 * settings buffer, context and default-enabled Optional are taken from their wrapper providers at
 * call time.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

public final class ConfigGateFactory implements Provider2 {
    private final InjectProvider firstProvider;
    private final InjectProvider secondProvider;
    private final InjectProvider thirdProvider;
    private final InjectProvider fourthProvider;
    private final InjectProvider fifthProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider enabledByDefaultProvider;

    public ConfigGateFactory(InjectProvider a, InjectProvider b, InjectProvider c2, InjectProvider d2, InjectProvider e2, InjectProvider f2, InjectProvider g2, InjectProvider h2) {
        this.firstProvider = a;
        this.secondProvider = b;
        this.thirdProvider = c2;
        this.fourthProvider = d2;
        this.fifthProvider = e2;
        this.settingsProvider = f2;
        this.contextProvider = g2;
        this.enabledByDefaultProvider = h2;
    }

    @Override
    public final Object get() {
        // The settings delegate must be bound before get runs; if it is null, get throws
        // IllegalStateException with no message.
        InjectProvider settingsSource = ((DelegatingProvider) this.settingsProvider).delegate;
        if (settingsSource == null) {
            throw new IllegalStateException();
        }
        FlagBuffer settings = (FlagBuffer) settingsSource.get();
        Context context = ((bufy) this.contextProvider).a.a;
        // The Optional is read straight from the holder's value field; ConfigGate turns an empty
        // Optional into false.
        Optional enabledByDefault = (Optional) ((OptionalHolder2) this.enabledByDefaultProvider).value;
        // The first five providers are passed as they are, so nothing behind them is resolved
        // until ConfigGate's readers call them.
        return new ConfigGate(this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.fifthProvider, settings, context, enabledByDefault);
    }
}
