/*
 * Settings for the notification_registration/set_registration call. getRequestBody copies
 * pendingItems into registrationBuilder's item list, places that list in the saved registration
 * state, and wraps the state in a ReportBuilder. registrationState persists between getRequestBody
 * calls, so each call starts from the previous result. getRequestBody must run off the main
 * thread. validate() requires bit 1 in the items message's bitField0; callers must set this
 * through registrationBuilder, because getRequestBody does not.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.ArrayList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

public final class SetRegistrationRequest extends InnerTubeRequestSettings {
    private RegistrationMessage registrationState = RegistrationMessage.DEFAULT_INSTANCE;
    public final ArrayList pendingItems = new ArrayList();
    public final RegistrationItemsBuilder registrationBuilder = (RegistrationItemsBuilder) RegistrationItemsMessage.DEFAULT_INSTANCE.createBuilder();

    public SetRegistrationRequest(ProtoFetcher protoFetcher, Identity identity) {
        super("notification_registration/set_registration", protoFetcher, identity, 1, true, Optional.empty(), null, null, false, 1);
        requestMode = RequestMode.ALTERNATE;
    }

    @Override // unnamed.InnerTubeRequestSettings
    public final MessageLite.Builder getRequestBody() {
        // Calling on the main looper's thread throws IllegalStateException before any builder is
        // touched.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }
        ReportBuilder reportBuilder = (ReportBuilder) ReportMessage.DEFAULT_INSTANCE.createBuilder();
        RegistrationBuilder stateBuilder = (RegistrationBuilder) this.registrationState.toBuilder();
        RegistrationItemsBuilder itemsBuilder = this.registrationBuilder;
        // Replace the item list with the pending items.
        itemsBuilder.copyOnWrite();
        RegistrationItemsMessage itemsMessage = (RegistrationItemsMessage) itemsBuilder.instance;
        RegistrationItemsMessage defaultItems = RegistrationItemsMessage.DEFAULT_INSTANCE;
        // Clearing first means pendingItems replaces the list instead of appending to it. For
        // example, two calls with the same three pending items leave three items, not six.
        itemsMessage.items = RegistrationItemsMessage.emptyProtobufList();
        ArrayList items = this.pendingItems;
        itemsBuilder.copyOnWrite();
        RegistrationItemsMessage mutableItemsMessage = (RegistrationItemsMessage) itemsBuilder.instance;
        ProtobufList currentItems = mutableItemsMessage.items;
        // The empty list may be immutable, so a mutable copy is made before addAll.
        if (!currentItems.isModifiable()) {
            mutableItemsMessage.items = GeneratedMessageLite.mutableCopy(currentItems);
        }
        AbstractMessageLite.addAll(items, mutableItemsMessage.items);
        stateBuilder.copyOnWrite();
        RegistrationMessage stateMessage = (RegistrationMessage) stateBuilder.instance;
        RegistrationItemsMessage builtItems = (RegistrationItemsMessage) itemsBuilder.build();
        builtItems.getClass();
        stateMessage.registrationItems = builtItems;
        // valueCase 1 selects registrationItems as the set member of the state's oneof.
        stateMessage.valueCase = 1;
        RegistrationMessage registration = (RegistrationMessage) stateBuilder.build();
        this.registrationState = registration;
        reportBuilder.copyOnWrite();
        ReportMessage reportMessage = (ReportMessage) reportBuilder.instance;
        registration.getClass();
        reportMessage.registration = registration;
        // Bit 2 of the report's bitField0 records that registration is set.
        reportMessage.bitField0 |= 2;
        return reportBuilder;
    }

    @Override // unnamed.InnerTubeRequestSettings
    public final void validate() {
        if ((((RegistrationItemsMessage) this.registrationBuilder.instance).bitField0 & 1) == 0) {
            throw new IllegalStateException();
        }
    }
}
