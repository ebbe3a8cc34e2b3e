package unnamed;

public final class ItemRendererBuilder extends bdhk implements bdiw
{
	public ItemRendererBuilder()
	{
        // The builder starts from the single registered ItemRenderer default instance.
        super(ItemRenderer.defaultInstance);
    }
}
