package unnamed;

/**
 * Key-to-bytes store. A read gives a lookup of the stored bytes; writes and removals go to the
 * backing entity store.
 */
public interface DataStore {

	bvkj get(String key);

	void put(String key, byte[] value);

	void remove(String key);
}
