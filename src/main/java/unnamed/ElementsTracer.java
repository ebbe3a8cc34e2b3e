package unnamed;

/**
 * The tracer held in TracerHolder. Its users only read it, so it declares no members.
 */
public interface ElementsTracer {
}
