package unnamed;

public final class asz implements Runnable {
    final atn a;
    final int b;

    public asz(atn callback, int reason) {
        this.a = callback;
        this.b = reason;
    }

    @Override
    public final void run() {
        aqp fontCallback = ((arb) this.a).a;
        if (fontCallback != null) {
            fontCallback.a(this.b);
        }
    }
}
