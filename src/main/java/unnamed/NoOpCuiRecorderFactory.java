package unnamed;

public final class NoOpCuiRecorderFactory implements Provider2 { // instantiate a CUI Recorder with no behavior
    @Override
    public final Object get() {

        return new NoOpCuiRecorder();
    }
}
