package unnamed;

public final class VisibilityFlagBuilder extends bdhk implements bdiw
{
	public VisibilityFlagBuilder()
	{
        // The default instance is created during class init, before any builder can exist.
        super(VisibilityFlag.defaultInstance);
    }
}
