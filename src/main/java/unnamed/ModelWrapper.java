package unnamed;

/**
 * Value subclass holding a ModelObject passed unchanged to the Value constructor.
 */
public final class ModelWrapper extends Value {
    public ModelWrapper(ModelObject value) {
        super(value);
    }
}
