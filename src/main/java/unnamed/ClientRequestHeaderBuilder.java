package unnamed;

public final class ClientRequestHeaderBuilder extends bdhk implements bdiw
{
	public ClientRequestHeaderBuilder()
	{
        // ClientRequestHeader must be initialized first; accessing its defaultInstance guarantees
        // that here.
        super(ClientRequestHeader.defaultInstance);
    }
}
