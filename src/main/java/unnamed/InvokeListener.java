/*
 * Single callback, invoked in list order by MenuItemModel.notifyListeners.
 */
package unnamed;

public interface InvokeListener {
    void onInvoked();
}
