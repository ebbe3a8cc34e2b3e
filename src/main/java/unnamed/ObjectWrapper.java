package unnamed;

/**
 * Value subclass holding a Command passed unchanged to the Value constructor.
 */
public final class ObjectWrapper extends Value {
    public ObjectWrapper(Command value) {
        super(value);
    }
}
