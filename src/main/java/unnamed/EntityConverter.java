package unnamed;

/**
 * Converter registered for one entity type; EntityIndex maps its entity id back to the key it is
 * registered under.
 */
public interface EntityConverter {
    Object getEntityId();
}
