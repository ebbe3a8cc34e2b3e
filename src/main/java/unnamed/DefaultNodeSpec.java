/*
 * Stateless Spec shared through INSTANCE. StyledLayout uses it as the trailing spec.
 */
package unnamed;

public final class DefaultNodeSpec implements Spec
{

	public static final DefaultNodeSpec INSTANCE = new DefaultNodeSpec();

}
