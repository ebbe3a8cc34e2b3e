package unnamed;

/**
 * Carries only the owning component; a new one is made per provider call.
 */
public final class ProcessorHolder {
    public final RequestComponent component;

    public ProcessorHolder(RequestComponent component) {
        super();
        this.component = component;
    }
}
