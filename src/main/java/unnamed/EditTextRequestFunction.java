/*
 * Takes a (ContentInfo, ActionSource2) pair, builds a CommandTarget around the view and resolves
 * the action's command through the chain. The target gets the default conversion context, a -1 by
 * -1 size, scale type 3, a weak reference to the view and the event context's data source. When
 * the view is an EditText, the target also gets a SenderState. Its EditTextState extension records
 * the content info, the focus state and the selection end. The result is whatever the chain's
 * resolveCommand returns.
 */
package unnamed;

import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.lang.ref.WeakReference;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class EditTextRequestFunction implements Scheduler3 {
    public final ActionHandler2 chain;
    public final ConversionContext eventContext;
    public final View view;

    public EditTextRequestFunction(
            View view,
            ConversionContext eventContext,
            ActionHandler2 chain) {
        this.view = view;
        this.eventContext = eventContext;
        this.chain = chain;
    }

    @Override
    public Object apply(Object o) {
        Pair< ContentInfo, ActionSource2> inputPair =
                (Pair) o;
        String tag = EditableTextUtil.tag;
        ContentInfo constant = inputPair.first;
        ActionSource2 inputAction = inputPair.second;

        ConfigurableTarget builder = new ConfigurableTarget();
        ConversionContext conversionContext = ConversionContext.DEFAULT;
        // Fails fast with this message if the default context is null, before any target field is
        // written.
        if (conversionContext == null) {
            throw new NullPointerException("Null conversionContext");
        }
        builder.conversionContext = conversionContext;
        builder.height = -1;
        builder.width = -1;
        builder.scaleType = 3;
        builder.payload = null;

        // Turning into a WeakReference.
        WeakReference< View> viewRef =
                (view != null) ? new WeakReference<>(view) : null;
        // A null view yields a null reference rather than a reference to null.
        builder.viewRef = viewRef;
        // The cast requires eventContext to be a ConversionContextImpl; any other implementation
        // throws ClassCastException here.
        builder.dataSource = ((ConversionContextImpl) eventContext).dataSource;
        builder.flags = 0;

        // For views that are not EditText, senderState stays unset and only the plain target is
        // resolved.
        if (view instanceof EditText) {
            SenderStateBuilder sharedStateBuilder =
                    (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.createBuilder();
            GeneratedExtension extension = EditTextState.extension;

            EditTextStateBuilder textStateBuilder =
                    (EditTextStateBuilder) EditTextState.DEFAULT_INSTANCE.createBuilder();
            // Presence bits written here: 0x20 for the content info, 8 for focus and 2 for the
            // selection end. Each write goes through copyOnWrite first.
            textStateBuilder.copyOnWrite();
            EditTextState pending = (EditTextState) textStateBuilder.instance;
            pending.contentInfo = constant;
            pending.bitField0 |= 0x20;

            boolean focused = view.isFocused();
            textStateBuilder.copyOnWrite();
            pending = (EditTextState) textStateBuilder.instance;
            pending.bitField0 |= 8;
            pending.focused = focused;

            // The selection end comes straight from the EditText; TextView reports -1 when there
            // is no selection.
            int end = ((EditText) view).getSelectionEnd();
            textStateBuilder.copyOnWrite();
            pending = (EditTextState) textStateBuilder.instance;
            pending.bitField0 |= 2;
            pending.selectionEnd = end;

            EditTextState textState = (EditTextState) textStateBuilder.build();
            // checkIsLite and the containing-type comparison make sure the extension extends
            // SenderState before it is set. A mismatch throws IllegalArgumentException.
            GeneratedExtension checkedExtension = GeneratedMessageLite.checkIsLite(extension);
            if (checkedExtension.getContainingTypeDefaultInstance()
                    != sharedStateBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            sharedStateBuilder.copyOnWrite();
            sharedStateBuilder.setExtension(
                    checkedExtension, textState);
            builder.senderState = (SenderStateOuterClass$SenderState) sharedStateBuilder.build();
        }

        Transform transform = builder.transform;
        // The resolved transform is derived from the builder's existing transform object, using
        // that transform's own height and width.
        builder.resolvedTransform =
                Transformers.transform(transform.height, transform.width, transform);
        CommandTarget target = builder.build();
        return chain.resolveCommand(inputAction.getCommand(), target);
    }
}
