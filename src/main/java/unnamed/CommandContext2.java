package unnamed;

public abstract class CommandContext2 {
	public abstract ConversionBuilder getConversionBuilder();

	public abstract bajb getEventData();

	public abstract CommandStreamContext2 getStreamContext();

	public abstract CommandContext3 streamContext();
}
