package unnamed;

public final class ObservableIdentity implements Scheduler3 {

    @Override
    public Object apply(Object arg) {
        // This is a cast only. A non-Observable2 argument throws ClassCastException.
        return (Observable2) arg;
    }
}
