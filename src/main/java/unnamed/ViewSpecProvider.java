/*
 * Abstract supplier of the ViewSpec for a view.
 */
package unnamed;

public abstract class ViewSpecProvider {
    public abstract ViewSpec getSpec();
}
