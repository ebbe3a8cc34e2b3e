package unnamed;

/**
 * One entry stored per request key by AbstractSessionCache: an entry whose id is in a changed-ids
 * set, and whose state is 2, invalidates its key. Readers' fields are plain Java fields; no code in
 * the tree builds an entry, so the id's type is not known and it is kept as an Object.
 */
public class IdentityEntry {
    /** The entry's state; AbstractSessionCache reads 0, 1 and 2 (only 2 invalidates). */
    public int state;
    /** The id compared against the changed ids. */
    public Object id;
}
