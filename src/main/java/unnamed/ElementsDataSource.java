package unnamed;

/**
 * A source of MessageType entries that reports a size and returns an entry for an int index.
 */
public interface ElementsDataSource
{
    int getSize();
    
    MessageType getResource(final int p0);
}
