/*
 * Creates a new ReaperThreadJniWrapper on each call; nothing is cached or shared between calls.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.ReaperThreadJniWrapper;

/** Provider that creates new {@link ReaperThreadJniWrapper}s. */
public final class ReaperThreadProvider implements Provider2 {
    @Override
    public final Object get() {
        int noflags = DescriptorBuilder.NONE;
        return new ReaperThreadJniWrapper();
    }
}
