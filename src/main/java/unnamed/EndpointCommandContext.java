/*
 * Command context carrying an optional content command and an optional message command, with its
 * tag taken from the endpoint-tag entry of the state map.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Map;

public final class EndpointCommandContext extends CommandContext {
	public final Optional endpointTag;
	public final Optional responseCommand;

	public EndpointCommandContext(ContentCommand contentCommand, MessageCommand messageCommand,
			ActionCommand actionCommand, Command command, Map state) {
		super(endpointTagOf(state));
		Object value;
		
		// Each command is wrapped as absent when null, so readers test isPresent rather than null.
		if (contentCommand == null) {
			value = (Optional) Optional.absent();
		} else {
			value = (Optional) (Optional.of(contentCommand));
		}

		endpointTag = (Optional) value;
		
		if (messageCommand == null) {
			value = (Optional) Optional.absent();
		} else {
			value = (Optional) (Optional.of(messageCommand));
		}

		responseCommand = (Optional) value;
	}

	/**
	 * Returns absent when the map is null or lacks the entry, so a null state is accepted.
	 */
	private static Optional endpointTagOf(Map state) {
		Object object;
		if (state == null) {
			object = null;
		} else {
			object = state.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
		}

		if (object == null) {
			return Optional.absent();
		}
		return Optional.of(object);
	}
}
