package unnamed;

/**
 * Final concrete subclass of NullMessageBase with no members of its own.
 */
public final class NullMessage extends NullMessageBase
{
}
