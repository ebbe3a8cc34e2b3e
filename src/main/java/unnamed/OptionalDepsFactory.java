/*
 * Builds an OptionalComponent from two Optional values and four dependency providers on each get
 * call. The two Optional values are read directly from their holders. The four providers are
 * handed over as they are, and get is not called on them here. Before that, the context and map
 * are read from ComponentArgs and a ContextMapHolder is constructed from them.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.Map;

public final class OptionalDepsFactory implements Provider2 {
    private final InjectProvider args;
    private final InjectProvider optionalA;
    private final InjectProvider optionalB;
    private final InjectProvider dependencyA;
    private final InjectProvider dependencyB;
    private final InjectProvider dependencyC;
    private final InjectProvider dependencyD;

    public OptionalDepsFactory(InjectProvider args, InjectProvider optionalA, InjectProvider optionalB,
                                InjectProvider dependencyA, InjectProvider dependencyB,
                                InjectProvider dependencyC, InjectProvider dependencyD) {
        this.args = args;
        this.optionalA = optionalA;
        this.optionalB = optionalB;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
    }

    @Override
    public final Object get() {
        // Resolve ComponentArgs
        ComponentArgs ca = (ComponentArgs) this.args;

        // Resolve the context
        bufy box = (bufy) ca.contextFactory;
        Context context = box.a.a;

        // Resolve the map
        OptionalHolder2 mh = (OptionalHolder2) ca.mapFactory;
        // The cast to Map is checked only against the raw type, so a holder whose value is not a
        // Map fails here.
        Map map = (Map) mh.value;

        // Construct ContextMapHolder (result unused)
        new ContextMapHolder(context, map);

        // Resolve Optional A
        OptionalHolder2 optA = (OptionalHolder2) this.optionalA;
        // optionalA and optionalB must both be OptionalHolder2 instances whose values are
        // Optional, or these casts throw.
        Optional optionalAVal = (Optional) optA.value;

        // Resolve Optional B
        OptionalHolder2 optB = (OptionalHolder2) this.optionalB;
        Optional optionalBVal = (Optional) optB.value;

        // Get the four non-optional dependencies (stored as providers)
        InjectProvider providerA = this.dependencyA;
        InjectProvider providerB = this.dependencyB;
        InjectProvider providerC = this.dependencyC;
        InjectProvider providerD = this.dependencyD;

        // Create the target object with 6 args
        return new OptionalComponent(optionalAVal, optionalBVal, providerA, providerB,
                providerC, providerD);
    }
}
