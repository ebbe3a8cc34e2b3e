/*
 * Turns a response holder into tab fragment entries and reports which entry is selected.
 */
package unnamed;

import java.util.List;

public interface TabResponseProcessor
{
	int getSelectedIndex();

	List createFragments(ConfigValueHolder data, ItemProvider3 provider, ItemMapper3 factory);
}
