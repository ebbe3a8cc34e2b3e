package unnamed;

/**
 * Handed to entity factories' build methods; its users need no member of it.
 */
public interface EntityContext {
}
