/*
 * Node input whose results come from a NodeMeasurer and whose style is recorded by a
 * StyleBuilder2. After writeStyle the builder's int, layout-value and flag buffers are kept on
 * this node. setBoxValues can later replace them.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.List;

public final class MeasuredNode extends NodeInput
{
	int[] intValues;
	LayoutValues resultStyle;
	boolean[] resultFlags;

	protected MeasuredNode(ComponentContext context, AttributeMap resolver)
	{
		super(context);
		if (resolver != null)
		{
			AttributeMap attrs = new AttributeMap();
			synchronized (resolver.map)
			{
				attrs.map.putAll(resolver.map);
			}
		}
	}

	@Override
	public final NodeResult createResult(ComponentContext c, LayoutNode g, NodeResult parent)
	{
		List children = this.scopedComponents;
		// The first scoped component's context becomes the measurer's second context. An empty
		// scopedComponents list would throw here.
		return new NodeMeasurer(c, ((ComponentRenderState) children.get(0)).context, this, g, parent);
	}

	@Override
	protected final NodeStyleWriter createWriter(LayoutNode node)
	{
		final StyleBuilder2 builder = new StyleBuilder2(node);
		return builder;
	}

	@Override
	public final NodeStyleWriter writeStyle(LayoutNode targetYogaNode)
	{
		// The cast relies on the parent returning the writer made by createWriter. Keeping its
		// buffers lets later reads see what the style write produced.
		final StyleBuilder2 styleBuilder = (StyleBuilder2) super.writeStyle(targetYogaNode);
		this.intValues = styleBuilder.intValues;
		this.resultStyle = styleBuilder.layoutValues;
		this.resultFlags = styleBuilder.flagValues;
		NodeStyleWriter writer = styleBuilder;
		return writer;
	}

	@Override
	public final void setBoxValues(int[] bounds, int[] edges, float[] floats)
	{
		// Bounds go into a fresh four-int array, while edges and floats overwrite the existing
		// arrays. Each copy takes the first four entries. Clearing the cached result forces it to
		// be rebuilt from these values.
		int newLoc[] = new int[4];
		this.intValues = newLoc;
		System.arraycopy(bounds, 0, newLoc, 0, 4);
		System.arraycopy(edges, 0, this.edgeValues, 0, 4);
		System.arraycopy(floats, 0, this.floatValues, 0, 4);
		this.cachedResult = null;
	}
}
