/*
 * Draws a round initials avatar into a new square bitmap. renderAvatar picks a color from the
 * account name's hash and fills a circle with it. It then tries the display name and the account
 * name, in that order, and paints the first initials found in white, centred on the circle.
 * Initials come from an InitialsTrie walked inline here, which must report itself loaded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public final class AvatarBitmapRenderer {
    private final Context context;

    public AvatarBitmapRenderer(final Context context) {
        this.context = context;
    }

    /**
     * A size of 0 means the default 120, so renderAvatar(key, 0) yields a 120 by 120 bitmap. The
     * key must be a OneGoogleAvatarImageLoaderKey, or the cast throws ClassCastException.
     */
    public final Bitmap renderAvatar(ImageCacheKey key, int size) {
        if (size < 0) {
            throw new IllegalArgumentException("Size must be bigger or equal to 0");
        } else {
            OneGoogleAvatarImageLoaderKey initialsKey = (OneGoogleAvatarImageLoaderKey) key;
            if (!initialsKey.isMetadataAvailable) {
                throw new IllegalArgumentException("handles(key) must be true");
            } else {

                if (size == 0) {
                    size = 120;
                }

                // The display name goes first so it wins over the account name. A null display
                // name is dropped, while the account name is added even if null and is skipped
                // later by the segment check.
                List segments = new ArrayList();
                String displayName = initialsKey.displayName;
                if (displayName != null) {
                    segments.add(displayName);
                }

                String accountName = initialsKey.accountName;
                segments.add(accountName);
                int segmentCount = segments.size();
                String[] segmentsArray = new String[segmentCount];
                segments.toArray(segmentsArray);

                Context applicationContext = context.getApplicationContext();
                TrieLoader trieLoader = new TrieLoader();
                InitialsTrie initialsTrie = new InitialsTrie(applicationContext, trieLoader);
                TrieInitialsExtractor trieExtractor = new TrieInitialsExtractor(initialsTrie);
                int[] avatarColors = ColorPalette.colors;
                InitialsProvider initialsProvider = new InitialsProvider(trieExtractor);

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
                Rect textBounds = new Rect();
                Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                // The color depends only on the account name's String hash, so one account name
                // keeps the same color whatever its display name.
                int color = ColorPalette.colors[Math.abs(accountName.hashCode()) % 21];

                // The first segment that yields initials wins: short segments are used as they are,
                // longer ones take the initials of their longest known prefix in the trie, or else
                // their first code point.
                CharSequence initial = null;
                for (int i = 0; i < segmentCount; i++) {
                    InitialsExtractor extractor = initialsProvider.extractor;
                    String segment = segmentsArray[i];
                    if (segment != null && !segment.isEmpty() && !segment.equals(".")) {
                        // A segment of one or two chars, such as "Al", is drawn unchanged.
                        if (segment.length() <= 2) {
                            initial = segment;
                        } else {
                            InitialsTrie segmentTrie = ((TrieInitialsExtractor) extractor).trie;
                            if (!segmentTrie.loaded) {
                                throw new IllegalStateException();
                            }
                            // Each matched char moves one level down, and every node carrying
                            // initials overwrites the candidate. If three chars match and only the
                            // first and third nodes carry initials, the third's are used. The walk
                            // stops at the first char that has no node.
                            TrieLevel level = (TrieRoot) segmentTrie.rootReference.get();
                            if (level != null) {
                                int length = segment.length();
                                for (int j = 0; j < length && level != null; j++) {
                                    TrieNode node = (TrieNode) level.get(segment.charAt(j));
                                    if (node == null) {
                                        break;
                                    }
                                    CharSequence nodeInitials = node.initials;
                                    if (nodeInitials != null) {
                                        initial = nodeInitials;
                                    }
                                    level = node.children;
                                }
                            }
                            // With no root or no match, the first code point is used, so a
                            // surrogate pair stays whole.
                            if (initial == null) {
                                initial = new StringBuilder().appendCodePoint(segment.codePointAt(0)).toString();
                            }
                        }
                    }
                    if (initial != null) {
                        break;
                    }
                }

                Canvas canvas = new Canvas(result);
                int bitmapHeight = result.getHeight();
                int bitmapWidth = result.getWidth();
                paint.setColor(color);
                int canvasHeight = canvas.getHeight();
                int canvasWidth = canvas.getWidth();
                // The radius is half the shorter side, with integer division: 120 px gives centre
                // (60, 60) and radius 60.
                canvas.drawCircle((float) (canvasWidth / 2), (float) (canvasHeight / 2),
                        (float) (Math.min(canvasWidth, canvasHeight) / 2), paint);
                if (initial != null) {
                    // -1 is the ARGB int for opaque white.
                    paint.setColor(-1);
                    int drawableSize = Math.min(bitmapHeight, bitmapWidth);
                    // The text size scales with the bitmap: 120 px gives 56.4.
                    float textSize = (float) drawableSize * 0.47F;
                    paint.setTextSize(textSize);
                    paint.getTextBounds(initial.toString(), 0, initial.length(), textBounds);
                    int x = bitmapWidth / 2;
                    int y = bitmapHeight / 2;
                    // Text bounds are measured from the baseline, so their centre Y is negative.
                    // Subtracting it lowers the baseline until the glyphs sit centred on the
                    // middle.
                    canvas.drawText(initial, 0, initial.length(), (float) x,
                            (float) y - textBounds.exactCenterY(), paint);
                }

                return result;
            }
        }
    }

}
