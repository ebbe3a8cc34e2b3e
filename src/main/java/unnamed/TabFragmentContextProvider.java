/*
 * Interface with one method that returns a TabFragmentContext to its caller.
 */
package unnamed;

public interface TabFragmentContextProvider {
    TabFragmentContext getTabFragmentContext();
}
