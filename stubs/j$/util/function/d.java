// Stand-in for j$.util.function.d of the desugared JDK runtime: the IntConsumer that IntConsumer.andThen
// makes, which runs the first consumer and then the second.
package j$.util.function;

final class d implements IntConsumer {
    private final IntConsumer first;
    private final IntConsumer second;

    d(IntConsumer first, IntConsumer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(int i) {
        first.accept(i);
        second.accept(i);
    }
}
