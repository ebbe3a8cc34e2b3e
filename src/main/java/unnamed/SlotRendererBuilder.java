package unnamed;

public final class SlotRendererBuilder extends bdhk implements bdiw
{
	public SlotRendererBuilder()
	{
        // Touching SlotRenderer.defaultInstance here runs SlotRenderer's static initializer if
        // needed.
        super(SlotRenderer.defaultInstance);
    }
}
