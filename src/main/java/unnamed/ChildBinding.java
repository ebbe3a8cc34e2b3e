package unnamed;

/**
 * What a node view's parent binds into it together with the NodeContext
 * (ChildViewHost.bindChild). TimeBarNodeView, the one implementer that names it, lays out no
 * children and ignores it, so no member is known.
 */
public interface ChildBinding {
}
