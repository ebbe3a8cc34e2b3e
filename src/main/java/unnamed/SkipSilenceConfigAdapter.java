package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

/**
 * One-argument reference to bwjr.onNext, bound to the receiver. apply forwards the model
 * and returns Unit.
 */
final class SkipSilenceConfigAdapter extends FunctionReference implements Function2 {
    public SkipSilenceConfigAdapter(Object receiver) {
        super(1, receiver, bwjr.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object apply(Object callback_action) {
        SkipSilenceSettingModel callback_action_model = (SkipSilenceSettingModel) callback_action;
        Object receiver = this.receiver;
        ((bwjr) receiver).b(callback_action_model);
        return Unit.INSTANCE;
    }
}
