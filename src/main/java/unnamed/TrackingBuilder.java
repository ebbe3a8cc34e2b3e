package unnamed;

public final class TrackingBuilder extends bdhk implements bdiw
{
	public TrackingBuilder()
	{
        // The builder starts from Tracking's default instance, which class initialization sets
        // first.
        super(Tracking.defaultInstance);
    }
}
