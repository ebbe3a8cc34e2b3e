/*
 * Abstract pair of an entity mutation's in-memory and persistent results.
 */
package unnamed;

public abstract class EntityMutationPair {
    public abstract bvjr inMemoryResult();
    public abstract bvjr persistentResult();
}
