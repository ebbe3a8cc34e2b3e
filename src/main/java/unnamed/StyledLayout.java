/*
 * Layout base that passes direction 1 when the renderer config's direction is 2 and passes 2
 * otherwise. It uses EmptyNodeSpec as the leading spec and DefaultNodeSpec as the trailing spec.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

public final class StyledLayout extends LayoutBase
{

	public StyledLayout(
			long startOffset,
			LayoutSource unifiedRenderer,
			ComponentContext style)
	{
		super(startOffset, unifiedRenderer, unifiedRenderer.config.getDirection() == 2 ? 1 : 2, style);
		setLeading(new SpecHolder(EmptyNodeSpec.INSTANCE));
		setTrailing(new SpecHolder(DefaultNodeSpec.INSTANCE));
	}
}
