package unnamed;

/**
 * The config VisitorIdDecoratorFactory resolves (and checks the type of) before it builds a decorator; no caller reads anything of it.
 */
public interface VisitorIdConfig {
}
