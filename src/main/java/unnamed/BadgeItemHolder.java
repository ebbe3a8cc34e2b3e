/*
 * Binds a badge item (ExtraNote) to an inflated view that holds a label and an optional icon.
 * onBind stores the item's command, and the BadgeClickListener attached in the constructor reads
 * it at click time to log and dispatch. For large badges the icon comes from the first match among
 * the playback, schedule and live command extensions; when none matches, an eligibility check
 * shows or hides one more icon. A playback command also registers a tracked element with the event
 * logger so that clicks on it get logged.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class BadgeItemHolder extends ProtoItemHolder
{
    private final ImageView badgeIconView;
    private final TextView labelView;
    private final View rootView;
    private final FeatureVisitor badgeRuleResolver;
    private final EventLogger interactionLogger;
    /**
     * Chooses which of the two layouts is inflated and whether onBind touches the icon at all;
     * small badges keep the icon as inflated.
     */
    private final boolean isLarge;
    public final CommandRouter commandRouter;
    /**
     * Command of the currently bound item, read by BadgeClickListener. It is never null after
     * onBind, because a missing command becomes Command.defaultInstance.
     */
    public Command selectedCommand;
    /**
     * Element tracked for click logging. It is reset to null on every bind and set only for
     * playback commands.
     */
    public ActionParam selectedAction;

    public BadgeItemHolder(Context context, CommandHandler clickHandler, CommandRouter commandRouter,
                           EventLogger interactionLogger, boolean isLarge, FeatureVisitor badgeRuleResolver)
    {
        this.commandRouter = commandRouter;
        this.interactionLogger = interactionLogger;
        this.isLarge = isLarge;
        this.badgeRuleResolver = badgeRuleResolver;

        if (isLarge)
        {
            this.rootView = LayoutInflater.from(context).inflate(2131624373, null);
        }
        else
        {
            this.rootView = LayoutInflater.from(context).inflate(2131624374, null);
        }
        // Either lookup may return null if the inflated layout lacks the view, and onBind checks
        // both before use.
        this.labelView = (TextView) this.rootView.findViewById(R.id.badge_text);
        this.badgeIconView = (ImageView) this.rootView.findViewById(R.id.badge_icon);
        // The listener keeps a reference to this holder and reads its fields at click time, so it
        // always acts on the item bound last.
        this.rootView.setOnClickListener(new BadgeClickListener(this, interactionLogger, clickHandler));
    }

    /**
     * Nothing is released here; every field that onBind sets is overwritten on the next bind.
     */
    @Override
    public final void unbind(HolderRegistry unbindContext) {}

    @Override
    protected final byte[] toBytes(Object object) {
        ExtraNote data = (ExtraNote) object;
        return new byte[0];
    }

    @Override
    public final View getItemView() {
        return rootView;
    }

    @Override
    protected final void onBind(ItemState2 bindContext, Object object)
    {
        ExtraNote data = (ExtraNote) object;
        // The previous item's tracked element is cleared first, so a reused holder never logs a
        // click against a stale element.
        this.selectedAction = null;
        this.selectedCommand = data.command == null ? Command.defaultInstance : data.command;
        if (this.labelView != null)
        {
            // A missing text message is replaced by the default instance, so the label is set on
            // every bind, possibly to empty text.
            Spanned attributedText = FormattedStringUtils.buildSpanned(data.text == null ? TextContent.DEFAULT_INSTANCE : data.text,
                    null, null, null);
            this.labelView.setText(attributedText);
        }
        // The labeled block lets each matching check set its icon and then skip the rest. This
        // gives the priority playback, then schedule, then live, then the eligibility fallback.
        badgeIcon:
        if (this.badgeIconView != null && this.isLarge)
        {
            Command command = this.selectedCommand;
            if (command != null)
            {
                // checkIsLite validates the extension against Command's default instance. A
                // mismatch throws IllegalArgumentException.
                bdhp extensionDescriptor = GeneratedMessageLite.checkIsLite(PlaybackCommandExtension.EXTENSION);
                if (extensionDescriptor.a != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }

                // Only the presence of the playback extension is checked; its value is never read.
                if (command.p.m(extensionDescriptor.d))
                {
                    ImageView badgeView = this.badgeIconView;
                    badgeView.setImageResource(2131233102);
                    badgeView.setVisibility(0);
                    break badgeIcon;
                }
            }

            Command command2 = this.selectedCommand;
            if (command2 != null)
            {
                bdhp scheduleExtension = ScheduleCommandExtension.EXTENSION;
                bdhp extensionDescriptor2 = GeneratedMessageLite.checkIsLite(scheduleExtension);
                if (extensionDescriptor2.a != command2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }

                // The schedule extension must be present and its value must have bit 2 of
                // fieldBits set. When it is present without that bit, control falls through to the
                // live check.
                if (command2.p.m(extensionDescriptor2.d))
                {
                    bdhp valueDescriptor = GeneratedMessageLite.checkIsLite(scheduleExtension);
                    if (valueDescriptor.a != command2.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }

                    // Read the schedule extension value from the command's extension fields
                    bdhe extensions = command2.p;
                    bdho descriptor = valueDescriptor.d;
                    bdjq fields = extensions.b;
                    if (!fields.c && !fields.e)
                    {
                        fields.a();
                    }
                    // A negative index means the extension is not stored, so value stays null and
                    // the descriptor's default value is used below.
                    int index = fields.b(descriptor);
                    Object value;
                    if (index >= 0)
                    {
                        value = ((bdjn) fields.a[index]).a;
                    }
                    else
                    {
                        value = null;
                    }
                    // A LazyField wrapper is unwrapped to a stored value before the descriptor
                    // converts it.
                    if (value instanceof LazyField)
                    {
                        LazyField lazyValue = (LazyField) value;
                        value = lazyValue;
                        try
                        {
                            if (false)
                            {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyValue.d;
                        }
                        catch (InvalidProtocolBufferException ex)
                        {
                            byte lazyState = lazyValue.b.b;
                            value = lazyValue.a;
                        }
                    }
                    // With no stored value the descriptor's default is used; otherwise the value
                    // is converted through the descriptor. Example: fieldBits 3 has bit 2 set and
                    // shows the schedule icon, while fieldBits 1 does not.
                    if ((((ScheduleCommand) (value == null ? valueDescriptor.b : valueDescriptor.b(value))).fieldBits & 2) != 0)
                    {
                        ImageView badgeView = this.badgeIconView;
                        badgeView.setImageResource(2131233084);
                        badgeView.setVisibility(0);
                        break badgeIcon;
                    }
                }
            }

            Command command3 = this.selectedCommand;
            if (command3 != null)
            {
                bdhp extensionDescriptor3 = GeneratedMessageLite.checkIsLite(LiveCommandExtension.EXTENSION);
                if (extensionDescriptor3.a != command3.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }

                if (command3.p.m(extensionDescriptor3.d))
                {
                    ImageView badgeView = this.badgeIconView;
                    badgeView.setImageResource(2131232892);
                    badgeView.setVisibility(0);
                    break badgeIcon;
                }
            }

            // Fallback when no extension matched: the badge rule resolver decides whether the icon
            // is shown (VISIBLE, 0) or removed from layout (GONE, 8).
            boolean result = CommandClassifier.isEligible(this.badgeRuleResolver, this.selectedCommand);
            ImageView badgeView = this.badgeIconView;
            if (result)
            {
                badgeView.setImageResource(2131233035);
                badgeView.setVisibility(0);
            }
            else
            {
                badgeView.setVisibility(8);
            }
        }
        // Runs for both small and large badges, independently of the icon selection above.
        Command command = this.selectedCommand;
        if (command != null)
        {
            bdhp extensionDescriptor = GeneratedMessageLite.checkIsLite(PlaybackCommandExtension.EXTENSION);
            if (extensionDescriptor.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            boolean result = command.p.m(extensionDescriptor.d);
            if (result)
            {
                // Builds an interaction logging proto whose veType is the registry entry's id. Bit
                // 2 of fieldBits marks veType as set.
                ExperimentValue experimentValue = ExperimentRegistry.forId(275676);
                InteractionLoggingProto loggingProto;

                InteractionLoggingProtoBuilder interactionLoggingBuilder =
                        (InteractionLoggingProtoBuilder) InteractionLoggingProto.DEFAULT_INSTANCE.createBuilder();
                int veCode = experimentValue.id;
                // copyOnWrite must come before the direct field writes so that they land on the
                // builder's own instance and not on a shared default.
                interactionLoggingBuilder.copyOnWrite();
                InteractionLoggingProto interactionLoggingProto = (InteractionLoggingProto) interactionLoggingBuilder.instance;
                interactionLoggingProto.fieldBits |= 2;
                interactionLoggingProto.veType = veCode;
                loggingProto = (InteractionLoggingProto) interactionLoggingBuilder.build();

                // The element is kept for click logging and also registered with the logger during
                // the bind.
                ProtoTrackedElement trackedElement = new ProtoTrackedElement(loggingProto, null);
                this.selectedAction = trackedElement;
                this.interactionLogger.addElement(trackedElement);
            }
        }
    }
}
