package unnamed;

/**
 * Base of a view binding for interaction logging: the visual-element container it carries, and its
 * bind and unbind steps.
 */
public abstract class BindingBase {

    public abstract LoggedElement getVeContainer();

    public abstract void bind();

    public abstract void unbind();
}
