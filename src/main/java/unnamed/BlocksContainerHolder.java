/*
 * Wraps the Container taken from an Optional in a StreamHandle; an empty Optional makes get()
 * throw.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;

import j$.util.Optional;

public final class BlocksContainerHolder {
    public final StreamHandle container;

    public BlocksContainerHolder(Optional optional) {
        optional.isPresent();
        container = new StreamHandle((Container) optional.get());
    }
}
