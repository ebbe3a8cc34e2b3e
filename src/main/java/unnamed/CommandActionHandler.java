/*
 * Runs a command sequence. Each command is dispatched through an ActionHandler taken from
 * handlerFactory on every handle call, and the per-command streams are combined into one returned
 * stream. The constructor's parallel flag picks the path. One path spreads the commands over one
 * rail per available processor and observes them on the injected scheduler. The other maps the
 * list through a flatMap. parseAndHandle takes the sequence in its native message form, re-parses
 * it with the protobuf Java runtime to pull out the extension, and then takes the same path as
 * handle.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.base.Optional;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

final class CommandActionHandler implements CommandHandler4 {
    private final InjectProvider handlerFactory;
    /**
     * Fixed at construction; picks the parallel or the flatMap path in handle for every sequence.
     */
    private final boolean parallel;
    /**
     * Used only by the parallel path, where per-command results are observed on it.
     */
    private final Scheduler2 scheduler;

    public CommandActionHandler(InjectProvider handlerFactory, Optional parallel, Scheduler2 scheduler) {
        this.handlerFactory = handlerFactory;
        // The parallel option must be present, holding a Boolean; an absent one fails here with
        // IllegalStateException.
        this.parallel = (Boolean) parallel.get();
        this.scheduler = scheduler;
    }

    @Override
    public final GeneratedExtension getDescriptor() {
        // Binds this handler to the CommandSequence extension; parseAndHandle also registers it
        // before parsing.
        return CommandSequence.commandExtension;
    }

    @Override
    public final HandlerDescriptor getDefaultArgs() {
        return null;
    }

    public final bvjr handle(CommandSequence sequence, CommandContext2 context) {
        // One handler instance serves every command of this sequence, on either path.
        ActionHandler handler = (ActionHandler) this.handlerFactory.get();
        bvjr stream;
        // An empty list short-circuits to the shared empty stream, so no handler dispatch happens
        // at all.
        if (sequence.commands.size() <= 0) {
            stream = EmptyObservable.INSTANCE;
            Scheduler3 errorMapper = ErrorReporter6.errorMapper;
        } else if (this.parallel) {
            // Dispatch the commands in parallel on the scheduler, then merge the results.
            CommandList commands = sequence.commands;
            int bufferSize = Observable2.BUFFER_SIZE;
            // Fails with NullPointerException here if the list is null, before any stream is
            // built.
            commands.getClass();
            IterableObservable source = new IterableObservable(commands);
            Scheduler3 sourceMapper = ErrorReporter6.mapperA;
            // One rail per processor, each prefetching BUFFER_SIZE commands; an eight-core device
            // gives 8 rails.
            int parallelism = Runtime.getRuntime().availableProcessors();
            int prefetch = Observable2.BUFFER_SIZE;
            bvnd.a(parallelism, "parallelism");
            bvnd.a(prefetch, "prefetch");
            ParallelFlowable parallelFlowable = new ParallelFlowable(source, parallelism, prefetch);
            Scheduler3 parallelMapper = ErrorReporter6.mapperB;
            Scheduler2 scheduler = this.scheduler;
            bvnd.a(prefetch, "prefetch");
            ObserveOnFlowable observeOn = new ObserveOnFlowable(parallelFlowable, scheduler, prefetch);
            Scheduler3 observeMapper = ErrorReporter6.mapperB;
            // Each rail maps its commands through this handler with the caller's context.
            ActionMapper actionMapper = new ActionMapper(handler, context);
            bvnd.a(prefetch, "prefetch");
            PrefetchFlowable prefetchFlowable = new PrefetchFlowable(observeOn, actionMapper, prefetch);
            Scheduler3 prefetchMapper = ErrorReporter6.mapperB;
            bvnd.a(prefetch, "prefetch");
            BufferFlowable buffer = new BufferFlowable(prefetchFlowable, prefetch);
            Scheduler3 bufferMapper = ErrorReporter6.mapperA;
            BufferedObservable buffered = new BufferedObservable(buffer);
            Scheduler3 errorMapper = ErrorReporter6.errorMapper;
            stream = buffered;
        } else {
            CommandList commands = sequence.commands;
            int bufferSize = Observable2.BUFFER_SIZE;
            commands.getClass();
            IterableObservable source = new IterableObservable(commands);
            Scheduler3 sourceMapper = ErrorReporter6.mapperA;
            // CommandMapper.apply sends each command to handler.dispatch with this same context.
            CommandMapper mapper = new CommandMapper(handler, context);
            FlatMapFlowable flatMap = new FlatMapFlowable(source, mapper);
            Scheduler3 flatMapMapper = ErrorReporter6.mapperA;
            stream = new FlowableWrapper(flatMap);
            Scheduler3 errorMapper = ErrorReporter6.errorMapper;
        }
        return stream;
    }

    @Override
    public final bvjr handle(Object sequence, CommandContext2 context) {
        // Casts the untyped argument; any value that is not a CommandSequence fails with
        // ClassCastException.
        return this.handle((CommandSequence) sequence, context);
    }

    @Override
    public final bvjr parseAndHandle(SubmessageBaseMessage submessage, CommandContext2 context) {
        try {
            UpbMessage message = submessage.message;
            // Encodes the native message to wire bytes so that the Java protobuf runtime can parse
            // it.
            byte[] bytes = message.jniEncode(message.a, message.b.b);
            ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
            // Without this registration the extension would be kept as unknown fields, and the
            // lookup below would find nothing.
            registry.add(getDescriptor());
            CommandOuterClass$Command command = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(bytes, registry);
            ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(CommandSequence.commandExtension);
            // Guards that the extension is declared on Command, the type that was just parsed.
            if (extension.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensions = command.p;
            ExtensionDescriptor descriptor = extension.descriptor;
            FieldSet fields = extensions.fields;
            if (!fields.immutable && !fields.lazy) {
                fields.makeImmutable();
            }
            // A negative index means the extension is absent, which leaves value null.
            int index = fields.findIndex(descriptor);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry) fields.entries[index]).value;
            } else {
                value = null;
            }
            // A LazyField wrapper is replaced by the value it holds before conversion.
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
            // An absent extension falls back to the extension's default value; otherwise
            // parseValue converts the stored value to the CommandSequence type.
            Object sequence = value == null ? extension.defaultValue : extension.parseValue(value);
            return this.handle((CommandSequence) sequence, context);
        } catch (InvalidProtocolBufferException e) {
            ErrorObservable errorStream = new ErrorObservable(e);
            Scheduler3 errorMapper = ErrorReporter6.errorMapper;
            return errorStream;
        }
    }
}
