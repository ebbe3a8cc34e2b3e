package unnamed;

/**
 * Retriever of account capabilities handed to the account particle with its additional account
 * info. The callers in the tree only create it and compare it; no lookup is made through it here.
 */
public final class AccountCapabilitiesRetriever {
}
