package unnamed;

import java.util.Set;

/**
 * Entry point of the application's component that gives the bound flag saying whether injected
 * fragments keep handing out their context wrapper after they are detached.
 */
public interface ContextFixEntryPoint {
    Set<Boolean> getDisableFragmentGetContextFix();
}
