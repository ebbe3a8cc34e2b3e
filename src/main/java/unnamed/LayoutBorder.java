package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier for the enum in field 23 of {@link LayoutConfig}. The enum's numbers appear nowhere in
 * the tree, so every number the wire gives is kept.
 */
final class LayoutBorder extends AnyNumberVerifier {
	static final EnumVerifier DEFAULT_INSTANCE = new LayoutBorder();

	public LayoutBorder() {
	}
}
