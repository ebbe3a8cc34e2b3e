/*
 * Identified by a string tag; the factory's dialog methods return this type.
 */
package unnamed;

public interface Tagged
{
    String getTag();
}
