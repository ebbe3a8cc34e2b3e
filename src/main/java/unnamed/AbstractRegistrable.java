/*
 * Abstract base whose subclasses all count as ElementsCommandMarker; it adds no members.
 */
package unnamed;

public abstract class AbstractRegistrable implements ElementsCommandMarker {
}
