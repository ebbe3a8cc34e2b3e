/*
 * Fragment whose view is a RecyclerView listing paired devices. onCreateView builds a command
 * proto with its command extension set to the default value and logs a page element with it. It
 * then creates the adapter with a remove-click listener and stores it on the controller, where the
 * refresh and removal code find it.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicInteger;

public final class ManualPairingListFragment extends ManualPairingInjectableFragment {
    /**
     * Must be set before onCreateView, which reads its logger and stores the new adapter on it.
     */
    ManualPairingListController controller;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ManualPairingListController this_ = controller;
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.pairing_list_view, container, false);
        CommandProtoBuilder commandBuilder = (CommandProtoBuilder) CommandProto.defaultInstance.createBuilder();

        LiteExtension extension2 = CommandExtensions.COMMAND_EXTENSION;
        CommandExtensionValue registry = CommandExtensionValue.EXTENSION_REGISTRY;
        LiteExtension checkIsLite = LiteMessage.checkIsLite(extension2);
        // checkIsLite confirms that the extension belongs to the command message; for any other
        // containing type the method throws instead of returning a view.
        if(checkIsLite.containingType == commandBuilder.getDefaultInstanceForType()) {
            commandBuilder.copyOnWrite();
            commandBuilder.getExtensions().setExtension(checkIsLite.extensionNumber, checkIsLite.getDefault(registry));
            CommandProto command = (CommandProto) commandBuilder.build();
            EventLogger logger = this_.eventLogger;
            VisualElementRef akhj;
            AtomicInteger atomicInteger = ElementTypes.nextId;
            boolean z = false;
            // z is true only when the shared id counter still reads 1.
            if(ElementTypes.nextId.get() == 1) z = true;
            akhj = new VisualElementRef(z, ElementTypes.DEFAULT_TYPE, 27857, ManualPairingPage.class.getName());
            logger.logElement(akhj, command, null);

            RemoveDeviceClickListener listener = new RemoveDeviceClickListener(this_);
            // A fresh adapter is created on each view creation and replaces any adapter from an
            // earlier view.
            this_.adapter = new DeviceListAdapter(inflater.getContext(), listener, logger);
            recyclerView.setLayoutManager(new LinearLayoutManager( inflater.getContext()));
            recyclerView.setAdapter(this_.adapter);
            return recyclerView;
        }
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
}
