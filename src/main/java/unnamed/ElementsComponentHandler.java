package unnamed;

/**
 * A handler the elements layer keeps in its handler map (binders, style appliers, converters). Its
 * callers only sort and filter handlers by their class, so it declares no members.
 */
public interface ElementsComponentHandler {
}
