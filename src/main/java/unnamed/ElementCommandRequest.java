package unnamed;

/**
 * A request to run an element command: the options, element context and view data the command
 * runs with. Resolvers read it through its implementation.
 */
public interface ElementCommandRequest {}
