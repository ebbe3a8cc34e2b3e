/*
 * Player listener tied to one Video. Every callback is empty except q, which copies window 0's
 * start and end of a received timeline into the video's request builder, divided by 1000. Unset
 * values are stored unchanged.
 */
package unnamed;

import androidx.media3.common.util.Util;
final class SessionPlayerListener implements buf {
    final Video video;

    public SessionPlayerListener(Video video) {
        this.video = video;
    }

    @Override
    public final void a(bsl value) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(buh player, bue events) {
    }

    @Override
    public final void d(boolean enabled) {
    }

    @Override
    public final void e(boolean enabled) {
    }

    @Override
    public final void f(btv value) {
    }

    @Override
    public final void g(boolean playWhenReady, int reason) {
    }

    @Override
    public final void h(bub value) {
    }

    @Override
    public final void i(int value) {
    }

    @Override
    public final void j(int value) {
    }

    @Override
    public final void k(bua error) {
    }

    @Override
    public final void l(bua error) {
    }

    @Override
    public final void m(boolean playWhenReady, int state) {
    }

    @Override
    public final void n(bug oldPosition, bug newPosition, int reason) {
    }

    @Override
    public final void o(boolean enabled) {
    }

    @Override
    public final void p(int width, int height) {
    }

    @Override
    public final void q(buo timeline, int reason) {
        // When timeline.c() is 0 the builder is left as it was. Otherwise window 0 is read into a
        // fresh bun with 0 as the last argument.
        if (timeline.c() > 0) {
            bun window = timeline.e(0, new bun(), 0L);
            PlaybackRequest4 requestBuilder = video.getRequestBuilder();
            // window.q is the start value. For example, 125,400 becomes startSec 125 because
            // integer division truncates.
            long j = window.q;
            int sdkInt = Util.SDK_INT;
            // Unset times are passed through, everything else is converted to seconds
            requestBuilder.startSec = j != -9223372036854775807L && j != Long.MIN_VALUE ? j / 1000L : j;
            // The end is q plus n, unless n is the unset value Long.MIN_VALUE + 1, which is kept
            // as is. For example, q 10,000 and n 5,500 give 15,500 and endSec 15.
            long endUs = window.n == -9223372036854775807L ? window.n : window.q + window.n;
            requestBuilder.endSec = endUs != -9223372036854775807L && endUs != Long.MIN_VALUE ? endUs / 1000L : endUs;
        }
    }

    @Override
    public final void r(buv tracks) {
    }

    @Override
    public final void s(bvc value) {
    }

    @Override
    public final void t(float volume) {
    }

    @Override
    public final void u() {
    }

    @Override
    public final void v() {
    }

    @Override
    public final void w() {
    }

    @Override
    public final void x(int value) {
    }

    @Override
    public final void y() {
    }
}
