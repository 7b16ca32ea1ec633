/*
 * A RelativeLayout section with a header and an item on each of its left and right sides, inflated
 * from tow_sided_section_view only when XML attributes are present. The constructor reads the
 * link, header and item attributes, upper-cases the headers and routes item text through the same
 * setters used later. All four TextViews stay null when the view is built without attributes, so
 * every setter checks for null and then does nothing. The item setters retry once with
 * auto-linking turned off if setting the text throws NullPointerException.
 */
package com.welvano.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvano.flud.paid.R;


public final class TwoSidedSectionView extends RelativeLayout {
    public TextView leftHeader;
    public TextView rightHeader;
    public TextView leftItem;
    public TextView rightItem;

    public final void setHeaderTypeface(@NonNull Typeface typeface) {
        // Each side is checked separately, so a missing header on one side does not stop the
        // other.
        TextView header = leftHeader;
        if (header != null) {
            header.setTypeface(typeface, Typeface.NORMAL);
        }

        header = rightHeader;
        if (header != null) {
            header.setTypeface(typeface, Typeface.NORMAL);
        }
    }

    public final void setLeftItemText(int resId) {
        try {
            TextView item = leftItem;
            if (item != null) {
                item.setText(resId);
            }
        } catch (NullPointerException e) {
            // On a NullPointerException the mask is cleared and the text set again without links;
            // a second failure propagates.
            TextView item = leftItem;
            if (item != null) {
                item.setAutoLinkMask(0);
            }

            item = leftItem;
            if (item != null) {
                item.setText(resId);
            }
        }

    }

    /**
     * Same fallback as the resource-id overload, for a plain string.
     */
    public final void setLeftItemText(@NonNull String leftItemText) {
        try {
            TextView item = leftItem;
            if (item != null) {
                item.setText(leftItemText);
            }
        } catch (NullPointerException e) {
            TextView item = leftItem;
            if (item != null) {
                item.setAutoLinkMask(0);
            }

            item = leftItem;
            if (item != null) {
                item.setText(leftItemText);
            }
        }

    }

    /**
     * Sets the text as given; only the attribute text is upper-cased.
     */
    public final void setLeftTitle(@NonNull String leftTitle) {
        TextView header = leftHeader;
        if (header != null) {
            header.setText(leftTitle);
        }

    }

    /**
     * Same retry as the left side, applied to the right item.
     */
    public final void setRightItemText(int resId) {
        try {
            TextView item = rightItem;
            if (item != null) {
                item.setText(resId);
            }
        } catch (NullPointerException e) {
            TextView item = rightItem;
            if (item != null) {
                item.setAutoLinkMask(0);
            }

            item = rightItem;
            if (item != null) {
                item.setText(resId);
            }
        }

    }

    public final void setRightItemText(@NonNull String rightItemText) {
        try {
            TextView item = rightItem;
            if (item != null) {
                item.setText(rightItemText);
            }
        } catch (NullPointerException e) {
            TextView item = rightItem;
            if (item != null) {
                item.setAutoLinkMask(0);
            }

            item = rightItem;
            if (item != null) {
                item.setText(rightItemText);
            }
        }

    }

    public final void setRightTitle(@NonNull String rightTitle) {
        TextView header = rightHeader;
        if (header != null) {
            header.setText(rightTitle);
        }

    }

    /**
     * Applies the same typeface to both items, skipping any that is null.
     */
    public final void setTextTypeface(@NonNull Typeface typeface) {
        TextView item = leftItem;
        if (item != null) {
            item.setTypeface(typeface, Typeface.NORMAL);
        }

        item = rightItem;
        if (item != null) {
            item.setTypeface(typeface, Typeface.NORMAL);
        }

    }

    public TwoSidedSectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            Context context2 = getContext();

            View view = View.inflate(context2, R.layout.tow_sided_section_view, this);
            leftHeader = view.findViewById(R.id.leftHeader);
            rightHeader = view.findViewById(R.id.rightHeader);
            leftItem = view.findViewById(R.id.leftItem);
            rightItem = view.findViewById(R.id.rightItem);

            TypedArray a = context2.obtainStyledAttributes(attrs, R.styleable.TWO_SIDED_SECTION_VIEW);

            // Attribute 2 turns on web and email link detection for both items.
            if (a.getBoolean(2, false)) {
                TextView item = leftItem;

                item.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
                item = rightItem;

                item.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
            }

            // Attribute indexes: 1 and 4 are the left and right headers, 0 and 3 the left and
            // right items.
            String leftHeaderText = a.getString(1);
            String rightHeaderText = a.getString(4);
            String leftItemText = a.getString(0);
            String rightItemText = a.getString(3);

            // All values are copied into locals before recycling, since the array cannot be read
            // afterwards.
            a.recycle();

            String upperCaseText;
            // A missing header attribute leaves the layout's own header text in place.
            if (leftHeaderText != null) {
                upperCaseText = leftHeaderText.toUpperCase();
                TextView header = leftHeader;
                if (header != null) {
                    header.setText(upperCaseText);
                }
            }

            if (rightHeaderText != null) {
                upperCaseText = rightHeaderText.toUpperCase();
                TextView header = rightHeader;
                if (header != null) {
                    header.setText(upperCaseText);
                }
            }

            String itemText;
            // Item text goes through the setter so that the NullPointerException retry also covers
            // inflation.
            if (leftItemText != null) {
                itemText = leftItemText;
                setLeftItemText(itemText);
            }

            // Missing item text leaves the item visible with its layout text; nothing here hides
            // it.
            if (rightItemText != null) {
                itemText = rightItemText;
                setRightItemText(itemText);
            }
        }

    }
}
