package unnamed;

/**
 * The environment the slot fulfillment adapter factories resolve once from their provider and
 * hand, unchanged, to every AdapterContext they build. The factories read nothing from it.
 */
public interface AdapterEnvironment {
}
