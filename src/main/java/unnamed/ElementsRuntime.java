package unnamed;

/**
 * The host views of an elements tree (ViewTreeHost, ScrollNodeView) implement this. The view renderer
 * holder and the accessibility view holder keep the host under this type.
 */
public interface ElementsRuntime {
}
