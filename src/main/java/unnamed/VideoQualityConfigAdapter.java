package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

/**
 * One-argument reference to bwjr.onNext, bound to the receiver, which must be a
 * bwjr (its emit method b). invoke forwards the model and returns Unit.
 */
final class VideoQualityConfigAdapter extends FunctionReference implements Function1 {
    public VideoQualityConfigAdapter(Object receiver) {
        super(1, receiver, bwjr.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object callback_action) {
        VideoQualityModel callback_action_model = (VideoQualityModel) callback_action;
        Object receiver = this.receiver;
        ((bwjr) receiver).b(callback_action_model);
        return Unit.INSTANCE;
    }
}
