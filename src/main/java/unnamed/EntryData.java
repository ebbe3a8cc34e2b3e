/*
 * Abstract entry that exposes raw bytes, a size, and an EntityKeyHolder as metadata.
 */
package unnamed;

public abstract class EntryData {

	public abstract byte[] bytes();

	public abstract int size();

	public abstract EntityKeyHolder metadata();
}
