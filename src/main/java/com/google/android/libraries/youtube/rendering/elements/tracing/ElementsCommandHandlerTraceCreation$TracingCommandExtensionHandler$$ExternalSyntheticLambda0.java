package com.google.android.libraries.youtube.rendering.elements.tracing;

import com.google.common.base.Supplier;

import unnamed.CommandContext2;
import unnamed.TracingCommandHandler;

/**
 * The traced work of {@link TracingCommandHandler#handle}: it captures the handler, the command and
 * its context, and running it hands the command to the handler's traced path.
 */
public final class ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0 implements Supplier {
    public final TracingCommandHandler a;
    public final Object b;
    public final CommandContext2 c;

    public ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0(TracingCommandHandler a, Object b, CommandContext2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.a.handleTraced(this.b, this.c);
    }
}
