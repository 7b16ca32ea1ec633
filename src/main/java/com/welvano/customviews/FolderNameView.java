/*
 * A compound view that shows a folder path, a free-space line and an edit button, all inflated
 * from folder_name_view in the constructor. Click and long-click listeners set on it are stored
 * here and wired only to the edit button. The button's events are then forwarded with this view,
 * not the button, as the source. setPath and setRequiredSpace each hand a job to r0_2.A through
 * the shared scope field, passing this view to SetPathJob or SetRequiredSpaceJob.
 */
package com.welvano.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvano.flud.paid.R;

import folderview.SetPathJob;
import folderview.SetRequiredSpaceJob;

import kotlinx.coroutines.internal.d_2;

import x4.r0_2;

public final class FolderNameView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener {
    public TextView pathView;
    public TextView freeSpaceView;
    public int defaultTextColor;
    public int textRedColor;
    @Nullable
    public OnClickListener clickListener;
    @Nullable
    public OnLongClickListener longClickListener;
    /**
     * Index into the one-attribute TypedArray built in the constructor, so it selects text_red.
     */
    public static final int DEFAULT_VALUE = 0;
    public ImageButton editPathButton;
    public String path;

    /**
     * Shared by every job started from setPath and setRequiredSpace.
     */
    public final d_2 scope = r0_2.b();

    public FolderNameView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);

        View view = inflate(context, R.layout.folder_name_view, this);
        pathView = view.findViewById(R.id.name);
        freeSpaceView = view.findViewById(R.id.free_space);
        editPathButton = view.findViewById(R.id.editPathButton);

        setFocusable(true);

        TypedArray c = context.obtainStyledAttributes(new int[]{ R.attr.text_red });
        // Falls back to the given color literal when the theme does not define text_red.
        textRedColor = c.getColor(DEFAULT_VALUE, -65536);
        c.recycle();
        // Read after inflation, so it holds the layout's own color for the free-space text.
        defaultTextColor = freeSpaceView.getCurrentTextColor();
        // Sample text for the layout editor preview only.
        if (isInEditMode()) {
            pathView.setText("/storage/emulated/0/Download");
            freeSpaceView.setText("6.1 GB free");
        }
        // A dimension resource reference is resolved to pixels. Otherwise reads the literal XML
        // string. For "14sp" the parsed size is 14, which setTextSize treats as sp.
        String textSize = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize");
        int textSizeRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", 0);
        // The reference is checked first, because the raw string of a reference holds no number
        // with a unit to parse.
        if (textSizeRes != 0) {
            pathView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSizeRes));
        } else if (textSize != null) {
            // Drops the two-letter unit suffix (such as "sp") before parsing the number.
            pathView.setTextSize(Float.parseFloat(textSize.substring(0, textSize.length() - 2)));
        }
    }

    public final String getPath() {
        return path;
    }

    @Override
    public final void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        OnLongClickListener listener = longClickListener;
        // Returns false when no listener is set, leaving the long click unconsumed.
        return listener != null ? listener.onLongClick(this) : false;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        clickListener = l;
        // Super is not called, so the listener is attached only to the edit button, whose clicks
        // reach onClick and are reported with this view as the source.
        editPathButton.setOnClickListener((View.OnClickListener)this);
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        longClickListener = l;
        editPathButton.setOnLongClickListener((View.OnLongClickListener)this);
    }

    public final void setPath(String path) {
        this.path = path;
        pathView.setText(path);
        if(path != null) {
            // A null path still clears the shown text but starts no job.
            r0_2.A(scope, null, new SetPathJob(this, path, null), 3);
        }
    }

    /**
     * Unlike setPath, this starts a job for every value, with no check first.
     */
    public final void setRequiredSpace(long space) {
        r0_2.A(scope, null, new SetRequiredSpaceJob(this, space, null), 3);
    }

    public final void setTypeface(@NonNull Typeface typeface) {
        pathView.setTypeface(typeface, Typeface.NORMAL);
    }
}
