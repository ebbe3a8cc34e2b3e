/*
 * Keeps a seek bar's accessibility text in step with its position. On each progress change the
 * progress value is used as an index into the owner's entries. The entry's title goes through a
 * format string into the title view found among the seek bar's ancestors, and its subtitle goes
 * into the subtitle view. Then a content description is chosen and set on the seek bar. Touch
 * start and stop do nothing.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.SeekBar;
import android.widget.TextView;

final class SeekBarDescriptionListener implements SeekBar.OnSeekBarChangeListener {

    private final PageItem owner;

    public SeekBarDescriptionListener(PageItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int index, boolean fromUser) {
        Context context = seekBar.getContext();

        TextView title = (TextView)SpannedTextHelper.findViewByIdInAncestors(seekBar, R.id.accessibility_seek_bar_title);
        // getClass() is a null check: a missing title view throws NullPointerException before any
        // text is set.
        title.getClass();
        PageEntry currentPage = (PageEntry)this.owner.entries.get(index);

        TextContent pageTitle = currentPage.title;
        if (pageTitle == null) {
            pageTitle = TextContent.DEFAULT_INSTANCE;
        }

        // The title is formatted with no extra styling arguments and then inserted into the format
        // string resource.
        Spanned styledString = FormattedStringUtils.buildSpanned(pageTitle, null, null, null);
        String shortPosition = context.getString(2132018455, styledString);
        title.setText(shortPosition);

        TextView subTitle = (TextView)SpannedTextHelper.findViewByIdInAncestors(seekBar, R.id.accessibility_seek_bar_subtitle);
        subTitle.getClass();
        currentPage = (PageEntry)this.owner.entries.get(index);

        pageTitle = currentPage.subtitle;
        if (pageTitle == null) {
            pageTitle = TextContent.DEFAULT_INSTANCE;
        }

        styledString = FormattedStringUtils.buildSpanned(pageTitle, null, null, null);
        // The subtitle is shown as its formatted text, without a wrapping format string.
        subTitle.setText(styledString);

        currentPage = (PageEntry)this.owner.entries.get(index);
        CharSequence selectionDescription = null;
        // Description priority: the accessibility label when bit 4 is set; otherwise subtitle and
        // title combined; otherwise whichever of the two is non-empty; otherwise null.
        if (currentPage != null) {
            int flags = currentPage.presenceBits;
            if ((flags & 4) != 0) {
                ContentDescription contentDescription = currentPage.accessibility;
                if (contentDescription == null) {
                    contentDescription = ContentDescription.DEFAULT_INSTANCE;
                }
                selectionDescription = contentDescription.label;
            } else {
                TextContent subtitleValue = null;
                // Bits 2 and 1 mark the subtitle and title as set. With presenceBits 1, for
                // example, only the title is formatted and the subtitle gets null.
                if ((flags & 2) != 0) {
                    subtitleValue = currentPage.subtitle;
                    if (subtitleValue == null) {
                        subtitleValue = TextContent.DEFAULT_INSTANCE;
                    }
                }
                Spanned formattedSubtitle = FormattedStringUtils.buildSpanned(subtitleValue, null, null, null);

                subtitleValue = null;
                if ((currentPage.presenceBits & 1) != 0) {
                    subtitleValue = currentPage.title;
                    if (subtitleValue == null) {
                        subtitleValue = TextContent.DEFAULT_INSTANCE;
                    }
                }
                Spanned formattedTitle = FormattedStringUtils.buildSpanned(subtitleValue, null, null, null);
                boolean isSubtitleMissing = TextUtils.isEmpty(formattedSubtitle);
                // Entering this branch means at least one text is empty. For example, an empty
                // subtitle and a title of Page 2 give the title alone as the description.
                if (isSubtitleMissing || TextUtils.isEmpty(formattedTitle)) {
                    if (!isSubtitleMissing) {
                        selectionDescription = formattedSubtitle;
                    } else {
                        boolean isTitleMissing = TextUtils.isEmpty(formattedTitle);
                        if (!isTitleMissing) {
                            selectionDescription = formattedTitle;
                        } else {
                            selectionDescription = null;
                        }
                    }
                } else {
                    // The subtitle is the first format argument and the title the second.
                    Object[] descriptionLabel = new Object[]{formattedSubtitle, formattedTitle};
                    selectionDescription = context.getString(2132018456, descriptionLabel);
                }
            }
        }

        // A null description clears any description set earlier.
        seekBar.setContentDescription(selectionDescription);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
