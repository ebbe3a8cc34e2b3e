/*
 * Empty marker type implementing the runtime's Java registration interface.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.JavaRuntime$JavaRegistration;

public final class ElementsRegistration implements JavaRuntime$JavaRegistration {
}
