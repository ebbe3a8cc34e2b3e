package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class HelpLinkItemViewFactory implements ViewHolderFactory {
    public final DevicePickerFragment owner;
    public final Context context;

    public HelpLinkItemViewFactory(DevicePickerFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final ItemHolder2 createHolder(ViewGroup viewGroup) {
        DevicePickerFragment fragment = this.owner;
        // Controller and resources are read from the owner on every call rather than once at
        // construction.
        return new HelpLinkItemView(this.context, fragment.controller, fragment.getResources());
    }
}
