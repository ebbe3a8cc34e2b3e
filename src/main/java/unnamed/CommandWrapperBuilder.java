package unnamed;

public final class CommandWrapperBuilder extends bdhk implements bdiw
{
	public CommandWrapperBuilder()
	{
        // The builder's base is CommandWrapper's registered default instance, not a new message.
        super(CommandWrapper.defaultInstance);
    }
}
