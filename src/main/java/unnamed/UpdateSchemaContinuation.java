/*
 * Kotlin suspend lambda that applies a caller's update function to a TvSignInSchema and returns
 * the rebuilt message. invoke and create each make a fresh instance bound to the given
 * continuation, with the schema stored in state. invokeSuspend copies that schema into a builder
 * and wraps it in SchemaDsl and SchemaUpdater. It then lets the update function edit the builder
 * and builds the result. No step suspends, so the result comes back from a single invokeSuspend
 * call.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.Unit;

public final class UpdateSchemaContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    Object state;
    final Function1 updater;

    public UpdateSchemaContinuation(Function1 function1, Continuation continuation) {
        // Arity 2 matches the (schema, continuation) shape of invoke.
        super(2, continuation);
        this.updater = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TvSignInSchema schema = (TvSignInSchema) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call gets its own instance, so one update's state is never overwritten by
        // another's.
        UpdateSchemaContinuation updateSchemaContinuation = new UpdateSchemaContinuation(this.updater, continuation);
        updateSchemaContinuation.state = schema;
        return updateSchemaContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A Result.Failure passed in is rethrown instead of running the update.
            if (!(obj instanceof Result.Failure)) {
                TvSignInSchema schema = (TvSignInSchema) this.state;
                Function1 function1 = this.updater;
                TvSignInSchemaBuilder createBuilder = (TvSignInSchemaBuilder) schema.toBuilder();
                createBuilder.getClass();
                SchemaDsl schemaDsl = new SchemaDsl(createBuilder);
                // The update function edits schemaDsl.builder in place, and its return value is
                // ignored. The build below reads that same builder.
                function1.invoke(new SchemaUpdater(schemaDsl));
                TvSignInSchemaBuilder builder = schemaDsl.builder;
                GeneratedMessageLite build = builder.build();
                build.getClass();
                return (TvSignInSchema) build;
            }
            throw ((Result.Failure) obj).exception;
        } catch (Throwable th) {
            // The throwable is rethrown without wrapping, so checked exceptions from the update
            // function reach the caller unchanged.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateSchemaContinuation updateSchemaContinuation = new UpdateSchemaContinuation(this.updater, continuation);
        updateSchemaContinuation.state = obj;
        return updateSchemaContinuation;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
