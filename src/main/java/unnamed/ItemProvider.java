/*
 * Supplies the RenderInfo for an item position.
 */
package unnamed;

public interface ItemProvider
{
    RenderInfo getItem(final int position);
}
