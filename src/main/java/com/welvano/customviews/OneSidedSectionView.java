/*
 * A RelativeLayout section with an upper-cased header, one item line and an optional divider,
 * inflated from one_sided_section_view. The constructor reads the link, header, item, divider and
 * alignment attributes, then recycles the array before applying them. The item is hidden when no
 * text is given and shown again by either setText overload. Setting the text retries once with
 * auto-linking turned off if the first attempt throws NullPointerException.
 */
package com.welvano.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvano.flud.paid.R;


public final class OneSidedSectionView extends RelativeLayout {
    public TextView leftHeader;
    public TextView leftItem;
    public View nextDivider;
    /**
     * Stored as 0 for start and 1 for end.
     */
    public byte alignment;

    public final int getAlignment() {
        return alignment;
    }

    public final void setAlignment(int value) {
        // Changes gravity only; the end text alignment that the constructor may have set stays in
        // place.
        if (value == 0) {
            leftHeader.setGravity(Gravity.START);
            leftItem.setGravity(Gravity.START);
            alignment = 0;
        } else {
            leftHeader.setGravity(Gravity.END);
            leftItem.setGravity(Gravity.END);

            alignment = 1;
        }
    }

    public final void setHeaderTypeface(@Nullable Typeface typeface) {
        leftHeader.setTypeface(typeface, Typeface.NORMAL);
    }

    public final void setLeftTitle(@Nullable String title) {
        leftHeader.setText(title);
    }

    public final void setOnItemClickListener(@Nullable View.OnClickListener listener) {
        leftItem.setOnClickListener(listener);
    }

    public final void setOnItemLongClickListener(@Nullable View.OnLongClickListener listener) {
        leftItem.setOnLongClickListener(listener);
    }

    public final void setText(int resId) {
        // Undoes the GONE set in the constructor when no item text was declared.
        leftItem.setVisibility(View.VISIBLE);

        try {
            leftItem.setText(resId);
        } catch (NullPointerException e) {
            // Clearing the mask lets the second call set the text without link detection; a second
            // failure propagates to the caller.
            leftItem.setAutoLinkMask(0);
            leftItem.setText(resId);
        }
    }

    public final void setText(@NonNull String leftItemText) {
        leftItem.setVisibility(View.VISIBLE);

        try {
            leftItem.setText(leftItemText);
        } catch (NullPointerException e) {
            leftItem.setAutoLinkMask(0);
            leftItem.setText(leftItemText);
        }
    }

    public final String getText() {
        // Returns the current text even while the item is hidden.
        return leftItem.getText().toString();
    }

    public final void setTextTypeface(@Nullable Typeface typeface) {
        leftItem.setTypeface(typeface, Typeface.NORMAL);
    }

    public OneSidedSectionView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);

        Context context2 = getContext();

        View view = View.inflate(context2, R.layout.one_sided_section_view, this);
        leftHeader = view.findViewById(R.id.leftHeader);
        leftItem = view.findViewById(R.id.leftItem);
        nextDivider = view.findViewById(R.id.nextDivider);

        TypedArray a = context2.obtainStyledAttributes(attrs, R.styleable.ONE_SIDED_SECTION_VIEW);

        if (a.getBoolean(2, false)) {
            // Attribute 2 turns on link detection for the item text.
            leftItem.setAutoLinkMask(3);
        }

        String leftHeaderText = a.getString(1);

        String leftItemText = a.getString(4);


        // The divider stays visible only when attribute 3 is true.
        if (!a.getBoolean(3, false)) {
            nextDivider.setVisibility(View.GONE);
        }

        int leftHeaderAlignment = a.getInt(0, 0);

        // Every attribute is read into locals before this, since the array cannot be used after
        // recycling.
        a.recycle();

        if (leftHeaderAlignment != 0) {
            // A nonzero attribute 0 selects end alignment for both header and item, with the
            // header also held at the top.
            leftHeader.setGravity(Gravity.TOP | Gravity.END);
            leftHeader.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            leftItem.setGravity(Gravity.END);
            leftItem.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            alignment = 1;
        }

        String headerText = leftHeaderText;
        if (leftHeaderText != null) {
            headerText = leftHeaderText.toUpperCase();
        }

        // A missing header attribute clears whatever header text the layout had.
        leftHeader.setText((CharSequence)headerText);
        if (leftItemText != null) {
            try {
                leftItem.setText(leftItemText);
            } catch (NullPointerException e) {
                leftItem.setAutoLinkMask(0);
                leftItem.setText(leftItemText);
            }
        } else {
            // Without item text the item takes no space until setText is called.
            leftItem.setVisibility(View.GONE);
        }
    }
}
