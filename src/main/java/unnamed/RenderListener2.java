package unnamed;

/**
 * Declares no members of its own and only extends cvu.
 */
public interface RenderListener2 extends cvu {
}
