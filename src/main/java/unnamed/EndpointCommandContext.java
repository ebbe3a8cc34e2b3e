package unnamed;

import java.util.Map;

public final class EndpointCommandContext extends CommandContext {
	public final OptionalValue endpointTag;
	public final OptionalValue responseCommand;

	public EndpointCommandContext(ContentCommand contentCommand, MessageCommand messageCommand,
			ActionCommand actionCommand, Command command, Map state) {
		// The endpoint tag from state becomes the base-class tag. It is present only when the key
		// maps to a non-null value.
		Object value;
		Object object;
		if (state == null) {
			object = null;
		} else {
			object = state.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
		}

		if (object == null) {
			value = AbsentValue.ABSENT;
		} else {
			value = new PresentValue(object);
		}

		super(value);
		
		// endpointTag holds the content command and responseCommand holds the message command.
		// Each is ABSENT when its argument is null.
		if (contentCommand == null) {
			value = (OptionalValue) AbsentValue.ABSENT;
		} else {
			value = (OptionalValue) (new PresentValue((ContentCommand) contentCommand));
		}

		endpointTag = (OptionalValue) value;
		
		if (messageCommand == null) {
			value = (OptionalValue) AbsentValue.ABSENT;
		} else {
			value = (OptionalValue) (new PresentValue((MessageCommand) messageCommand));
		}

		responseCommand = (OptionalValue) value;
	}
}
