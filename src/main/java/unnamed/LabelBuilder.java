package unnamed;

public final class LabelBuilder extends bdhk implements bdiw
{
	public LabelBuilder()
	{
        // Label's static initializer has set defaultInstance before this constructor reads it.
        super(Label.defaultInstance);
    }
}
