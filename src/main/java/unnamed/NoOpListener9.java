/*
 * Ignores every call; TourCardPresenter uses it as the listener until a show stores a real
 * emitter.
 */
package unnamed;

final class NoOpListener9 implements bvkg {
    @Override
    public final void a() {
    }

    @Override
    public final void b(Object obj) {
    }

    @Override
    public final void onError(Throwable error) {
    }

    public NoOpListener9() {
    }
}
