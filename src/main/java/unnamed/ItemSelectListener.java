package unnamed;

/**
 * Callback interface for item selection.
 */
public interface ItemSelectListener
{
	/**
	 * Receives the selected item; the void return leaves no way to cancel the selection. Hosts pass
	 * items of unrelated types (a panel's content update, a header's select event), so it is an Object.
	 */
	void onSelect(Object item);
}
