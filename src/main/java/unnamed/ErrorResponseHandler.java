/*
 * Handles a command carrying an error extension by either showing its text as a toast or posting
 * an EndpointCommandContext to the command queue. handleWith reads the extension from the
 * command's field set, resolving a lazily parsed value or the default instance, then uses the
 * message command when options bit 2 is set and the content command otherwise. A Boolean in the
 * state map under key "221293762" selects the toast over posting.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class ErrorResponseHandler implements CommandHandler {
	private final Context context;
	private final EventBus commandQueue;

	public ErrorResponseHandler(Context context, EventBus commandQueue) {
		this.context = context;
		this.commandQueue = commandQueue;
	}

	@Override
	public final void handle(Command command) {

	}

	@Override
	public final void handleWith(Command command, Map state) {
		// An extension whose containing type differs from the command's default instance is
		// rejected with IllegalArgumentException before anything is read.
		ExtensionDescriptor2 extensionDescriptor = GeneratedMessageLite.checkIsLite(Extension.extension);
		if (extensionDescriptor.containingType != command.getDefaultInstanceForType()) {
			throw new IllegalArgumentException(
					"This extension is for a different message type.  Please make"
							+ " sure that you are not suppressing any generics"
							+ " type warnings.");
		} else {
			ExtensionSet extensions = command.extensions;
			ExtensionDescriptor descriptor = extensionDescriptor.descriptor;
			FieldSet set = extensions.fields;
			// The field set is made immutable before lookup unless it already is or is prepared.
			if (!set.isImmutable && !set.isPrepared) {
				set.makeImmutable();
			}

			int index = set.findIndex(descriptor);
			Object obj = null;
			if (index >= 0) {
				FieldEntry entry = (FieldEntry) set.entries[index];
				obj = entry.value;
			}

			// A lazily parsed entry is replaced by its parsed value, or by its default when
			// parsing fails.
			if (obj instanceof LazyField) {
				LazyField lazyField = (LazyField) obj;

				try {
					if (false) {
						throw (InvalidProtocolBufferException) null;
					}
					obj = lazyField.parsedValue;
				} catch (InvalidProtocolBufferException exception) {
					byte tag = lazyField.parser.tag;
					obj = lazyField.defaultValue;
				}
			}

			// An absent extension gives the descriptor's default instance; a present one is
			// converted through fromValue.
			if (obj == null) {
				obj = extensionDescriptor.defaultInstance;
			} else {
				obj = extensionDescriptor.fromValue(obj);
			}

			Extension e = (Extension) obj;
			obj = Boolean.FALSE;
			Object stateValue;
			Object object;
			if (state == null) {
				stateValue = null;
			} else {
				stateValue = state.get("221293762");
			}

			// A null state, a missing key or a non-Boolean value all fall back to FALSE, so by
			// default the command is posted rather than toasted.
			if (obj.getClass().isInstance(stateValue)) {
				object = stateValue;
			} else {
				object = obj;
			}

			boolean showToast = (Boolean) object;
			int bitField = e.options == null ? ExtensionOptions.defaultInstance.bitField
					: e.options.bitField;
			MessageCommand storedCommand;
			MessageCommand messageCommand;
			// Bit 2 takes priority: bitField 3 follows the message path and ignores the content
			// command.
			if ((bitField & 2) != 0) {
				if (e.options == null) {
					storedCommand = ExtensionOptions.defaultInstance.messageCommand;
				} else {
					storedCommand = e.options.messageCommand;
				}

				if (storedCommand == null) {
					messageCommand = MessageCommand.defaultInstance;
				} else {
					messageCommand = storedCommand;
				}

				TextContent text = null;
				if (showToast) {
					if (messageCommand.text == null) {
						text = TextContent.DEFAULT_INSTANCE;
					} else {
						text = messageCommand.text;
					}

					String message = FormattedStringUtils.buildSpanned(text, null, null, null).toString();
					Toast.makeText(this.context.getApplicationContext(), message, 0).show();
				} else {
					// The context is posted to the same queue twice: once directly and once
					// wrapped in an EventDispatcher task with false as the second argument.
					EventBus msgQueue = commandQueue;
					EndpointCommandContext messageCommandContext = new EndpointCommandContext(
							null, messageCommand, null, command, state);
					Object eventSource = EventBus.defaultKey;
					messageCommandContext.getClass().getSimpleName();
					msgQueue.post(messageCommandContext);
					Object holder = msgQueue.holder;
					msgQueue.post(TaskWrapper.wrap(new EventDispatcher(msgQueue, eventSource, messageCommandContext)), false);
				}
			} else {
				ContentCommand contentCommand;
				if (((e.options == null ? ExtensionOptions.defaultInstance
						: e.options).bitField & 1) != 0) {
					if (e.options == null) {
						contentCommand = ExtensionOptions.defaultInstance.contentCommand;
					} else {
						contentCommand = e.options.contentCommand;
					}

					if (contentCommand == null) {
						contentCommand = ContentCommand.defaultInstance;
					}
				} else {
					// With bit 1 clear, contentCommand stays null, so no toast is shown even if
					// requested and the posted context has an absent endpointTag.
					contentCommand = null;
				}

				TextContent text = null;
				if (showToast && contentCommand != null) {
					if (contentCommand.text == null) {
						text = TextContent.DEFAULT_INSTANCE;
					} else {
						text = contentCommand.text;
					}

					String message = FormattedStringUtils.buildSpanned(text, null, null, null).toString();
					Toast.makeText(this.context.getApplicationContext(), message, 0).show();
				} else {
					EventBus queue = this.commandQueue;
					EndpointCommandContext endpointCommandContext = new EndpointCommandContext(
							contentCommand, null, null, command, state);
					Object eventSource = EventBus.defaultKey;
					endpointCommandContext.getClass().getSimpleName();
					queue.post(endpointCommandContext);
					Object holder = queue.holder;
					queue.post(TaskWrapper.wrap(new EventDispatcher(queue,
							eventSource,
							endpointCommandContext)), false);
				}
			}
			
		}
	}
}
