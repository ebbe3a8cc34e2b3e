/*
 * Handles the scroll command extension. It builds a ScrollCommandRunnable and returns a stream
 * that runs it through the scheduler given at construction. parseAndHandle first re-parses the
 * native message with the protobuf Java runtime to extract the ScrollCommandMessage, then builds
 * the same stream as handle. The animator field is shared by every run of this handler, so a new
 * scroll cancels one still in progress.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.core.widget.NestedScrollView;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class ScrollCommandHandler implements CommandHandler4 {
    /**
     * Each ScrollCommandRunnable cancels this animator if it has started, then sets the field to
     * null before posting its scroll.
     */
    ObjectAnimator animator = null;
    /**
     * Given to CommandStreamSubscribe for every returned stream; ScrollHandlerProvider supplies it
     * from MainThreadSchedulerHolder.a.
     */
    private final Scheduler2 scheduler;

    public ScrollCommandHandler(Scheduler2 scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final GeneratedExtension getDescriptor() {
        return ScrollCommandMessage.bindingOwner;
    }

    @Override
    public final HandlerDescriptor getDefaultArgs() {
        HandlerDescriptorBuilder builder = (HandlerDescriptorBuilder) HandlerDescriptor.defaultInstance.createBuilder();
        builder.copyOnWrite();
        HandlerDescriptor instance = (HandlerDescriptor) builder.instance;
        // The default arguments set kind 1 and bit 1 of bits.
        instance.kind = 1;
        instance.bits |= 1;
        return (HandlerDescriptor) builder.build();
    }

    // Depth-first search for the first scrollable container at or below the view.
    public final View findScrollContainer(View view) {
        // The view itself is returned when it is a NestedScrollView or a HorizontalScrollView.
        // Children are tried in index order and the first match wins, so an earlier sibling's
        // subtree beats a later one.
        if (!(view instanceof NestedScrollView) && !(view instanceof HorizontalScrollView)) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View found = this.findScrollContainer(group.getChildAt(index));
                    if (found != null) {
                        return found;
                    }
                }
            }
            // A view that is not a group, or a group with no match below it, yields null.
            view = null;
        }
        return view;
    }

    @Override
    public final bvjr handle(Object message, CommandContext2 context) {
        // The cast fails with ClassCastException for any other message type.
        ScrollCommandMessage command = (ScrollCommandMessage) message;
        ScrollCommandRunnable runnable = new ScrollCommandRunnable(this, command, context);
        RunnableObservable source = new RunnableObservable(runnable);
        Scheduler3 errorMapper = ErrorReporter6.errorMapper;
        Scheduler2 scheduler = this.scheduler;
        // The stream is built from the runnable and the constructor's scheduler.
        CommandStreamSubscribe stream = new CommandStreamSubscribe(source, scheduler);
        Scheduler3 subscribeMapper = ErrorReporter6.errorMapper;
        return stream;
    }

    @Override
    public final bvjr parseAndHandle(SubmessageBaseMessage submessage, CommandContext2 context) {
        try {
            UpbMessage message = submessage.message;
            // Encodes the native message to wire bytes so the Java parser can read it.
            byte[] bytes = message.jniEncode(message.a, message.b.b);
            ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
            // Registers the scroll extension so that parsing keeps it as a typed extension rather
            // than as unknown fields.
            registry.add(getDescriptor());
            CommandOuterClass$Command command = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(bytes, registry);
            ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(ScrollCommandMessage.bindingOwner);
            // Guards that the extension is declared on Command, the type that was parsed.
            if (extension.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensions = command.p;
            ExtensionDescriptor descriptor = extension.descriptor;
            FieldSet fields = extensions.fields;
            if (!fields.immutable && !fields.lazy) {
                fields.makeImmutable();
            }
            // A negative index means the extension is absent, which leads to its default value
            // below.
            int index = fields.findIndex(descriptor);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry) fields.entries[index]).value;
            } else {
                value = null;
            }
            if (value instanceof LazyField) {
                LazyField lazyField = (LazyField) value;
                value = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyField.value;
                } catch (InvalidProtocolBufferException e) {
                    byte flags = lazyField.registry.flags;
                    value = lazyField.defaultValue;
                }
            }
            // parseValue converts the stored value; an absent one falls back to
            // extension.defaultValue.
            Object parsed = value == null ? extension.defaultValue : extension.parseValue(value);
            ScrollCommandMessage scrollCommand = (ScrollCommandMessage) parsed;
            ScrollCommandRunnable runnable = new ScrollCommandRunnable(this, scrollCommand, context);
            RunnableObservable source = new RunnableObservable(runnable);
            Scheduler3 errorMapper = ErrorReporter6.errorMapper;
            Scheduler2 scheduler = this.scheduler;
            // From here on, the stream matches the one that handle builds.
            bvjr stream = new CommandStreamSubscribe(source, scheduler);
            Scheduler3 subscribeMapper = ErrorReporter6.errorMapper;
            return stream;
        } catch (InvalidProtocolBufferException e) {
            ErrorObservable errorStream = new ErrorObservable(e);
            Scheduler3 errorMapper = ErrorReporter6.errorMapper;
            return errorStream;
        }
    }
}
