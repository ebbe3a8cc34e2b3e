/*
 * Resolves a node by applying the NodeResolver stored in an OptionalHolder2 to a required value
 * read from a ConfigValueProvider's source. The request providers read its two public fields
 * directly to repeat this lookup inline.
 */
package unnamed;

import java.util.Objects;

public final class NodeLookupProvider implements Provider2 {
  public final InjectProvider resolverProvider;

  public final InjectProvider nodeProvider;

  public NodeLookupProvider(InjectProvider resolverProvider, InjectProvider nodeProvider) {
    this.resolverProvider = resolverProvider;
    this.nodeProvider = nodeProvider;
  }

  @Override
  public final Object get() {
    NodeResolver resolver = (NodeResolver) ((OptionalHolder2) resolverProvider).value;
    Object nodeValue = ((ConfigValueProvider) this.nodeProvider).source.get();
    // A null node value throws NullPointerException, and a value or result that is not a
    // ResolvedNode throws ClassCastException.
    return (ResolvedNode) resolver.resolve((ResolvedNode) new OptionalHolder2(Objects.requireNonNull(nodeValue)).value);
  }
}
