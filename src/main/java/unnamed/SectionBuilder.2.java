package unnamed;

public final class SectionBuilder extends bdhk implements bdiw
{
	public SectionBuilder()
	{
        // Reading Section.defaultInstance runs Section's static initializer first, so this is
        // never null.
        super(Section.defaultInstance);
    }
}
