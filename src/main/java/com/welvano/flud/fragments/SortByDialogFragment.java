/*
 * Dialog that lets the user choose one sort criterion and direction. onCreate builds one entry per
 * SortCriterion, all unsorted, and then swaps in the starting selection from the arguments.
 * SortAdapter renders that list, and its row click handler cycles the clicked row's order while
 * keeping at most one entry sorted. The positive button finds that entry, or null, and hands it to
 * MainActivity through the listener; the negative button only closes the dialog.
 */
package com.welvano.flud.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvano.flud.MainActivity;
import com.welvano.flud.adapters.NpaLinearLayoutManager;
import com.welvano.flud.paid.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.torrent.ui.sort.SortCriterion;
import app.torrent.ui.sort.SortOrder;
import app.torrent.ui.sort.SortSelection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SortByDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    /**
     * Factory whose create() stores the starting selection in the arguments that onCreate reads
     * back.
     */
    public static final SortByFactory factory = new SortByFactory(null);
    public SortByDialogFragment.OnSortSelectedListener listener;
    /**
     * One SortSelection per SortCriterion in enum order; entries are only replaced, never added or
     * removed, so list indexes equal adapter positions.
     */
    public List<SortSelection> dataset;
    public int descIconRes;
    public int ascIconRes;
    public int accentColor;
    public RecyclerView.Adapter<?> viewAdapter;
    public HashMap viewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final void setListener(SortByDialogFragment.OnSortSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(which) {
            // positive button
            case -1:
                SortByDialogFragment.OnSortSelectedListener currentListener = this.listener;
                // With no listener the positive button only closes the dialog; with one, it must
                // be a MainActivity.SortDialogListener or the cast below throws
                // ClassCastException.
                if (currentListener != null) {
                    List<SortSelection> selections = this.dataset;

                    SortSelection selected = null;
                    // Takes the first entry whose order is not NONE; the click handler keeps at
                    // most one such entry, so this is the chosen sort, or null when the user
                    // sorted nothing.
                    for(Iterator<SortSelection> iterator = selections.iterator(); iterator.hasNext(); ) {
                        SortSelection it = iterator.next();
                        if (it.order != SortOrder.NONE) {
                            selected = it;
                            break;
                        }
                    }

                    // the listener is MainActivity's; hand the selection straight to its activity
                    MainActivity.SortDialogListener mainListener = (MainActivity.SortDialogListener)currentListener;
                    MainActivity activity = mainListener.this$0;
                    activity.sortSelection = selected;
                    // The field is written before the callback, so onSortSelectionChanged reads
                    // the new selection; a null selection is passed on unchanged.
                    MainActivity.onSortSelectionChanged(activity);
                    return;
                }
                break;
            default:
                return;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SortCriterion[] criteria = SortCriterion.values();
        Collection<SortSelection> selections = new ArrayList<>(criteria.length);

        // Example: with criteria A, B and C the dataset starts as (A, NONE), (B, NONE), (C, NONE).
        for(int index = 0; index < criteria.length; ++index) {
            SortCriterion it = criteria[index];
            SortSelection selection = new SortSelection(it, SortOrder.NONE);
            selections.add(selection);
        }

        this.dataset = CollectionsKt.toMutableList(selections);
        Bundle arguments = this.getArguments();
        // Missing arguments or a missing parcel leave every entry unsorted.
        SortSelection startingSort = arguments != null ? (SortSelection)arguments.getParcelable("parcel_sort_selection") : null;
        if (startingSort != null) {
            int index = 0;

            int startingIdx;
            Iterator<SortSelection> iterator = this.dataset.iterator();
            // Looks for the entry with the same criterion as the starting sort, giving -1 when
            // none matches, in which case the dataset stays unsorted. Example: a starting (B,
            // DESC) gives index 1.
            while(true) {
                if (!iterator.hasNext()) {
                    startingIdx = -1;
                    break;
                }

                SortSelection it = iterator.next();
                if (it.criterion == startingSort.criterion) {
                    startingIdx = index;
                    break;
                }

                ++index;
            }

            if (startingIdx >= 0) {
                List<SortSelection> selectionList = this.dataset;

                // The whole starting selection replaces the entry, its order included, so the
                // dialog opens with that row already styled as sorted, e.g. (A, NONE), (B, DESC),
                // (C, NONE).
                selectionList.set(startingIdx, startingSort);
                return;
            }
        }

    }

    @SuppressLint({"ResourceType"})
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = View.inflate(this.getContext(), R.layout.sort_by_layout, (ViewGroup)null);
        FragmentActivity activity = getActivity();
        Resources.Theme theme;
        if (activity != null) {
            theme = activity.getTheme();
        } else {
            theme = null;
        }
        TypedArray attributes;
        // Reads both icons and the accent color from the activity theme, using built-in resources
        // when there is no activity or theme or when an attribute is missing.
        if (theme != null) {
            attributes = theme.obtainStyledAttributes(new int[]{R.attr.ic_sort_by_desc, R.attr.ic_sort_by_asc, R.attr.colorAccent});
        } else {
            attributes = null;
        }

        if (attributes != null) {
            this.descIconRes = attributes.getResourceId(0, R.drawable.ic_sort_desc_white_24dp);
        } else {
            this.descIconRes = R.drawable.ic_sort_desc_white_24dp;
        }

        if (attributes != null) {
            this.ascIconRes = attributes.getResourceId(1, R.drawable.ic_sort_asc_white_24dp);
        } else {
            this.ascIconRes = R.drawable.ic_sort_asc_white_24dp;
        }

        if (attributes != null) {
            this.accentColor = attributes.getColor(2, R.color.emphasis);
        } else {
            this.accentColor = R.color.emphasis;
        }

        // Recycled only after all three values have been read from it.
        if (attributes != null) {
            attributes.recycle();
        }

        this.viewAdapter = new SortByDialogFragment.SortAdapter();
        View listView = dialogView.findViewById(R.id.sort_by_list_view);
        RecyclerView recyclerView = (RecyclerView)listView;
        FragmentActivity layoutActivity = this.getActivity();

        // NpaLinearLayoutManager is given the activity, so this must run while the fragment is
        // attached.
        recyclerView.setLayoutManager(new NpaLinearLayoutManager(layoutActivity));
        RecyclerView.Adapter<?> adapter = this.viewAdapter;

        recyclerView.setAdapter(adapter);
        RecyclerView sortByListView = (RecyclerView)listView;
        RecyclerView.Adapter<?> currentAdapter = this.viewAdapter;

        currentAdapter.notifyDataSetChanged();
        Context context = this.getContext();

        // This fragment listens to both buttons; onClick acts only on the positive one.
        AlertDialog dialog = (new AlertDialog.Builder(context)).setTitle(R.string.sort_by).setView(dialogView).setPositiveButton(17039370, this).setNegativeButton(17039360, this).create();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    /**
     * Static accessor through which the nested adapter and holder read the shared dataset.
     */
    public static final List getDataset(SortByDialogFragment fragment) {
        List selections = fragment.dataset;

        return selections;
    }

    public static final class SortByFactory {
        public SortByFactory(DefaultConstructorMarker marker) {
        }

        public final SortByDialogFragment create(SortSelection startingSortSelection) {
            SortByDialogFragment fragment = new SortByDialogFragment();
            Bundle args = new Bundle();
            args.putParcelable("parcel_sort_selection", startingSortSelection);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public final class SortAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return SortByDialogFragment.getDataset(SortByDialogFragment.this).size();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the order's numeric value, so a row whose order changes needs a
            // holder of another type; this is how changed rows get restyled.
            return ((SortSelection)SortByDialogFragment.getDataset(SortByDialogFragment.this).get(position)).order.value;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sort_by_row, parent, false);
            SortViewHolder holder = new SortViewHolder(view);
            // Styling is applied only here, once per new holder and view type, while
            // onBindViewHolder sets just the label. A NONE row only changes its icon's visibility;
            // ASC and DESC rows get their own icon and the accent color on both icon and label.
            if (viewType == SortOrder.NONE.value) {
                holder.icon.setVisibility(4);
            } else if (viewType == SortOrder.DESC.value) {
                holder.icon.setImageResource(SortByDialogFragment.this.descIconRes);
                holder.icon.setColorFilter(SortByDialogFragment.this.accentColor);
                holder.label.setTypeface(null, 1);
                holder.label.setTextColor(SortByDialogFragment.this.accentColor);
            } else if (viewType == SortOrder.ASC.value) {
                holder.icon.setImageResource(SortByDialogFragment.this.ascIconRes);
                holder.icon.setColorFilter(SortByDialogFragment.this.accentColor);
                holder.label.setTypeface(null, 1);
                holder.label.setTextColor(SortByDialogFragment.this.accentColor);
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SortViewHolder viewHolder = (SortViewHolder)holder;

            viewHolder.label.setText(((SortSelection)SortByDialogFragment.getDataset(SortByDialogFragment.this).get(position)).criterion.getLabel());
        }

        public final class SortViewHolder extends RecyclerView.ViewHolder {
            public final ImageView icon;
            public final TextView label;

            public SortViewHolder(View itemView) {
                super(itemView);
                View found = itemView.findViewById(R.id.icon);
                this.icon = (ImageView)found;
                found = itemView.findViewById(R.id.label);
                this.label = (TextView)found;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clickedView) {
                        // The new order is worked out from the clicked row before any entry is
                        // reset, so clicking the row that is already sorted still advances its
                        // order.
                        SortOrder oldSort = ((SortSelection)SortByDialogFragment.getDataset(SortByDialogFragment.this).get(SortViewHolder.this.getAdapterPosition())).order;
                        SortOrder newSort;
                        // cycle: none -> ascending -> descending -> ascending
                        switch(oldSort) {
                            case NONE:
                                newSort = SortOrder.ASC;
                                break;
                            case ASC:
                                newSort = SortOrder.DESC;
                                break;
                            case DESC:
                                newSort = SortOrder.ASC;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }

                        // Finds the currently sorted entry, or -1 when there is none; each click
                        // clears it before setting the clicked row, which keeps at most one entry
                        // sorted.
                        Iterator iterator = SortByDialogFragment.getDataset(SortByDialogFragment.this).iterator();
                        int oldSortIdx = 0;
                        while(true) {
                            if (!iterator.hasNext()) {
                                oldSortIdx = -1;
                                break;
                            }
                            if (((SortSelection)iterator.next()).order != SortOrder.NONE) {
                                break;
                            }
                            oldSortIdx++;
                        }

                        List selections = SortByDialogFragment.getDataset(SortByDialogFragment.this);
                        SortSelection replacement;
                        // Example: with (A, NONE), (B, ASC), (C, NONE), a click on C gives newSort
                        // ASC and oldSortIdx 1, so B becomes NONE and C becomes ASC. A click on B
                        // while it is ASC resets B, then sets it to DESC.
                        if (oldSortIdx >= 0) {
                            replacement = new SortSelection(((SortSelection)SortByDialogFragment.getDataset(SortByDialogFragment.this).get(oldSortIdx)).criterion, SortOrder.NONE);
                            selections.set(oldSortIdx, replacement);
                        }
                        selections = SortByDialogFragment.getDataset(SortByDialogFragment.this);
                        replacement = new SortSelection(((SortSelection)SortByDialogFragment.getDataset(SortByDialogFragment.this).get(SortViewHolder.this.getAdapterPosition())).criterion, newSort);
                        selections.set(SortViewHolder.this.getAdapterPosition(), replacement);
                        // Refreshes the clicked row and the previously sorted row; when both are
                        // the same row, it is notified twice.
                        SortAdapter.this.notifyItemChanged(SortViewHolder.this.getAdapterPosition());
                        if (oldSortIdx >= 0) {
                            SortAdapter.this.notifyItemChanged(oldSortIdx);
                        }
                    }
                });
            }
        }
    }

    /**
     * Empty marker type; the positive button only works with a MainActivity.SortDialogListener
     * implementation.
     */
    public interface OnSortSelectedListener {
    }
}
