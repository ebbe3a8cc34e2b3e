package unnamed;

public interface Refreshable {
    void requestRefresh();
}
