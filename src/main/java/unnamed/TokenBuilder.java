package unnamed;

public final class TokenBuilder extends bdhk implements bdiw
{
	public TokenBuilder()
	{
        // This builder builds Token3 and starts from its default instance.
        super(Token3.defaultInstance);
    }
}
