/*
 * Applies the same id-based repeat suppression as PerformOnceCallable, but reads the request
 * straight from native message memory instead of from a parsed Java object. It fetches the config
 * extension through JNI. It then reads the id and the nested command at fixed offsets, each gated
 * by a bit in the byte 8 past the message pointer, and caches both on the ConfigMessage. Ids go
 * into the same PerformOnceCommandSet.seenCommands set, so the two paths suppress each other's
 * repeats.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.Set;
import java.util.concurrent.Callable;

import libcore.io.Memory;

public final class PerformOnceExtensionCallable implements Callable {
    public final PerformOnceHandler handlerProvider;
    public final SubmessageBaseMessage message;
    public final CommandContext2 context;

    public PerformOnceExtensionCallable(PerformOnceHandler handlerProvider, SubmessageBaseMessage message, CommandContext2 context) {
        this.handlerProvider = handlerProvider;
        this.message = message;
        this.context = context;
    }

    @Override
    public final Object call() {
        int marker = ConfigMessage.marker;
        UpbMessage source = this.message.message;
        long sourcePointer = source.a;
        UpbArena arena = source.c;
        long arenaPointer = arena.a;
        long extensionHandle = ConfigExtension.handle;
        UpbMiniTable miniTable = ConfigMiniTable.table;
        // A zero pointer means the extension is absent, and the default config is used instead.
        long extensionPointer = UpbMessage.jniGetExtension(sourcePointer, extensionHandle, arenaPointer);
        UpbMessage extensionMessage;
        if (extensionPointer == 0L) {
            extensionMessage = null;
        } else {
            extensionMessage = new UpbMessage(extensionPointer, miniTable, arena);
        }
        ConfigMessage config;
        if (extensionMessage == null) {
            config = ConfigMessageDefaults.defaultInstance;
        } else {
            config = new ConfigMessage(extensionMessage);
        }
        if (config == null) {
            IllegalArgumentException error = new IllegalArgumentException("PerformOnceCommand extension missing.");
            ErrorObservable errorStream = new ErrorObservable(error);
            Scheduler3 errorMapper = ErrorReporter6.errorMapper;
            return errorStream;
        }
        // Read the id string from native memory once and cache it.
        if (config.cachedId == null) {
            long pointer = config.pointer;
            // Bit 1 of this byte gates the id. Without it the cached id is the empty string, which
            // the check below does not treat as a repeat.
            if ((Memory.peekByte(pointer + 8L) & 1) != 0) {
                long address = pointer + ConfigLayout.idField.offset;
                // Tries the short-string conversion first and falls back to the long one when it
                // returns null.
                String shortString = UpbMessageValueUtils.jniConvertToShortString(address);
                config.cachedId = shortString == null ? UpbMessageValueUtils.jniConvertToLongString(address) : shortString;
            } else {
                config.cachedId = "";
            }
        }
        String id = config.cachedId;
        bvjr stream;
        // Skip commands whose id has already been performed.
        if ((Memory.peekByte(config.pointer + 8L) & 1) != 0 && !id.isEmpty()) {
            Set seenCommands = PerformOnceCommandSet.seenCommands;
            boolean contains;
            synchronized (seenCommands) {
                // The check and the insert happen under one lock, so of two racing calls with the
                // same id only one proceeds.
                contains = !seenCommands.add(id);
            }
            if (contains) {
                stream = EmptyObservable.INSTANCE;
                Scheduler3 errorMapper = ErrorReporter6.errorMapper;
                return stream;
            }
        }
        // The id is recorded even when bit 1 is clear, as PerformOnceCallable does.
        Set seenCommands = PerformOnceCommandSet.seenCommands;
        synchronized (seenCommands) {
            seenCommands.add(id);
        }
        ActionHandler handler = (ActionHandler) this.handlerProvider.factory.get();
        // Bit 2 gates the nested command, which is built once and then cached on the config.
        if (config.cachedCommand == null && (Memory.peekByte(config.pointer + 8L) & 2) != 0) {
            // The field offset depends on ConfigLayout.wideLayout: 32 when it is set, otherwise
            // 12.
            int offset = ConfigLayout.wideLayout ? 32 : 12;
            UpbMiniTable commandTable = SubmessageMiniTable.table;
            long address = config.pointer + offset;
            // Reads the stored pointer as a 64-bit or a 32-bit value depending on UnsafeMemory.c.
            long commandPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
            UpbArena commandArena = config.message.c;
            // The submessage is wrapped in the config message's arena.
            UpbMessage commandMessage = new UpbMessage(commandPointer, commandTable, commandArena);
            config.cachedCommand = new SubmessageBaseMessage(commandMessage, 0);
        }
        SubmessageBaseMessage command;
        if (config.cachedCommand == null) {
            // Without a cached command, the default submessage instance is dispatched.
            command = SubmessageDefaultType.defaultInstance;
        } else {
            command = config.cachedCommand;
        }
        if (command == null) {
            stream = EmptyObservable.INSTANCE;
            Scheduler3 errorMapper = ErrorReporter6.errorMapper;
        } else {
            // Passes the caller's context and the value 1 to dispatchMessage.
            stream = handler.dispatchMessage(command, this.context, 1);
        }
        return stream;
    }
}
