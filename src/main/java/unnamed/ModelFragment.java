/*
 * Tab fragment that holds one ItemModel, read and replaced through its getter and setter.
 */
package unnamed;

public interface ModelFragment extends TabFragment
{
    ItemModel getItem();
    
    void setItem(final ItemModel p0);
}
