/*
 * Litho mount component for an UnpluggedTenxView with ten props. createView makes the view. bind
 * may load the thumbnail, marks the view and updates its playback when shouldSetFocus is set, then
 * fills a TenxConfigBuilder from the props and pushes the result to the view. unbind removes the
 * mark. isEquivalentTo compares all ten props.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.litho.annotations.ResType;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;

import java.util.List;

public final class UnpluggedTenxComponent extends AnimatedTypeBase {
    @FieldNumber(0)
    @FieldValueKind(ResType.NONE)
    public float cornerRadius;

    @FieldNumber(3)
    @FieldValueKind(ResType.NONE)
    public boolean isTabletEnabled;

    @FieldNumber(13)
    @FieldValueKind(ResType.NONE)
    public AnchorPoint radiusCorners;

    @FieldNumber(3)
    @FieldValueKind(ResType.NONE)
    public boolean shouldSetFocus;

    @FieldNumber(13)
    @FieldValueKind(ResType.NONE)
    public String spoilerModeBadgeBackgroundColor;

    @FieldNumber(13)
    @FieldValueKind(ResType.NONE)
    public String spoilerModeBadgeText;

    @FieldNumber(5)
    @FieldValueKind(ResType.NONE)
    public List spoilerModeEntities;

    @FieldNumber(13)
    @FieldValueKind(ResType.NONE)
    public String tenxId;

    @FieldNumber(13)
    @FieldValueKind(ResType.NONE)
    public Thumbnail thumbnail;

    @FieldNumber(13)
    @FieldValueKind(ResType.NONE)
    public String videoId;

    public UnpluggedTenxComponent() {
        super("UnpluggedTenxComponent");
    }

    /**
     * Nothing is bound when tenxId is null or empty; otherwise backgroundColor, reason,
     * radiusCorners and videoId must all be non-null.
     */
    @Override
    protected final void bind(ComponentContext context, Object view, BindState state) {
        UnpluggedTenxView tenxView = (UnpluggedTenxView) view;
        String tenxId = this.tenxId;
        Thumbnail thumbnail = this.thumbnail;
        List entities = this.spoilerModeEntities;
        String backgroundColor = this.spoilerModeBadgeBackgroundColor;
        String reason = this.spoilerModeBadgeText;
        boolean isTabletEnabled = this.isTabletEnabled;
        boolean shouldSetFocus = this.shouldSetFocus;
        float cornerRadius = this.cornerRadius;
        AnchorPoint radiusCorners = this.radiusCorners;
        String videoId = this.videoId;
        if (!TextUtils.isEmpty(tenxId)) {
            // A null thumbnail, or one with no entries, is skipped, leaving whatever image the
            // view already shows.
            if (thumbnail != null && thumbnail.entries.size() > 0) {
                new PaletteThumbnailController(tenxView.thumbnailView).bind(ThumbnailParser.parseThumbnail(thumbnail), null);
            }
            if (shouldSetFocus) {
                // Marks the view, then starts playback if the overlay controller reports it is
                // ready and stops it otherwise; unbind clears the mark in the same way.
                tenxView.flagged = true;
                TenxPlaybackController controller = tenxView.overlayController;
                if (controller.isPlaybackReady()) {
                    controller.startPlayback();
                } else {
                    controller.stopPlayback();
                }
            }
            // The builder is the same object that createDefault returned, so the fields set on it
            // show up in getSettings below.
            TenxSettingsHolder settingsHolder = TenxSettings.createDefault();
            TenxConfigBuilder settingsBuilder = (TenxConfigBuilder) settingsHolder;
            StringCharSequence tenxIdCS = new StringCharSequence(tenxId);
            settingsBuilder.tenxId = tenxIdCS;
            settingsBuilder.entitiesMap = TenxConfigUtils.buildEntitiesMap(entities);
            if (backgroundColor == null) {
                // A null prop throws here, after some builder fields are set but before bindState
                // runs, so the view keeps its previous state.
                throw new NullPointerException("Null backgroundColor");
            }
            settingsBuilder.backgroundColor = backgroundColor;
            if (reason == null) {
                throw new NullPointerException("Null reason");
            }
            settingsBuilder.reason = reason;
            settingsBuilder.tabletEnabled = isTabletEnabled;
            settingsBuilder.cornerRadius = cornerRadius;
            settingsBuilder.setFlags = 3;
            if (radiusCorners == null) {
                throw new NullPointerException("Null radiusCorners");
            }
            settingsBuilder.radiusCorners = radiusCorners;
            if (videoId == null) {
                throw new NullPointerException("Null videoId");
            }
            settingsBuilder.videoId = videoId;
            tenxView.bindState(settingsHolder.getSettings());
        }
    }

    @Override
    public final int getComponentType() {
        return 3;
    }

    @Override
    protected final void unbind(ComponentContext context, Object view) {
        UnpluggedTenxView tenxView = (UnpluggedTenxView) view;
        // Reverses the mark only when shouldSetFocus is true, which is the only case in which bind
        // set it.
        if (this.shouldSetFocus) {
            tenxView.flagged = false;
            TenxPlaybackController controller = tenxView.overlayController;
            if (controller.isPlaybackReady()) {
                controller.startPlayback();
            } else {
                controller.stopPlayback();
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(Component result) {
        if (this == result) {
            return true;
        }
        if (result == null || getClass() != result.getClass()) {
            return false;
        }
        UnpluggedTenxComponent component = (UnpluggedTenxComponent) result;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(this.cornerRadius, component.cornerRadius) != 0 ||
                this.isTabletEnabled != component.isTabletEnabled) {
            return false;
        }
        // The remaining props are compared null-safely with equals, and the first mismatch returns
        // false; the result is true only when videoId also matches. For example, two components
        // that differ only in spoilerModeBadgeText return false at the end of that branch.
        if ((radiusCorners == null ?
                component.radiusCorners == null :
                radiusCorners.equals(component.radiusCorners))) {
            if (this.shouldSetFocus != component.shouldSetFocus) {
                return false;
            }

            if (this.spoilerModeBadgeBackgroundColor == null ?
                    component.spoilerModeBadgeBackgroundColor != null :
                    !spoilerModeBadgeBackgroundColor.equals(component.spoilerModeBadgeBackgroundColor)) {
                return false;
            }

            if ((spoilerModeBadgeText == null ?
                    component.spoilerModeBadgeText == null :
                    spoilerModeBadgeText.equals(component.spoilerModeBadgeText))) {
                if ((spoilerModeEntities == null ?
                        component.spoilerModeEntities == null :
                        spoilerModeEntities.equals(component.spoilerModeEntities))) {
                    if ((tenxId == null ? component.tenxId == null : tenxId.equals(component.tenxId))) {
                        if ((thumbnail == null ?
                                component.thumbnail == null :
                                thumbnail.equals(component.thumbnail))) {
                            return (videoId == null ?
                                    component.videoId == null :
                                    videoId.equals(component.videoId));
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    protected final int getNodeType() {
        return 3;
    }

    @Override
    protected final Object createView(Context context) {
        return new UnpluggedTenxView(context);
    }
}
