package unnamed;

/**
 * Base of the factories that create a model on request (BindingPairModelFactory's createModel).
 */
public abstract class ModelFactory {
    public abstract Model createModel();
}
