/*
 * A LinearLayout that puts a single header TextView, inflated from one_sided_section_header, in
 * front of its XML children. The header is built in the constructor but added only once inflation
 * finishes, at index 0. Its text and its start or end gravity come from styled attributes and can
 * be changed later through the setters.
 */
package com.welvano.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvano.flud.paid.R;


public final class OneSidedSectionLinearLayout extends LinearLayout {
    public TextView leftHeader;
    /**
     * 0 for start alignment, 1 for end.
     */
    public byte alignment;

    public final int getAlignment() {
        return alignment;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The header was inflated without attaching, so it is added here, ahead of every child
        // declared in XML.
        addView(leftHeader, 0);
    }

    public final void setAlignment(int value) {
        // Any nonzero value is treated as end and stored as 1.
        if (value == 0) {
            leftHeader.setGravity(Gravity.START);

            alignment = 0;
            return;
        }
        leftHeader.setGravity(Gravity.END);

        alignment = 1;
    }

    public final void setLeftTitle(@Nullable String value) {
        // Shown as given; only the attribute text is upper-cased in the constructor.
        leftHeader.setText(value);
    }

    public OneSidedSectionLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        Context context2 = getContext();
        if (context2 != null) {
            Context context3 = getContext();
            if (context3 != null) {
                View inflate = LayoutInflater.from(context3).inflate(R.layout.one_sided_section_header, this, false);
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }

                leftHeader = (TextView)inflate;
            }

            TypedArray a = context2.obtainStyledAttributes(attrs, R.styleable.ONE_SIDED_SECTION_LINEAR_LAYOUT);

            try {
                String leftHeaderText = a.getString(1);
                // Attribute 0 is the alignment; nonzero means end, otherwise the header keeps the
                // gravity from its layout.
                if (a.getInt(0, 0) != 0) {
                    leftHeader.setGravity(Gravity.END);

                    alignment = 1;
                }

                if (leftHeaderText != null) {
                    String upperCaseText = leftHeaderText.toUpperCase();

                    leftHeader.setText(upperCaseText);
                }
            } finally {
                a.recycle();
            }
        }
    }
}
