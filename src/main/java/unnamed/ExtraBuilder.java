/*
 * Builder for Extra, started from Extra.DEFAULT_INSTANCE through the
 * FieldlessMessage.FieldlessBuilder base.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder
{
	public ExtraBuilder() {
		super(Extra.DEFAULT_INSTANCE);
	}

}
