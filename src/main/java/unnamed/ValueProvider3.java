package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * Supplies a value together with its extension spec.
 */
public interface ValueProvider3 {

	public abstract GeneratedExtension getSpec();

	public abstract Object getValue();
}
