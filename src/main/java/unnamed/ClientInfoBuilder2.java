package unnamed;

public final class ClientInfoBuilder2 extends bdhk implements bdiw
{
	public ClientInfoBuilder2()
	{
        // ClientInfo2's default instance is final and set once, so every builder shares it.
        super(ClientInfo2.defaultInstance);
    }
}
