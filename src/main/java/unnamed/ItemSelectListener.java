package unnamed;

/**
 * Callback interface for item selection.
 */
public interface ItemSelectListener
{
	/**
	 * Receives the selected item; the void return leaves no way to cancel the selection.
	 */
	void onSelect(SelectableItem item);
}
