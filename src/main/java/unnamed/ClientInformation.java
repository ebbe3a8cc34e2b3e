package unnamed;

/**
 * The client's information that QoE sessions are given (QoeDependenciesFactory takes it from its
 * provider and QoeDependencies keeps it as clientInfo). No caller reads a member of it.
 */
public interface ClientInformation {
}
