/*
 * Marker for content tab fragments; it adds no members to TabFragment.
 */
package unnamed;

public interface ContentFragment extends TabFragment
{
}
