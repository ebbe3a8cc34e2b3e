package unnamed;

public final class ClientRequestBodyBuilder extends bdhk implements bdiw
{
	public ClientRequestBodyBuilder()
	{
        // The builder is seeded with the shared default instance, never with null.
        super(ClientRequestBody.defaultInstance);
    }
}
