/*
 * Clickable text span built either from an ExtensionEntry message or from explicit values. From
 * the entry it reads a primary and a secondary HitResult and a label out of native message memory,
 * caching wrapped submessages on the entry. It records in flags which actions are present. On
 * click it builds a GestureResult holding the clicked view and, when a primary action exists,
 * passes both to the ResultSink. Drawing keeps the base span styling but removes the underline.
 */
package unnamed;

import android.text.TextPaint;
import android.view.View;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.common.base.Suppliers;

import libcore.io.Memory;

public final class ProtoClickSpan extends ClickableSpanBase {
    public final HitResult action;
    public final ResultSink dispatcher;
    /**
     * Value 2 is set when a primary action is present, and value 4 when a secondary one is; both
     * constructors follow this rule.
     */
    public long flags;
    public final String label;
    public final HitResult secondaryAction;

    public ProtoClickSpan(ExtensionEntry containerExtensionEntry, ResultSink dispatcher) {
        this.flags = 0L;
        this.dispatcher = dispatcher;
        HitResult primary;
        // With no cached action and bit 4 of the entry's byte at offset 8 clear, the primary
        // action stays null.
        if (containerExtensionEntry.action == null && (Memory.peekByte(containerExtensionEntry.pointer + 8L) & 4) == 0) {
            primary = null;
        } else {
            // Lazily wrap the native action submessage.
            if (containerExtensionEntry.action == null && (Memory.peekByte(containerExtensionEntry.pointer + 8L) & 4) != 0) {
                // The offset depends on the entry's layout, and the pointer is read as a long or
                // an int according to UnsafeMemory.c. The wrapper shares the entry's arena and is
                // cached on the entry.
                int offset = ExtensionEntryLayout.alternateLayout ? 24 : 20;
                UpbMiniTable miniTable = HitResultTable.miniTable;
                long address = containerExtensionEntry.pointer + offset;
                long actionPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbArena arena = containerExtensionEntry.message.c;
                UpbMessage message = new UpbMessage(actionPointer, miniTable, arena);
                containerExtensionEntry.action = new HitResult(message, 0);
            }
            // The default holder covers a wrap that yielded nothing.
            primary = containerExtensionEntry.action == null
                    ? DefaultSubmessageHolder.defaultInstance
                    : containerExtensionEntry.action;
        }
        this.action = primary;
        String text;
        // A label is read only when the nested entry exists (cached or bit 0x10), its data exists
        // (cached or bit 1), and the data's own bit 1 is set; otherwise the label is null.
        if (containerExtensionEntry.subMessage != null || (Memory.peekByte(containerExtensionEntry.pointer + 8L) & 0x10) != 0) {
            NestedEntry nestedEntry = containerExtensionEntry.getSubMessage();
            if ((nestedEntry.data != null || (Memory.peekByte(nestedEntry.pointer + 8L) & 1) != 0)
                    && (Memory.peekByte(containerExtensionEntry.getSubMessage().getData().pointer + 8L) & 1) != 0) {
                TextData textData = containerExtensionEntry.getSubMessage().getData();
                // Text is decoded once and cached on the data: the short-string conversion is
                // tried first, and the long form is used when it returns null.
                if (textData.text == null) {
                    long pointer = textData.pointer;
                    if ((Memory.peekByte(pointer + 8L) & 1) != 0) {
                        long address = pointer + TextDataFields.textField.offset;
                        String s = UpbMessageValueUtils.jniConvertToShortString(address);
                        textData.text = s == null ? UpbMessageValueUtils.jniConvertToLongString(address) : s;
                    } else {
                        textData.text = "";
                    }
                }
                text = textData.text;
            } else {
                text = null;
            }
        } else {
            text = null;
        }
        this.label = text;
        HitResult secondary = null;
        // Secondary action: same pattern, guarded by bit 8 and read from its own offset.
        if (containerExtensionEntry.secondaryAction != null || (Memory.peekByte(containerExtensionEntry.pointer + 8L) & 8) != 0) {
            if (containerExtensionEntry.secondaryAction == null && (Memory.peekByte(containerExtensionEntry.pointer + 8L) & 8) != 0) {
                int offset = ExtensionEntryLayout.alternateLayout ? 32 : 24;
                UpbMiniTable miniTable = HitResultTable.miniTable;
                long address = containerExtensionEntry.pointer + offset;
                long actionPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbArena arena = containerExtensionEntry.message.c;
                UpbMessage message = new UpbMessage(actionPointer, miniTable, arena);
                containerExtensionEntry.secondaryAction = new HitResult(message, 0);
            }
            secondary = containerExtensionEntry.secondaryAction == null
                    ? DefaultSubmessageHolder.defaultInstance
                    : containerExtensionEntry.secondaryAction;
        }
        this.secondaryAction = secondary;
        // Flags are checked after the wraps above, so either a cached submessage or the raw bit
        // counts as present.
        if (containerExtensionEntry.action != null || (Memory.peekByte(containerExtensionEntry.pointer + 8L) & 4) != 0) {
            this.flags |= 2L;
        }
        if (containerExtensionEntry.secondaryAction != null || (Memory.peekByte(containerExtensionEntry.pointer + 8L) & 8) != 0) {
            this.flags |= 4L;
        }
    }

    /**
     * Builds directly from the given values; a null action leaves its flag unset.
     */
    public ProtoClickSpan(HitResult hitResult, HitResult hitResult2, String str, ResultSink resultSink) {
        long j = 0;
        this.flags = 0L;
        this.dispatcher = resultSink;
        this.action = hitResult;
        this.secondaryAction = hitResult2;
        this.label = str;
        if (hitResult != null) {
            j = 2;
            this.flags = 2L;
        }
        if (hitResult2 != null) {
            this.flags = j | 4;
        }
    }

    @Override
    public final void onClick(View view) {
        EventDataBuilder newBuilder = new EventDataBuilder();
        newBuilder.displayDensity = 1.0f;
        newBuilder.viewKey = -1;
        newBuilder.nodeId = -1;
        newBuilder.initBits = 7;
        // Every click builds the same event apart from the view, which is wrapped in a supplier,
        // or left null when view is null.
        newBuilder.viewSupplier = view == null ? null : Suppliers.ofInstance(view);
        GestureResult gestureResultBuild = newBuilder.build();
        // Without a primary action, a click builds the event and does nothing else.
        if (this.action != null) {
            this.dispatcher.dispatch(this.action, gestureResultBuild);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Base styling is applied first, then the underline is always turned off.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
