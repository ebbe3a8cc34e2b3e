/*
 * Marks decorators that run at send time rather than at request creation.
 */
package unnamed;

public interface BuildDecorator extends Decorator {
}
