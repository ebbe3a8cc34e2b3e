/*
 * Measure result for a MeasuredNode. measure works out the context of the enclosing component,
 * runs Layouts.measure with the given specs, and copies the result's width and height into the
 * caller's ComponentSize.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.yoga.YogaNodeJNIBase;

import java.util.List;

public final class NodeMeasurer extends NodeResult
{
	NodeResult nestedResult;

	public NodeMeasurer(ComponentContext c, ComponentContext b, MeasuredNode node, LayoutNode g, NodeResult parent)
	{
		super(c, b, node, g, parent);
	}

	@Override
	public final NodeInput getInput()
	{
		return (MeasuredNode) this.input;
	}

	@Override
	public final void measure(int widthSpec, int heightSpec, ComponentSize size)
	{
		final List renderStates = this.input.scopedComponents;
		ComponentContext context = this.renderContext;
		boolean tracing = DebugFlags.tracingEnabled;
		LayoutStateContext layoutState = context.layoutState;
		final Component scopedAction = ((ComponentRenderState) renderStates.get(0)).component;
		ComponentContext parentContext;

		// Measuring needs the layout state held by the render context. Without one it fails at
		// once, naming the component.
		if (layoutState == null)
		{
			throw new IllegalStateException(scopedAction.getSimpleName()
					.concat(": To measure a component outside of a layout calculation use Component#measureMightNotCacheInternalNode."));
		}

		// When this node scopes several components, the second one's context is the parent
		// context. With just one, it comes from the parent result's first component, or from the
		// layout state's root context at the top of the tree.
		if (renderStates.size() == 1)
		{
			NodeResult parent = this.parent;
			if (parent != null)
			{
				parentContext = ((ComponentRenderState) parent.getInput().scopedComponents.get(0)).context;
			}
			else
			{
				parentContext = layoutState.componentContext;
			}
		}
		else
		{
			parentContext = ((ComponentRenderState) renderStates.get(1)).context;
		}

		if (tracing)
		{
			scopedAction.getSimpleName();
		}

		NodeResult result = Layouts.measure(context, parentContext, this, widthSpec, heightSpec);
		int width;
		if (result != null)
		{
			// Width is read from index 1 of the Yoga node's array and height from index 2, both
			// truncated to int. A null result or a null array gives 0.
			float[] arr = ((YogaNodeJNIBase) result.yogaNode).arr;
			width = (int) (arr != null ? arr[1] : 0.0F);
		}
		else
		{
			width = 0;
		}
		size.width = width;

		int height = 0;
		if (result != null)
		{
			float[] arr = ((YogaNodeJNIBase) result.yogaNode).arr;
			height = (int) (arr != null ? arr[2] : 0.0F);
		}
		size.height = height;
	}
}
