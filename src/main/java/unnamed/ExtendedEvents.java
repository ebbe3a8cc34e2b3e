/*
 * Declares no members of its own, so it only marks a subtype of BaseEvents.
 */
package unnamed;

public interface ExtendedEvents
        extends BaseEvents
{
}
