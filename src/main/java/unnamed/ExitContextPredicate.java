/*
 * Tests a ContextType value: true only for CREATION_CONTEXT and COMPOSITION_RUNTIME_CONTEXT, and
 * false for every other value, including null.
 */
package unnamed;

public final class ExitContextPredicate implements bvmb {
    @Override
    public final boolean test(Object value) {
        ContextType contextType = (ContextType) value;
        if (contextType != ContextType.CREATION_CONTEXT) {
            return contextType == ContextType.COMPOSITION_RUNTIME_CONTEXT;
        }
        return true;
    }
}
