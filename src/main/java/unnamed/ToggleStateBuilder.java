package unnamed;

public final class ToggleStateBuilder extends bdhk implements bdiw
{
	public ToggleStateBuilder()
	{
        // This builder builds ToggleState2, so its default instance must go to super.
        super(ToggleState2.defaultInstance);
    }
}
