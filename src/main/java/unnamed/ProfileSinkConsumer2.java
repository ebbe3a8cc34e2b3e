/*
 * Consumer that passes each AccountProto it receives to a ProfileSink's onProfile, so forEach on a
 * stream can feed the sink.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ProfileSinkConsumer2 implements Consumer {
    public final ProfileSink sink;

    public ProfileSinkConsumer2(ProfileSink profileSink) {
        this.sink = profileSink;
    }

    @Override
    public final void accept(Object o) {
        // Input that is not an AccountProto fails the cast before the sink is reached.
        this.sink.onProfile((AccountProto) o);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
