package unnamed;

import com.bumptech.glide.RequestManager;

/**
 * Image state: the animated image holder and the Glide RequestManager used for it.
 */
final class ImageStateHolder extends ComponentState2 {
    @FieldTag(number = 13)
    AnimatedImageHolder animatedImageHolder;
    @FieldTag(number = 13)
    RequestManager requestManager;

    public ImageStateHolder() {
    }

    @Override // unnamed.ComponentState2
    public final void onUpdate(TaskMessage message) {
        Object[] objArr = message.params;
        int i = message.type;
    }

    public ImageStateHolder(int i) {
        super(0);
    }
}
