/*
 * Handles a command carrying a string key, a delay flag and a delay in milliseconds by posting
 * work tied to the command's view. Commands arrive either as generated messages through handle()
 * or as native upb messages through parseAndHandle(), which reads the same three values from
 * memory; both paths end in postAction. postAction resolves the view from the context. Off the
 * main thread it returns the work bound to the scheduler; on the main thread it posts to the
 * handler. A command without bit 1, or a context without a view, yields the empty observable.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.common.base.Supplier;

import java.lang.ref.WeakReference;

import libcore.io.Memory;

public final class ViewCommandHandler implements CommandHandler4 {
    private final Handler handler;
    private final Scheduler2 executor;
    public final Dispatcher timeSource;

    public ViewCommandHandler(Dispatcher dispatcher, Handler handler, Scheduler2 scheduler2) {
        this.timeSource = dispatcher;
        this.handler = handler;
        this.executor = scheduler2;
    }

    /**
     * The view is looked up in order: the direct view, then the supplier, then the weak reference.
     * A cleared reference, or no source at all, gives null, and then nothing is posted.
     */
    private final bvjr postAction(String str, boolean z, int i, CommandContext2 commandContext2) {
        View view;
        ElementsCommandContext elementsCommandContext = (ElementsCommandContext) commandContext2;
        View view2 = elementsCommandContext.view;
        if (view2 != null) {
            view = view2;
        } else {
            Supplier supplier = elementsCommandContext.viewSupplier;
            if (supplier != null) {
                view = (View) supplier.get();
            } else {
                WeakReference weakReference = elementsCommandContext.viewRef;
                view = weakReference != null ? (View) weakReference.get() : null;
            }
        }
        if (view != null) {
            // Off the main thread nothing is posted here. The work is wrapped as a ViewPostAction
            // with the executor scheduler and returned. That path goes through View.post, so z and
            // i play no part in it.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                return new SubscribeOnCompletable(new ActionObservable(new ViewPostAction(this, view, str)), this.executor);
            }
            // On the main thread the handler is used. With z set, the post waits i milliseconds;
            // for example, delayMillis 300 posts after 300 ms.
            if (z) {
                this.handler.postDelayed(new DelayedPost(this, str, view), i);
            } else {
                this.handler.post(new ImmediatePost(this, str, view));
            }
        }
        // The no-view path and both main-thread paths return the same empty observable. Posted
        // work is not waited on.
        return EmptyObservable.INSTANCE;
    }

    @Override
    public final GeneratedExtension getDescriptor() {
        return CommandMessage.defaultInstance;
    }

    /**
     * The default arguments are a CommandResult whose status is set to 0 and marked present.
     */
    @Override
    public final CommandResult getDefaultArgs() {
        CommandResultBuilder createBuilder = (CommandResultBuilder) CommandResult.defaultInstance.createBuilder();
        createBuilder.copyOnWrite();
        CommandResult commandResult = (CommandResult) createBuilder.instance;
        commandResult.status = 0;
        commandResult.bits |= 1;
        return (CommandResult) createBuilder.build();
    }

    @Override
    public final bvjr handle(Object obj, CommandContext2 commandContext2) {
        CommandMessage commandMessage = (CommandMessage) obj;
        int i = commandMessage.bits;
        // postAction is called only when bit 1 is set, with the key. Bit 2 chooses delayed posting
        // using delayMillis.
        if ((i & 1) != 0) {
            return postAction(commandMessage.key, (i & 2) != 0, commandMessage.delayMillis, commandContext2);
        }
        return EmptyObservable.INSTANCE;
    }

    @Override
    public final bvjr parseAndHandle(SubmessageBaseMessage submessage2, CommandContext2 commandContext2) {
        // Reads the child message extension, falling back to the empty instance when it is absent.
        UpbMessage upbMessage = submessage2.message;
        UpbArena arena = upbMessage.c;
        long extensionPointer = ChildMessageExtension.pointer;
        UpbMiniTable miniTable = ChildMessageMiniTable.table;
        long extension = UpbMessage.jniGetExtension(upbMessage.a, extensionPointer, arena.a);
        UpbMessage extensionMessage = extension == 0L ? null : new UpbMessage(extension, miniTable, arena);
        ChildMessage childMessage = extensionMessage == null ? EmptyChildMessage.INSTANCE : new ChildMessage(extensionMessage);
        long j = childMessage.pointer;
        boolean z = true;
        // The byte at pointer+8 plays the role that bits plays in handle(). Bit 1 must be set for
        // anything to be posted, and bit 2 chooses delayed posting.
        if ((Memory.peekByte(j + 8) & 1) != 0) {
            // The string is decoded once and cached on the ChildMessage. The short-string
            // conversion is tried before the long one.
            if (childMessage.cachedName == null) {
                long j2 = childMessage.pointer;
                if ((Memory.peekByte(j2 + 8) & 1) != 0) {
                    long j3 = j2 + FieldDef.FIELD_ONE.offset;
                    String jniConvertToShortString = UpbMessageValueUtils.jniConvertToShortString(j3);
                    if (jniConvertToShortString == null) {
                        jniConvertToShortString = UpbMessageValueUtils.jniConvertToLongString(j3);
                    }
                    childMessage.cachedName = jniConvertToShortString;
                } else {
                    childMessage.cachedName = "";
                }
            }
            String str = childMessage.cachedName;
            if ((Memory.peekByte(childMessage.pointer + 8) & 2) == 0) {
                z = false;
            }
            // The delay is read as a 32-bit int at pointer+12, with no byte swapping.
            return postAction(str, z, Memory.peekInt(childMessage.pointer + 12, false), commandContext2);
        }
        return EmptyObservable.INSTANCE;
    }
}
