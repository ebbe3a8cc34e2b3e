/*
 * Tree node contract: a kind, an item list and a size.
 */
package unnamed;

import java.util.List;

public interface Node 
{
	int size2();
	int getKind();
	List items();
}
