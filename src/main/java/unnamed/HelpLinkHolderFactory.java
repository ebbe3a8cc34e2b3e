package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Each holder is built from the owner's connection state, client config and controller as they are
 * when createHolder runs.
 */
public final class HelpLinkHolderFactory implements ViewHolderFactory {
    public final DevicePickerFragment owner;
    public final Context context;

    public HelpLinkHolderFactory(DevicePickerFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final ItemHolder2 createHolder(ViewGroup viewGroup) {
        DevicePickerFragment fragment = this.owner;
        return new HelpLinkHolder(this.context, fragment.connectionState, fragment.clientConfig, fragment.controller);
    }
}
