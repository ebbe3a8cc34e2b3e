package unnamed;

/**
 * Byte-array key-value operations: a single put, a paired put, two reads and a removal.
 */
interface EntryStore {

	void remove(String key);

	void put(String str, byte[] arr);

	void putPair(String str, byte[] arr, byte[] arr2);

	byte[] get(String str);

	byte[] getAlternate(String str);
}
