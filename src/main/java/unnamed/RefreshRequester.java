package unnamed;

public interface RefreshRequester {
    void requestRefresh();
}
