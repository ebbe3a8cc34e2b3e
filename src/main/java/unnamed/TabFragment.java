package unnamed;

/**
 * Base type of every fragment the factory produces.
 */
public interface TabFragment
{
    cs asFragment();
    
    String getTitle3();
    
    boolean isNavigable();
}
