package unnamed;

/**
 * Context type of a captured state, handed to StateCapturedListener; ExitContextPredicate passes
 * only CREATION_CONTEXT and COMPOSITION_RUNTIME_CONTEXT.
 */
public enum ContextType {
    CREATION_CONTEXT,
    COMPOSITION_RUNTIME_CONTEXT
}
