package unnamed;

// Maps a SystemUiState to whether it is in mode 2
public final class StatusMapper implements Scheduler3 {

    @Override
    public Object apply(Object t) {
        final SystemUiState state = (SystemUiState) t;
        // The same mode-2 test that isImmersive uses.
        return state.mode == 2;
    }
}
