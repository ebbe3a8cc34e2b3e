package unnamed;

public final class NullContext extends EventMessage
{

	private NullContext()
	{
		// Single shared instance with a null-resolving provider factory, -1 and null.
		super(new NullProviderFactory(), -1, null);
	}

	public static final NullContext INSTANCE = new NullContext();
}
