package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class SubjectOnNext extends FunctionReference implements Function1 {
    public SubjectOnNext(Object obj) {
        super(1, obj, bwjx.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Object receiver = this.receiver;
        WatchNextEvent event = (WatchNextEvent) obj;
        ((bwjx) receiver).b(event);
        // Function1 needs a return value, so the void onNext call is followed by Unit.
        return Unit.INSTANCE;
    }
}
