/*
 * Stateless Spec shared through INSTANCE. StyledLayout uses it as the leading spec.
 */
package unnamed;

public final class EmptyNodeSpec implements Spec
{

	public static final EmptyNodeSpec INSTANCE = new EmptyNodeSpec();

}
