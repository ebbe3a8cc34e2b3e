package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Marker6, seeded from its shared default instance.
 */
public final class MarkerBuilder4 extends Builder implements MessageLiteOrBuilder {


	public MarkerBuilder4() {
		super(Marker6.DEFAULT_INSTANCE);
	}
}
