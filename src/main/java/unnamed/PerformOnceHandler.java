/*
 * Handles the PerformOnceRequest extension in both its parsed Java form and its native message
 * form. Each form is wrapped in a callable that does the repeat check and the dispatch. handle and
 * parseAndHandle only build the callable and the stream, so no check or dispatch happens until the
 * callable is invoked.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

final class PerformOnceHandler implements CommandHandler4 {
    /**
     * Read by both callables to obtain an ActionHandler at call time.
     */
    public final InjectProvider factory;

    public PerformOnceHandler(InjectProvider factory) {
        this.factory = factory;
    }

    @Override
    public final GeneratedExtension getDescriptor() {
        return PerformOnceRequest.bindingOwner;
    }

    @Override
    public final HandlerDescriptor getDefaultArgs() {
        // The default arguments set kind 0 and bit 1 of bits; ScrollCommandHandler uses kind 1
        // instead.
        HandlerDescriptorBuilder builder = (HandlerDescriptorBuilder) HandlerDescriptor.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        HandlerDescriptor instance = (HandlerDescriptor) builder.instance;
        instance.kind = 0;
        instance.bits |= 1;
        return (HandlerDescriptor) builder.build();
    }

    @Override
    public final bvjr handle(Object request, CommandContext2 context) {
        PerformOnceRequest performOnceRequest = (PerformOnceRequest) request;
        PerformOnceCallable callable = new PerformOnceCallable(this, performOnceRequest, context);
        CallableObservable stream = new CallableObservable(callable);
        Scheduler3 errorMapper = ErrorReporter6.errorMapper;
        return stream;
    }

    @Override
    public final bvjr parseAndHandle(SubmessageBaseMessage message, CommandContext2 context) {
        PerformOnceExtensionCallable callable = new PerformOnceExtensionCallable(this, message, context);
        CallableObservable stream = new CallableObservable(callable);
        Scheduler3 errorMapper = ErrorReporter6.errorMapper;
        return stream;
    }
}
