/*
 * An interface for types that expose a javax.inject Provider through getProvider2.
 */
package unnamed;

import javax.inject.Provider;

public interface SourceProvider2 {
    Provider getProvider2();
}
