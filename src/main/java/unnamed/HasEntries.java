/*
 * Read view of an indexed list of ItemBase4 entries; messageFactory is one shared MessageFactoryM.
 */
package unnamed;

public interface HasEntries extends ExtensionMessage7 {

	public static final ExtensionField messageFactory =
			new MessageFactoryM();

	public int getEntryCount();

	public ItemBase4 getEntryAt(int i);
}
