/*
 * Indexed source that reports a size and returns the MessageImpl3 at a given index.
 */
package unnamed;

public interface ElementsDataSource
{
    int getSize();
    
    MessageImpl3 getResource(final int p0);
}
