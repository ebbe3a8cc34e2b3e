/*
 * Wraps a ResponseMessage as a ConfigValueHolder with a mutable value slot, which
 * ResponseDecorator fills. getConfig substitutes the default metadata when none is set. getBytes
 * copies the message bytes into a new array, but returns the shared empty array when the size is
 * zero.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.ByteString;

public final class PanelResponse implements ConfigValueHolder {
	public final ResponseMessage message;
	public Object value;

	public PanelResponse(ResponseMessage message) {
		this.message = message;
	}

	@Override
	public final ResponseContext getConfig() {
		ResponseContext metadata = this.message.metadata;
		if (metadata == null) {
			metadata = ResponseContext.DEFAULT_INSTANCE;
		}
		return metadata;
	}

	@Override
	public final Object getValue() {
		return value;
	}

	@Override
	public final void setValue(Object value) {
		this.value = value;
	}

	@Override
	public final byte[] getBytes() {
		ByteString bytes = this.message.bytes;
		int size = bytes.size();
		if (size == 0) {
			return Internal.EMPTY_BYTE_ARRAY;
		} else {
			byte[] array = new byte[size];
			bytes.copyTo(array, 0, 0, size);
			return array;
		}
	}
}
