/*
 * Style writer that records values in lazily created buffers. Edges go into a four-int array, int
 * and float properties into a LayoutValues, and per-property flags into a nine-entry boolean
 * array. MeasuredNode reads these public buffers after it writes its style.
 */
package unnamed;

public final class StyleBuilder2 extends NodeStyleWriter
{
	public int[] intValues;
	public LayoutValues layoutValues;
	public boolean[] flagValues;

	private final void setFlag(int index, boolean value)
	{
		boolean[] flags = this.flagValues;
		// The flag array is created only when a true flag arrives, so false writes before any true
		// leave it null. Indexes are 1-based: property 1 maps to slot 0, and only properties 1 to
		// 9 fit.
		if ((this.flagValues == null) && value)
		{
			final boolean[] newBuffer;
			flags = newBuffer = new boolean[9];
			this.flagValues = newBuffer;
		}
		if (!(flags == null))
		{
			flags[(index - 1)] = value;
		}
	}

	@Override
	public final void setEdge(int index, float value)
	{
		int[] layoutIntValues = this.intValues;
		// The edge buffer is created on first use. Each value is truncated to int before it is
		// stored at its edge index.
		if (this.intValues == null)
		{
			int[] newBuffer;
			layoutIntValues = newBuffer = new int[4];
			this.intValues = newBuffer;
		}

		EdgeArrays.set(layoutIntValues, index, (int) value);
	}

	@Override
	public final void setFloatValue(int property, float value)
	{
		LayoutValues values;
		if (this.layoutValues == null)
		{
			this.layoutValues = new LayoutValues();
		}
		values = this.layoutValues;
		values.put(property, value);
		// A float write marks the property's flag true and an int write marks it false, so the
		// flag shows which kind was stored last.
		this.setFlag(property, true);
	}

	@Override
	public final void setIntValue(int property, int value)
	{
		LayoutValues values;
		if (this.layoutValues == null)
		{
			this.layoutValues = new LayoutValues();
		}
		values = this.layoutValues;
		values.put(property, value);
		this.setFlag(property, false);
	}

	public StyleBuilder2(LayoutNode state)
	{
		super(state);
	}

}
