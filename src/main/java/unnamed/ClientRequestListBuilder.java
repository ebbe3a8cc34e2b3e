package unnamed;

public final class ClientRequestListBuilder extends bdhk implements bdiw
{
	public ClientRequestListBuilder()
	{
        // Reading the static field runs ClientRequestList's initializer, so the argument is
        // non-null.
        super(ClientRequestList.defaultInstance);
    }
}
