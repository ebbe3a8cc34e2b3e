/*
 * Base for nodes whose size is their item count, except kind 4, which always reports zero;
 * subclasses supply items().
 */
package unnamed;

public abstract class BaseNode implements Node {
	public final int kind;

	public BaseNode(int kind) {
		this.kind = kind;
	}

	@Override
	public final int size2() {
		if (this.kind == 4) {
			return 0;
		}
		return itemCount();
	}

	public int itemCount() {
		return items().size();
	}

	@Override
	public final int getKind() {
		return this.kind;
	}
}
