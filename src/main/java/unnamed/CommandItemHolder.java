/*
 * Binds one ItemInput proto into a list row with a title, a lazily inflated subtitle and an icon,
 * and wires the row for logging and command dispatch. onBind takes the icon from one of two
 * places: the action kind, mapped through PlaybackIconMap to a tinted resource, or a thumbnail
 * loaded by ImageLoader. It stores the command in endpoint and the tracking bytes in
 * serializedCommand, logs an impression, and installs a CommandItemClickListener that reads those
 * two fields on click. toBytes extracts the same tracking bytes that onBind stores.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

public final class CommandItemHolder extends ProtoItemHolder {
    public final View rootView;
    private final TextView titleView;
    /**
     * Stays null until the first non-empty subtitle arrives, then holds the inflated view for all
     * later binds.
     */
    private TextView subtitleView;
    private final ImageView iconView;
    private final StateHolder2 imageResolver;
    private final ImageLoader imageLoader;
    /**
     * Theme color list resolved once in the constructor and applied to every action icon.
     */
    private final ColorStateList tintList;
    public final CommandResolver eventSink;
    public final InteractionLogger loggingSink;
    /**
     * Tracking bytes from the latest bind, logged as an impression in onBind and as an interaction
     * on click.
     */
    public byte[] serializedCommand;
    /**
     * Command from the latest bind, resolved by the click listener.
     */
    public Command endpoint;

    public CommandItemHolder(Context context,
                             ImageLoader imageLoader,
                             StateHolder2 holder,
                             CommandResolver eventSink,
                             EventLogger2 eventLogger) {
        // imageResolver is stored before the checks. A null eventSink or imageLoader then throws
        // NullPointerException, and a null eventLogger fails at getInteractionLogger.
        this.imageResolver = holder;
        if (eventSink == null) {
            throw null;
        }
        if (imageLoader == null) {
            throw null;
        }
        this.imageLoader = imageLoader;
        this.eventSink = eventSink;

        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(2131623965, null);
        titleView = (TextView) rootView.findViewById(2131429924);
        iconView = (ImageView) rootView.findViewById(2131429894);
        
        tintList = ThemeColors.getColorStateList(context, 2130971115);
        loggingSink = eventLogger.getInteractionLogger();
    }

    @Override
    public final View getItemView() {
        return rootView;
    }

    @Override
    protected final void onBind(ItemState2 itemState, Object obj) {
        // A null item throws NullPointerException; an item that is not an ItemInput throws
        // ClassCastException at the cast.
        if (obj == null) {
            throw null;
        }
        ItemInput itemInput = (ItemInput) obj;

        int titleType = itemInput.titleCase;

        TextContent title = null;
        // Only titleCase 3 carries a title; for any other case title stays null and is passed to
        // buildSpanned as null.
        if (titleType == 3) {
            TextContent loadedTitle;
            if (titleType == 3) {
                loadedTitle = (TextContent) itemInput.title;
            } else {
                loadedTitle = TextContent.DEFAULT_INSTANCE;
            }
            title = loadedTitle;
        }
        
        TextView titleView = this.titleView;

        Spanned titleSpanned =
                FormattedStringUtils.buildSpanned(title, null, null, null);
        titleView.setText(titleSpanned);
        boolean isEmpty = TextUtils.isEmpty(titleSpanned);
        // true != isEmpty means the text is non-empty: 0 (View.VISIBLE) when there is text, 8
        // (View.GONE) otherwise.
        titleView.setVisibility(true != isEmpty ? 0 : 8);

        TextContent subtitle;
        // Bit 2048 marks the subtitle as present. A set bit with a null field falls back to
        // DEFAULT_INSTANCE; a clear bit passes null.
        if ((itemInput.bitField0_ & 2048) != 0) {
            subtitle = itemInput.subtitle;
            if (subtitle == null) {
                subtitle = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            subtitle = null;
        }

        Spanned subtitleSpanned =
                FormattedStringUtils.buildSpanned(subtitle, null, null, null);

        // A ViewStub can be inflated only once because it leaves the hierarchy, so the null check
        // keeps later binds from inflating again.
        if (!TextUtils.isEmpty(subtitleSpanned)
            && subtitleView == null) {
            // Inflate the ViewStub with a subtitle.
            View subtitleStub = rootView.findViewById(2131429759);
            ViewStub viewStub2 = (ViewStub) subtitleStub;
            View subtitleView0 = viewStub2.inflate();
            subtitleView = (TextView) subtitleView0.findViewById(2131429759);
        }

        TextView bt = subtitleView;
        // Until a non-empty subtitle arrives there is no view to update; after that, an empty
        // subtitle hides it with 8 (View.GONE).
        if (bt != null) {
            bt.setText(subtitleSpanned);
            boolean isSubtitleEmpty =
                    TextUtils.isEmpty(subtitleSpanned);
            bt.setVisibility(true != isSubtitleEmpty ? 0 : 8);
        }

        // Bit 2 selects the action-icon branch; otherwise the thumbnail branch runs.
        if ((itemInput.bitField0_ & 2) != 0) {
            StateHolder2 resolver = imageResolver;
            ActionProto actionProto = itemInput.action;
            if (actionProto == null) {
                actionProto = ActionProto.DEFAULT_INSTANCE;
            }
            int actionNumber = actionProto.type;
            // Numbers with no ActionKind constant map to UNKNOWN, so getControlIcon always
            // receives a non-null kind.
            ActionKind kind = ActionKind.forNumber(actionNumber);
            if (kind == null) {
                kind = ActionKind.UNKNOWN;
            }

            PlaybackIconMap playbackIconMap = resolver.holder;
            ImageLoader imageLoader0 = imageLoader;
            ImageView imageView0 = iconView;
            int controlIcon = playbackIconMap.getControlIcon(kind);

            // In the action branch the loader is cleared for this view whether the icon is then
            // shown or hidden.
            imageLoader0.clear(imageView0);
            // A resource id of 0 means no icon for this kind, and the view is hidden with 8
            // (View.GONE).
            if (controlIcon == 0) {
                imageView0.setVisibility(8);
            } else {
                imageView0.setImageResource(controlIcon);
                ColorStateList colorStateList = tintList;

                new TypedValue();
                Drawable drawable = imageView0.getDrawable();
                Drawable tintedDrawable;

                if (drawable == null) {
                    tintedDrawable = null;
                } else {
                    // mutate keeps the tint from changing other drawables created from the same
                    // resource.
                    drawable = drawable.mutate();
                    drawable.setTintList(colorStateList);
                    drawable.setTintMode(PorterDuff.Mode.SRC_IN);
                    tintedDrawable = drawable;
                }
                iconView.setImageDrawable(tintedDrawable);
                iconView.setVisibility(0);
            }
        } else {
            ImageLoader imageLoader0 = imageLoader;
            ImageView iconView0 = iconView;
            ImageCandidates futureImage = itemInput.thumbnail;
            if (futureImage == null) {
                futureImage = ImageCandidates.DEFAULT_INSTANCE;
            }
            imageLoader0.load(iconView0, futureImage);
            // Removes any view-level image tint so the thumbnail keeps its own colors.
            iconView.setImageTintList(null);
            // Bit 64 decides visibility whatever was loaded: 0 (View.VISIBLE) when set, 8
            // (View.GONE) when clear.
            int visibility = (itemInput.bitField0_ & 64) != 0 ? 0 : 8;
            iconView.setVisibility(visibility);
        }
        
        Command defaultCommand;
        // endpoint is non-null after this: commandCase 4 or 9 uses the stored command, any other
        // case uses DEFAULT_INSTANCE.
        if (itemInput.commandCase == 4 || itemInput.commandCase == 9) {
            defaultCommand = (Command) itemInput.command;
        } else {
            defaultCommand = Command.defaultInstance;
        }
        endpoint = defaultCommand;
        
        int endpointType = itemInput.commandCase;
        Command command0 = null;
        // command0 is non-null only for commandCase 9.
        if (endpointType == 9) {
            if (endpointType == 9) {
                command0 = (Command) itemInput.command;
            } else {
                command0 = Command.defaultInstance;
            }
        }
        
        // Copies trackingParams the same way toBytes does: empty input yields the shared
        // Internal.EMPTY_BYTE_ARRAY, otherwise a new array of size bytes.
        ByteString onClickBytes = itemInput.trackingParams;
        int size = onClickBytes.size();
        byte[] toSet;
        if (size == 0) {
            toSet = Internal.EMPTY_BYTE_ARRAY;
        } else {
            toSet = new byte[size];
            onClickBytes.copyTo(toSet, 0, 0, size);
        }
        this.serializedCommand = toSet;
        
        // toSet is never null, so an impression is logged on every bind, using ByteString.EMPTY
        // when trackingParams is empty.
        if (this.serializedCommand != null) {
            InteractionLogger loggingSink = this.loggingSink;
            byte[] serializedCommand = this.serializedCommand;
            int length = serializedCommand.length;
            ByteString serializedCommandAsBytes;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                if (length == 0) {
                    serializedCommandAsBytes = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    byte[] copy = new byte[length];
                    System.arraycopy(serializedCommand, 0, copy, 0, length);
                    serializedCommandAsBytes = ByteString.copyFrom(copy);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        e);
            }
            LoggedElement interactionData = new LoggedElement(serializedCommandAsBytes, null);
            loggingSink.logImpression(interactionData, null);
        }

        CommandItemHolder holder = this;
        // A new listener is installed on each bind; it holds this holder and reads endpoint and
        // serializedCommand when clicked.
        CommandItemClickListener listener = new CommandItemClickListener(holder);
        rootView.setOnClickListener(listener);

        // endpoint is non-null after the assignment above, so the row ends up clickable on every
        // bind.
        boolean isClickable = (this.endpoint != null) ||
                (command0 != null);
        rootView.setClickable(isClickable);
    }


    @Override
    public final void unbind(HolderRegistry registry) {
    }

    @Override
    protected final byte[] toBytes(Object obj) {
        if (obj == null) {
            throw null;
        }
        ByteString onClickBytes = ((ItemInput) obj).trackingParams;
        int size = onClickBytes.size();
        byte[] toSet;
        if (size == 0) {
            toSet = Internal.EMPTY_BYTE_ARRAY;
        } else {
            toSet = new byte[size];
            onClickBytes.copyTo(toSet, 0, 0, size);
        }
        return toSet;
    }
}
