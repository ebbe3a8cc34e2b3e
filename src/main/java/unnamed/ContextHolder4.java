package unnamed;

/**
 * Carries only the owning component; ContextHolder4 instances come from ContextHolderProvider2,
 * one per call.
 */
public final class ContextHolder4 {
    public final RequestComponent component;

    public ContextHolder4(RequestComponent component) {
        super();
        this.component = component;
    }
}
