package unnamed;

/**
 * Marks a type the tooltip dismisser is injected through.
 */
public interface DismisserInjector {
}
