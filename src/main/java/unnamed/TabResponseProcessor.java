package unnamed;

import java.util.List;

/**
 * Turns a response into fragment infos and reports which entry starts selected.
 */
public interface TabResponseProcessor
{
	int getSelectedIndex();

	List createFragments(ResponseModel data, ItemProvider3 provider, ItemMapper3 factory);
}
