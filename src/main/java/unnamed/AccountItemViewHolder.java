/*
 * Row view for one account entry. The constructor inflates a title, subtitle and image, applies
 * theme text styles and colors, and attaches a click listener and a layout listener. Both
 * listeners read the public item and focusRequested fields. bindItem fills the views from the
 * payload's renderer message, caches the converted thumbnails on the payload, applies the selected
 * and disabled states, and publishes the payload to item as its last step.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import j$.util.Optional;

public final class AccountItemViewHolder implements ItemHolder2 {
    private final TextView titleView;
    private final TextView subtitleView;
    private final ImageView imageView;
    private final ImageViewLoader imageController;

    public final View root;
    /**
     * Null until the first bind. The click listener and the focus listener both skip their work
     * while it is null.
     */
    public PayloadExtractor item;
    /**
     * Cleared by bindItem and set by AccountItemFocusListener, so focus and its accessibility
     * event are sent once per bind.
     */
    public boolean focusRequested;

    public AccountItemViewHolder(Context context, ImageLoader imageLoader, ModelChangeListener handler) {
        // The view is inflated without a parent, so layout params on the layout's root are not
        // resolved against a container here.
        View inflate = LayoutInflater.from(context).inflate(2131623967, null);
        this.root = inflate;
        this.titleView = (TextView) inflate.findViewById(2131429026);
        this.subtitleView = (TextView) inflate.findViewById(2131427750);
        ImageView imageView = (ImageView) inflate.findViewById(2131429894);
        this.imageView = imageView;
        this.imageController = new ImageViewLoader(imageLoader, new ImageLoadContext(imageView.getContext()), imageView);
        inflate.setOnClickListener(new AccountItemClickListener(this, handler));
        ViewTreeObserver viewTreeObserver = inflate.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new AccountItemFocusListener(this, getClass().getSimpleName()));
        // The text appearance is applied to both title and subtitle only when the theme attribute
        // resolves to a style.
        ThemeColors.getStyleResource(context, 2130971106).ifPresent(new ItemTextAppearanceSetter(this.titleView, this.subtitleView));
        Optional titleColors = ThemeColors.getColorStateList(context, 2130968580);
        ItemTextColorSetter titleColorSetter = new ItemTextColorSetter(this.titleView);
        // The setter object is created, but its textView is written directly. When the attribute
        // is missing, the color from the layout remains.
        if (true == titleColors.isPresent()) {
            titleColorSetter.textView.setTextColor((ColorStateList) titleColors.get());
        }
        Optional subtitleColors = ThemeColors.getColorStateList(context, 2130968579);
        ItemTextColorSetter subtitleColorSetter = new ItemTextColorSetter(this.subtitleView);
        if (true == subtitleColors.isPresent()) {
            subtitleColorSetter.textView.setTextColor((ColorStateList) subtitleColors.get());
        }
    }

    @Override
    public final View getItemView() {
        return this.root;
    }

    @Override
    public final void unbind(HolderRegistry registry) {
    }

    @Override
    public final void bindItem(ItemState2 itemState, Object obj) {
        PayloadExtractor payload = (PayloadExtractor) obj;
        this.focusRequested = false;
        AccountItemRenderer renderer = payload.message;
        ThumbnailDetails noThumbnail = null;
        TextContent title;
        // Bit 4 of bitField0 marks the title as present and bit 32 marks the subtitle. For
        // example, bitField0 = 36 sets both, while 4 sets only the title, which leaves the
        // subtitle null and hidden. A present field that is null becomes the default instance.
        if ((renderer.bitField0 & 4) != 0) {
            title = renderer.title;
            if (title == null) {
                title = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            title = null;
        }
        this.titleView.setText(FormattedStringUtils.buildSpanned(title, null, null, null));
        TextContent subtitle;
        if ((renderer.bitField0 & 32) != 0) {
            subtitle = renderer.subtitle;
            if (subtitle == null) {
                subtitle = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            subtitle = null;
        }
        Spanned subtitleText = FormattedStringUtils.buildSpanned(subtitle, null, null, null);
        // An empty subtitle is set to GONE (8) so it takes no space. Otherwise it is shown with
        // VISIBLE (0).
        if (!TextUtils.isEmpty(subtitleText)) {
            this.subtitleView.setText(subtitleText);
            this.subtitleView.setVisibility(0);
        } else {
            this.subtitleView.setVisibility(8);
        }
        ImageViewLoader imageViewLoader = this.imageController;
        // The ThumbnailList is built once per payload and kept in auxConfig, so binding the same
        // payload again reuses it. A missing renderer thumbnail becomes the default instance.
        if (payload.auxConfig == null) {
            ThumbnailDetails thumbnail = renderer.thumbnail;
            if (thumbnail == null) {
                thumbnail = ThumbnailDetails.DEFAULT_INSTANCE;
            }
            payload.auxConfig = new ThumbnailList(thumbnail);
        }
        ThumbnailList thumbnails = payload.auxConfig;
        imageViewLoader.setCandidates(thumbnails != null ? thumbnails.buildProto() : noThumbnail);
        this.titleView.setSelected(renderer.selected);
        // Focus is requested right away. Because focusRequested stays false here, the layout
        // listener also requests focus and sends the accessibility event on the next visible
        // layout.
        if (renderer.selected) {
            this.root.requestFocus();
        }
        boolean z = renderer.disabled;
        boolean z2 = !z;
        // A disabled root does not deliver clicks, so AccountItemClickListener is not reached for
        // disabled rows. The image is dimmed to 60% opacity instead of 100%.
        this.root.setEnabled(z2);
        this.titleView.setEnabled(z2);
        this.subtitleView.setEnabled(z2);
        this.imageView.setAlpha(true == z ? 0.6f : 1.0f);
        this.item = payload;
    }
}
