package unnamed;

/**
 * Base whose protected constructor passes null in place of a native message, so only subclasses
 * can create instances.
 */
public class NullMessageBase extends UpbBaseMessage implements ExtensionMessage7
{
    protected NullMessageBase() {
        super(null);
    }
}
