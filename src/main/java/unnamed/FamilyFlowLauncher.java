package unnamed;

/**
 * Starts the family flow for FamilyFlowController. Its one user only stores it, so it has no
 * members here.
 */
public interface FamilyFlowLauncher {
}
