package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.Map;

/**
 * Builds an OptionalComponent on each get(). Only the two Optionals are unwrapped here.
 */
public final class OptionalDepsFactory implements bugp {
    private final bugu args;
    private final bugu optionalA;
    private final bugu optionalB;
    private final bugu dependencyA;
    private final bugu dependencyB;
    private final bugu dependencyC;
    private final bugu dependencyD;

    public OptionalDepsFactory(bugu args, bugu optionalA, bugu optionalB,
                                bugu dependencyA, bugu dependencyB,
                                bugu dependencyC, bugu dependencyD) {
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
        bufy box = (bufy) ca.contextBox;
        Context context = box.a.context;

        // Resolve the map
        bugq mh = (bugq) ca.mapHolder;
        Map map = (Map) mh.b;

        // Construct ContextMapHolder (result unused)
        new ContextMapHolder(context, map);

        // Resolve Optional A
        bugq optA = (bugq) this.optionalA;
        // The held value must be a j$.util.Optional; a java.util.Optional would fail this cast.
        Optional optionalAVal = (Optional) optA.b;

        // Resolve Optional B
        bugq optB = (bugq) this.optionalB;
        Optional optionalBVal = (Optional) optB.b;

        // Get the four non-optional dependencies (stored as providers)
        bugu providerA = this.dependencyA;
        bugu providerB = this.dependencyB;
        bugu providerC = this.dependencyC;
        bugu providerD = this.dependencyD;

        // Create the target object with 6 args
        return new OptionalComponent(optionalAVal, optionalBVal, providerA, providerB,
                providerC, providerD);
    }
}
