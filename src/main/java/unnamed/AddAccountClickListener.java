/*
 * Handles a click on the add-account item. When a logger is present, it first logs the item's
 * tracking params under event code 3, the same code the other click handlers here use. It then
 * asks the platform AccountManager to add a "com.google" account, hosting the flow on the
 * presenter's activity. The result goes through AddAccountCallback to an AddAccountResultHandler
 * built from the presenter's account registry, state tracker and identity provider.
 */
package unnamed;

import android.accounts.AccountManager;
import android.view.View;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

public final class AddAccountClickListener implements View.OnClickListener {
    public final AccountItemPresenter presenter;
    public final ItemInput item;
    public final InteractionLogger logger;

    public AddAccountClickListener(AccountItemPresenter presenter, ItemInput item, InteractionLogger logger) {
        this.presenter = presenter;
        this.item = item;
        this.logger = logger;
    }

    @Override
    public final void onClick(View view) {
        ByteString trackingParams = this.item.trackingParams;
        int size = trackingParams.size();
        byte[] bytes;
        // An empty tracking ByteString maps to the shared empty array, so nothing is allocated.
        // Otherwise all bytes are copied out.
        if (size == 0) {
            bytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            bytes = new byte[size];
            trackingParams.copyTo(bytes, 0, 0, size);
        }
        InteractionLogger logger = this.logger;
        if (logger != null) {
            int length = bytes.length;
            ByteString copy;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // The bytes are wrapped back into a new ByteString for the logged element. A zero
                // length gives ByteString.EMPTY.
                if (length == 0) {
                    copy = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    byte[] copied = new byte[length];
                    System.arraycopy(bytes, 0, copied, 0, length);
                    copy = ByteString.copyFrom(copied);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
            logger.logIndexedEvent(3, new LoggedElement(copy, null), null);
        }
        AccountItemPresenter presenter = this.presenter;
        AddAccountResultHandler resultHandler = new AddAccountResultHandler(presenter.accountRegistry, presenter.accountStateTracker, presenter.identityProvider, null);
        AccountManager accountManager = presenter.accountManagerHolder.accountManager;
        AddAccountCallback callback = new AddAccountCallback(resultHandler);
        // Because an activity is passed, AccountManager starts the add-account screen itself. With
        // no handler, the callback runs on the main thread.
        accountManager.addAccount("com.google", null, null, null, presenter.activity, callback, null);
    }
}
