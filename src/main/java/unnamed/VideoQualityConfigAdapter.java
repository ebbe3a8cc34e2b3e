package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

/**
 * One-argument reference to bwjr.onNext, bound to the receiver, which must be a
 * bwjr. apply forwards the model and returns Unit.
 */
final class VideoQualityConfigAdapter extends FunctionReference implements Function2 {
    public VideoQualityConfigAdapter(Object receiver) {
        super(1, receiver, bwjr.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object apply(Object callback_action) {
        VideoQualitySettingModel callback_action_model = (VideoQualitySettingModel) callback_action;
        Object receiver = this.receiver;
        ((bwjr) receiver).onNext(callback_action_model);
        return Unit.INSTANCE;
    }
}
