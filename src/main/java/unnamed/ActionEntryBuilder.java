package unnamed;

public final class ActionEntryBuilder extends bdhk implements bdiw
{
	public ActionEntryBuilder()
	{
        // Passing ActionEntry.defaultInstance ties this builder to the ActionEntry message type.
        super(ActionEntry.defaultInstance);
    }
}
