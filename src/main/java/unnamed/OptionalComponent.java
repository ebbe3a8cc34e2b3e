/*
 * A plain value holder: every field is final and set once in the constructor, with no getters or
 * logic, so readers take the fields directly.
 */
package unnamed;

import j$.util.Optional;

/**
 * Holds the two optional dependencies and the four providers that OptionalDepsFactory passes
 * through unresolved.
 */
public final class OptionalComponent {
    public final Optional optionalA;
    public final Optional optionalB;
    public final InjectProvider providerA;
    public final InjectProvider providerB;
    public final InjectProvider providerC;
    public final InjectProvider providerD;

    /**
     * No argument is checked, so a null is stored as it is and only fails where a reader uses it.
     */
    public OptionalComponent(Optional optionalA, Optional optionalB, InjectProvider providerA,
            InjectProvider providerB, InjectProvider providerC, InjectProvider providerD) {
        this.optionalA = optionalA;
        this.optionalB = optionalB;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
    }
}
