package unnamed;

/**
 * The module that OperationProviderFactory is given through its outer provider. The factory only
 * checks it is there (its provides method hands back what the operation provider gives), so it
 * declares no members.
 */
public class OperationSource {
}
