/*
 * Forwards queries and edits to a DataSourceDelegate while exposing three optional command
 * messages and two flags, all read once from native config messages in the constructor. Later
 * reads of these fields never touch native memory. dispose marks the object disposed, clears the
 * listener registry and then disposes the delegate. Index-based element access always throws, so
 * callers go through identifiers and elementBytesByKey.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.elements.interfaces.DataSourceDelegate;
import com.google.android.libraries.jni.UnsafeMemory;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.ArrayList;

import libcore.io.Memory;

public final class ListDataSource extends CollectionDataDelegate {

    public final DataSourceDelegate delegate;
    public final ListenerRegistry7 listeners;
    /**
     * Item count taken from the int at offset 12 of the primary config, or -1 when no primary
     * config is given; size() does not use it.
     */
    public final int size;
    /**
     * Null when the config is absent or neither caches nor flags a command; secondaryData and
     * tertiaryData follow the same rule, unlike the item consumers, which fall back to a default.
     */
    public final CommandMessage primaryData;
    /**
     * Despite its name, this is computed from the secondary config.
     */
    public final boolean hasPrimaryData;
    public final CommandMessage secondaryData;
    /**
     * Computed from the tertiary config.
     */
    public final boolean hasSecondaryData;
    public final CommandMessage tertiaryData;
    public boolean disposed;

    public ListDataSource(
            DataSourceDelegate delegate,
            ListenerRegistry7 listeners,
            Optional primaryData,
            Optional secondaryData,
            Optional tertiaryData) {
        this.delegate = delegate;
        this.listeners = listeners;
        // Example: with a primary config whose int at address+12 is 5, size becomes 5; without one
        // it is -1.
        this.size = primaryData.isPresent()
                ? Memory.peekInt(((PrimaryDataConfig) primaryData.get()).address + 12L, false) : -1;

        // Each sub-message is read lazily from native memory and cached on its config.
        CommandMessage primaryCommand;
        if (primaryData.isPresent()) {
            PrimaryDataConfig primary = (PrimaryDataConfig) primaryData.get();
            // The outer test decides whether a command exists at all; the inner one decodes only
            // when nothing is cached yet, so an earlier decode is reused.
            if (primary.cachedCommand != null || (Memory.peekByte(primary.address + 8L) & 2) != 0) {
                if (primary.cachedCommand == null && (Memory.peekByte(primary.address + 8L) & 2) != 0) {
                    UpbMiniTable table = CommandMessageMiniTable.TABLE;
                    long pointerAddress = primary.address + 16L;
                    // A long is read when UnsafeMemory.c is true, an int otherwise.
                    long pointer = UnsafeMemory.c
                            ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
                    UpbArena arena = primary.message.c;
                    UpbMessage message = new UpbMessage(pointer, table, arena);
                    // Because the result is cached on the config, a second ListDataSource built
                    // from the same config reuses this CommandMessage.
                    primary.cachedCommand = new CommandMessage(message, 0);
                }
                primaryCommand = primary.cachedCommand == null
                        ? CommandMessageDefault.INSTANCE : primary.cachedCommand;
            } else {
                primaryCommand = null;
            }
        } else {
            primaryCommand = null;
        }
        this.primaryData = primaryCommand;

        // True only when a secondary config is present, bit 0x1 of its byte at address+8 is set
        // and its byte at address+9 is nonzero.
        this.hasPrimaryData =
                secondaryData.isPresent()
                        && (Memory.peekByte(((SecondaryDataConfig) secondaryData.get()).address + 8L) & 1) != 0
                        && Memory.peekByte(((SecondaryDataConfig) secondaryData.get()).address + 9L) != 0;

        CommandMessage secondaryCommand;
        if (secondaryData.isPresent()) {
            SecondaryDataConfig secondary = (SecondaryDataConfig) secondaryData.get();
            if (secondary.cachedCommand != null || (Memory.peekByte(secondary.address + 8L) & 2) != 0) {
                if (secondary.cachedCommand == null && (Memory.peekByte(secondary.address + 8L) & 2) != 0) {
                    // Example: on the wide layout the pointer sits at address+16, otherwise at
                    // address+12.
                    int offset = SecondaryDataConfig.wideLayout ? 16 : 12;
                    UpbMiniTable table = CommandMessageMiniTable.TABLE;
                    long pointerAddress = secondary.address + offset;
                    long pointer = UnsafeMemory.c
                            ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
                    UpbArena arena = secondary.message.c;
                    UpbMessage message = new UpbMessage(pointer, table, arena);
                    secondary.cachedCommand = new CommandMessage(message, 0);
                }
                secondaryCommand = secondary.cachedCommand == null
                        ? CommandMessageDefault.INSTANCE : secondary.cachedCommand;
            } else {
                secondaryCommand = null;
            }
        } else {
            secondaryCommand = null;
        }
        this.secondaryData = secondaryCommand;

        // Unlike hasPrimaryData, no flag bit is tested: any tertiary config with a nonzero byte at
        // address+9 gives true.
        this.hasSecondaryData =
                tertiaryData.isPresent()
                        && Memory.peekByte(((TertiaryDataConfig) tertiaryData.get()).address + 9L) != 0;

        CommandMessage tertiaryCommand;
        if (tertiaryData.isPresent()) {
            TertiaryDataConfig tertiary = (TertiaryDataConfig) tertiaryData.get();
            if (tertiary.cachedCommand != null || (Memory.peekByte(tertiary.address + 8L) & 2) != 0) {
                if (tertiary.cachedCommand == null && (Memory.peekByte(tertiary.address + 8L) & 2) != 0) {
                    // Same offset rule as the secondary config, but taken from
                    // TertiaryDataConfig.wideLayout.
                    int offset = TertiaryDataConfig.wideLayout ? 16 : 12;
                    UpbMiniTable table = CommandMessageMiniTable.TABLE;
                    long pointerAddress = tertiary.address + offset;
                    long pointer = UnsafeMemory.c
                            ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
                    UpbArena arena = tertiary.message.c;
                    UpbMessage message = new UpbMessage(pointer, table, arena);
                    tertiary.cachedCommand = new CommandMessage(message, 0);
                }
                tertiaryCommand = tertiary.cachedCommand == null
                        ? CommandMessageDefault.INSTANCE : tertiary.cachedCommand;
            } else {
                tertiaryCommand = null;
            }
        } else {
            tertiaryCommand = null;
        }
        this.tertiaryData = tertiaryCommand;
        this.disposed = false;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        // The flag is set before teardown, so isDisposed already reports true while listeners are
        // cleared and the delegate disposes.
        this.disposed = true;
        // Removes every listener in the registry, not only those this source added.
        listeners.clearListeners();
        delegate.dispose();
    }

    @Override
    @Deprecated
    public StatusOr elementAtIndex(int pos) {
        // Both index-based accessors always throw; elements are fetched by key.
        throw new UnsupportedOperationException("Use elementBytesByKey instead.");
    }

    @Override
    public StatusOr elementBytesAtIndex(int pos) {
        throw new UnsupportedOperationException("Use elementBytesByKey instead.");
    }

    @Override
    public StatusOr elementBytesByKey(String id) {
        // Keys come from identifiers(), and the delegate's StatusOr is returned unchanged.
        return delegate.elementBytesByKey(id);
    }

    @Override
    public ArrayList identifiers() {
        return delegate.identifiers();
    }

    @Override
    public Status loadMore() {
        return delegate.loadMore();
    }

    @Override
    public Status moveItem(int from, int to) {
        return delegate.moveItem(from, to);
    }

    @Override
    public Status reload() {
        return delegate.reload();
    }

    @Override
    public Status removeItem(int index) {
        return delegate.removeItem(index);
    }

    @Override
    public int size() {
        // Reports the delegate's current count, not the size field read at construction.
        return delegate.size();
    }
}
