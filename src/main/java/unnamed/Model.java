package unnamed;

/**
 * Base of the models a ModelFactory creates (BindingPairModelFactory's createModel).
 */
public abstract class Model {
}
