/*
 * Binds a list of torrent status snapshots to a RecyclerView and shows each torrent in one of
 * three row layouts, chosen by a static display mode. The activity pushes each new list, with a
 * DiffUtil result it has already computed, through submitListAndDiffResult. That method also
 * records the queued-torrent count, which queue rows use to hide their move-down button. Each view
 * holder formats the name, sizes, rates, state, ETA and peer counts into its views on bind. It
 * forwards taps to the activity: pause/resume, entering multi-check mode, toggling checks,
 * selecting a torrent or moving it in the queue. Most tap handlers stop the activity's periodic
 * refresh, act, then restart the refresh.
 */
package com.welvano.flud.adapters;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.a_2;

import com.welvano.flud.MainActivity;
import com.welvano.flud.R;
import com.welvano.libtorrent.SmallTorrentStatus;
import com.welvano.libtorrent.TorrentInfo;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Adapter whose rows are all BaseViewHolder subclasses, so binding and clicks go through the
 * shared bindTo/onItemClick path.
 */
public class TorrentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = TorrentListAdapter.class.getName();

    public final MainActivity mActivity;
    /**
     * Starts at -1 so the first submit whose activity count differs triggers a full redraw;
     * afterwards it holds the last count read from the activity.
     */
    public int mQueuedTorrentsCount = -1;
    /**
     * Replaced wholesale by submitListAndDiffResult; null means no data yet, which getItemCount
     * reports as 0 rows.
     */
    public ArrayList<SmallTorrentStatus> mList;

    /**
     * These three values serve both as RecyclerView view types and as values of mMode, but
     * getItemViewType does not map each mode to the view type with the same number.
     */
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_MULTI_CHECK = 1;
    public static final int VIEW_TYPE_MODIFY_QUEUE = 2;

    /**
     * Limited to one fraction digit in the constructor, so a progress of 0.4567 formats as 45.7%
     * in an English locale.
     */
    public NumberFormat percentFormat = NumberFormat.getPercentInstance();
    public NumberFormat mIntegerFormat = NumberFormat.getIntegerInstance();
    public Typeface mTorrentNameTypeface;
    /**
     * Static, so the mode is shared by every instance of this adapter and survives the adapter
     * being recreated.
     */
    public static int mMode = VIEW_TYPE_NORMAL;
    /**
     * Colour resource read from the theme attribute, falling back to the light selected colour
     * when the theme does not define it.
     */
    public final int mSelectedTorrentBackgroundResource;

    public TorrentListAdapter(Typeface torrentNameTypeface, MainActivity activity) {
        mTorrentNameTypeface = torrentNameTypeface;
        this.mActivity = activity;
        percentFormat.setMaximumFractionDigits(1);
        // The TypedArray must be recycled after use; the resource id is read out before recycle()
        // is called.
        TypedArray styledAttributes = mActivity.getTheme().obtainStyledAttributes(
                new int[] { R.attr.selected_torrent_background });
        mSelectedTorrentBackgroundResource = styledAttributes.getResourceId(0, R.color.selected_torrent_light);
        styledAttributes.recycle();
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than failing.
        if (mList == null)
            return 0;
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends only on the mode, never on the item. Mode 0 gives normal rows,
        // mode 1 gives queue-modification rows, and any other mode (such as 2) gives checkbox
        // rows.
        if (mMode == VIEW_TYPE_NORMAL)
            return VIEW_TYPE_NORMAL;
        else if (mMode == VIEW_TYPE_MULTI_CHECK)
            return VIEW_TYPE_MODIFY_QUEUE;
        else 
            return VIEW_TYPE_MULTI_CHECK;
    }

    public boolean hasList() {
        return mList != null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BaseViewHolder subclasses.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.bindTo(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                view = layoutInflater.inflate(R.layout.activity_main_list_row, parent, false);
                return new ViewHolderNormal(view);
            case VIEW_TYPE_MODIFY_QUEUE:
                view = layoutInflater.inflate(R.layout.queue_modifying_row, parent, false);
                return new ViewHolderQueueModification(view);
            case VIEW_TYPE_MULTI_CHECK:
                view = layoutInflater.inflate(R.layout.multi_check_row, parent, false);
                return new ViewHolderMultiCheck(view);
            // Reached only for a view type outside the three constants, which getItemViewType
            // never returns.
            default: throw new IllegalArgumentException("Unknown viewType received");
        }
    }

    @UiThread
    public void setMode(int newMode) {
        // Skips the redraw when the mode is unchanged. On a change, every row may need a different
        // layout, so a full data-set notification is used instead of per-item ones.
        if (mMode != newMode) {
            mMode = newMode;
            notifyDataSetChanged();
        }
    }

    /**
     * ViewHolder for normal torrent status rows.
     */
    public class ViewHolderNormal extends BaseViewHolder {
        public TextView mTorrentName;
        public ProgressBar mProgressBar;
        public TextView mTransferRate;
        public TextView mStatus;
        public CompoundButton mPauseButton;

        public ViewHolderNormal(View itemView) {
            super(itemView);
            // Long-pressing a normal row enters multi-check mode.
            itemView.setOnLongClickListener(mRowLongClickListener);

            mPauseButton = (ToggleButton) itemView.findViewById(R.id.toggleButton1);
            mTorrentName = itemView.findViewById(R.id.torrent_name);
            mTorrentName.setTypeface(mTorrentNameTypeface);
            mProgressBar = itemView.findViewById(R.id.torrent_progress);
            mTransferRate = itemView.findViewById(R.id.textView2);
            mStatus = itemView.findViewById(R.id.torrent_status);

            mPauseButton.setOnClickListener(mPauseResumeButtonListener);
        }

        public void bindTo(int position) {
            SmallTorrentStatus torrentStatus = getItem(position);
            if (torrentStatus == null)
                return;
            // The tag records the bound position; the click listener itself uses getLayoutPosition
            // instead.
            mPauseButton.setTag(position);
            // Only touches the toggle when its state differs from the torrent's, which avoids a
            // redundant state change on every rebind.
            if (torrentStatus.isPaused() != mPauseButton.isChecked()) {
                mPauseButton.setChecked(torrentStatus.isPaused());
            }
            mTorrentName.setText(torrentStatus.getName());
            // Progress is a fraction; 0.456 becomes 46 after scaling and rounding.
            mProgressBar.setProgress(Math.round(torrentStatus.getProgress() * 100));

            // Make some strings
            String sizeString = TorrentInfo.getSizeString(mActivity, torrentStatus.getDoneSize()) + "/"
                    + TorrentInfo.getSizeString(mActivity, torrentStatus.getTotalSize()) + "  \u2022  ";
            // Everything after the size part, namely the transfer rate, is made bold below; this
            // index marks where that part begins.
            int firstBoldCharacter = sizeString.length();
            String transferRateString;
            // Finished torrents show their upload rate and unfinished ones their download rate;
            // the boolean is passed through to TorrentInfo as is.
            if (torrentStatus.isFinished()) {
                transferRateString = sizeString
                        + TorrentInfo.getTransferRateString(mActivity, torrentStatus.getUploadRate(), false);
            } else {
                transferRateString = sizeString
                        + TorrentInfo.getTransferRateString(mActivity, torrentStatus.getDownloadRate(), true);
            }

            // SPANNABLE buffer type makes getText() return a Spannable, which the cast on the next
            // line relies on to add the bold span.
            mTransferRate.setText(transferRateString, TextView.BufferType.SPANNABLE);
            ((Spannable) mTransferRate.getText()).setSpan(new StyleSpan(Typeface.BOLD), firstBoldCharacter,
                    transferRateString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // The state text and percentage are replaced by the error string when the torrent is
            // in error.
            String statusString;
            if (torrentStatus.isError())
                statusString = mActivity.getString(R.string.error);
            else {
                statusString = mActivity.getString(SmallTorrentStatus.Companion.stateToString(torrentStatus.getState())) + "  \u2022  "
                        + percentFormat.format(torrentStatus.getProgress());
            }
            // Paused torrents stop after state and percent. A running unfinished torrent at 0.457
            // with 3 of 10 peers connected reads "state • 45.7% • eta • 3/10". A finished one
            // drops the ETA: "state • 100% • 3/10".
            if (!torrentStatus.isPaused()) {
                statusString += "  \u2022  ";
                if (!torrentStatus.isFinished()) {
                    statusString += TorrentInfo.getTimeString(mActivity, torrentStatus.getEta())
                            + "  \u2022  ";
                }
                statusString += mIntegerFormat.format(torrentStatus.getNumConnectedPeers()) + "/"
                        +  mIntegerFormat.format(torrentStatus.getNumPeers());
            }
            mStatus.setText(statusString);

            // Highlighting only happens in two-pane mode, where the torrent whose hash matches the
            // one shown in the detail pane gets the selected colour. In single-pane mode the
            // background is left untouched.
            if (mActivity.mIsTwoPane) {
                // setting the background
                if (torrentStatus.getHash().equals(mActivity.mBigTorrentHash)) {
                    itemView.setBackgroundColor(ContextCompat.getColor(mActivity, mSelectedTorrentBackgroundResource));
                } else {
                    itemView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }

        /**
         * Pauses or resumes the torrent through the activity, then flips the local status object
         * too, so the redrawn row shows the new state before the next refresh delivers fresh data.
         */
        public View.OnClickListener mPauseResumeButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition can be -1 while the layout is changing; getItem then returns
                // null and the tap is ignored.
                int position = getLayoutPosition();
                SmallTorrentStatus torrentStatus = getItem(position);
                if (torrentStatus == null)
                    return;
                // Refresh is stopped first so a refresh cannot overwrite the row while the toggle
                // is applied; it restarts after 1500.
                mActivity.stopPeriodicRefresh();
                // Toggle the pause state on the UI thread
                mActivity.runOnUiThread(() -> {
                    if (torrentStatus.isPaused()) {
                        mActivity.resumeTorrent(torrentStatus.getHash());
                        torrentStatus.resume();
                    } else {
                        mActivity.pauseTorrent(torrentStatus.getHash());
                        torrentStatus.pause();
                    }
                    notifyItemChanged(position);
                    mActivity.startPeriodicRefresh(1500);
                });
            }
        };

        /**
         * Enters multi-check mode with the long-pressed torrent, then restarts the refresh through
         * the no-argument overload. Returning true consumes the long press.
         */
        public View.OnLongClickListener mRowLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = getLayoutPosition();
                SmallTorrentStatus torrentStatus = getItem(position);
                if (torrentStatus == null)
                    return false;

                mActivity.stopPeriodicRefresh();
                mActivity.startMulticheckMode(torrentStatus.getHash());
                mActivity.startPeriodicRefresh();
                return true;
            }
        };
    }

    /**
     * ViewHolder for the rows when multi-check mode is enabled. These rows have a checkbox next
     * to them and are selectable.
     */
    public class ViewHolderMultiCheck extends BaseViewHolder {
        public TextView mTorrentName;
        public ProgressBar mProgressBar;
        public TextView mTransferRate;
        public TextView mStatus;
        public CheckBox mCheckBox;

        public ViewHolderMultiCheck(View view) {
            super(view);
            // Same long-press behaviour as in normal rows, so long-pressing here calls
            // startMulticheckMode again with this torrent's hash.
            view.setOnLongClickListener(v -> {
                int position = getLayoutPosition();
                SmallTorrentStatus torrentStatus = getItem(position);
                if (torrentStatus == null)
                    return false;

                mActivity.stopPeriodicRefresh();
                mActivity.startMulticheckMode(torrentStatus.getHash());
                mActivity.startPeriodicRefresh();
                return true;
            });
            mCheckBox = view.findViewById(R.id.check_box);
            mCheckBox.setOnClickListener(mCheckboxListener);

            mTorrentName = itemView.findViewById(R.id.torrent_name);
            mTorrentName.setTypeface(mTorrentNameTypeface);
            mProgressBar = itemView.findViewById(R.id.torrent_progress);
            mTransferRate = itemView.findViewById(R.id.textView2);
            mStatus = itemView.findViewById(R.id.torrent_status);
        }

        public void bindTo(int position) {
            SmallTorrentStatus torrentStatus = getItem(position);
            if (torrentStatus == null)
                return;
            // The checked flag on the status object drives both the highlight colour and the
            // checkbox, so rebinding always matches the model.
            if (torrentStatus.isChecked()) {
                itemView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.emphasis_light));
                mCheckBox.setChecked(true);
            } else {
                itemView.setBackgroundColor(Color.TRANSPARENT);
                mCheckBox.setChecked(false);
            }
            mTorrentName.setText(torrentStatus.getName());
            mProgressBar.setProgress(Math.round(torrentStatus.getProgress() * 100));

            // Make some strings
            String sizeString = TorrentInfo.getSizeString(mActivity, torrentStatus.getDoneSize()) + "/"
                    + TorrentInfo.getSizeString(mActivity, torrentStatus.getTotalSize()) + "  \u2022  ";
            int firstBoldCharacter = sizeString.length();
            String transferRateString;
            if (torrentStatus.isFinished()) {
                transferRateString = sizeString
                        + TorrentInfo.getTransferRateString(mActivity, torrentStatus.getUploadRate(), false);
            } else {
                transferRateString = sizeString
                        + TorrentInfo.getTransferRateString(mActivity, torrentStatus.getDownloadRate(), true);
            }

            mTransferRate.setText(transferRateString, TextView.BufferType.SPANNABLE);
            ((Spannable) mTransferRate.getText()).setSpan(new StyleSpan(Typeface.BOLD), firstBoldCharacter,
                    transferRateString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            String statusString;
            if (torrentStatus.isError())
                statusString = mActivity.getString(R.string.error);
            else {
                statusString = mActivity.getString(SmallTorrentStatus.Companion.stateToString(torrentStatus.getState())) + "  \u2022  "
                        + percentFormat.format(torrentStatus.getProgress());
            }
            if (!torrentStatus.isPaused()) {
                statusString += "  \u2022  ";
                if (!torrentStatus.isFinished()) {
                    statusString += TorrentInfo.getTimeString(mActivity, torrentStatus.getEta())
                            + "  \u2022  ";
                }
                statusString += mIntegerFormat.format(torrentStatus.getNumConnectedPeers()) + "/"
                        +  mIntegerFormat.format(torrentStatus.getNumPeers());
            }
            mStatus.setText(statusString);

            // The tag records the bound position; the checkbox listener reads getLayoutPosition
            // instead.
            mCheckBox.setTag(position);
        }

        /**
         * Toggles the check in the activity and on the local status object, then redraws only this
         * row. Without the local toggle the row would keep its old look until new data arrived.
         */
        public View.OnClickListener mCheckboxListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = getLayoutPosition();
                SmallTorrentStatus torrentStatus = getItem(pos);
                if (torrentStatus == null)
                    return;

                mActivity.stopPeriodicRefresh();
                mActivity.toggleChecked(torrentStatus.getHash());

                mActivity.runOnUiThread(() -> {
                    torrentStatus.toggleChecked();
                    notifyItemChanged(pos);
                    mActivity.startPeriodicRefresh(1500);
                });
            }
        };
    }

    /**
     * ViewHolder for rows with buttons that move the torrent up or down in the queue.
     */
    public class ViewHolderQueueModification extends BaseViewHolder {

        public TextView mTorrentName;
        public ProgressBar mProgressBar;
        public TextView mTransferRate;
        public TextView mStatus;
        public ImageButton mQueueUpButton;
        public ImageButton mQueueDownButton;

        public ViewHolderQueueModification(View view) {
            super(view);
            mQueueUpButton = view.findViewById(R.id.queue_up_button);
            mQueueDownButton = view.findViewById(R.id.queue_down_button);

            mTorrentName = view.findViewById(R.id.torrent_name);
            mTorrentName.setTypeface(mTorrentNameTypeface);
            mProgressBar = view.findViewById(R.id.torrent_progress);
            mTransferRate = view.findViewById(R.id.textView2);
            mStatus = view.findViewById(R.id.torrent_status);

            mQueueUpButton.setOnClickListener(mQueueUpListener);
            mQueueDownButton.setOnClickListener(mQueueDownListener);
        }

        public void bindTo(int position) {
            // Logs each bind of a queue row at debug level.
            Log.d(TAG, "bindTo() called with: position = [" + position + "]");
            SmallTorrentStatus torrentStatus = getItem(position);
            if (torrentStatus == null)
                return;
            mTorrentName.setText(torrentStatus.getName());
            mProgressBar.setProgress(Math.round(torrentStatus.getProgress() * 100));

            // Make some strings
            String sizeString = TorrentInfo.getSizeString(mActivity, torrentStatus.getDoneSize()) + "/"
                    + TorrentInfo.getSizeString(mActivity, torrentStatus.getTotalSize()) + "  \u2022  ";
            int firstBoldCharacter = sizeString.length();
            String transferRateString;
            if (torrentStatus.isFinished()) {
                transferRateString = sizeString
                        + TorrentInfo.getTransferRateString(mActivity, torrentStatus.getUploadRate(), false);
            } else {
                transferRateString = sizeString
                        + TorrentInfo.getTransferRateString(mActivity, torrentStatus.getDownloadRate(), true);
            }

            mTransferRate.setText(transferRateString, TextView.BufferType.SPANNABLE);
            ((Spannable) mTransferRate.getText()).setSpan(new StyleSpan(Typeface.BOLD), firstBoldCharacter,
                    transferRateString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            String statusString;
            if (torrentStatus.isError())
                statusString = mActivity.getString(R.string.error);
            else {
                statusString = mActivity.getString(SmallTorrentStatus.Companion.stateToString(torrentStatus.getState())) + "  \u2022  "
                        + percentFormat.format(torrentStatus.getProgress());
            }
            if (!torrentStatus.isPaused()) {
                statusString += "  \u2022  ";
                if (!torrentStatus.isFinished()) {
                    statusString += TorrentInfo.getTimeString(mActivity, torrentStatus.getEta())
                            + "  \u2022  ";
                }
                statusString += mIntegerFormat.format(torrentStatus.getNumConnectedPeers()) + "/"
                        +  mIntegerFormat.format(torrentStatus.getNumPeers());
            }
            mStatus.setText(statusString);

            // Finished torrents get no queue buttons. For unfinished ones, queue position 0 hides
            // "up" and position mQueuedTorrentsCount - 1 hides "down". With a count of 3, position
            // 0 shows only down, 1 shows both and 2 shows only up.
            if (torrentStatus.isFinished()) {
                mQueueDownButton.setVisibility(View.GONE);
                mQueueUpButton.setVisibility(View.GONE);
            } else {
                if (torrentStatus.getQueuePosition() == 0)
                    mQueueUpButton.setVisibility(View.GONE);
                else
                    mQueueUpButton.setVisibility(View.VISIBLE);

                if (torrentStatus.getQueuePosition() == mQueuedTorrentsCount - 1)
                    mQueueDownButton.setVisibility(View.GONE);
                else
                    mQueueDownButton.setVisibility(View.VISIBLE);
            }

            if (mActivity.mIsTwoPane) {
                // setting the background
                if (torrentStatus.getHash().equals(mActivity.mBigTorrentHash)) {
                    itemView.setBackgroundColor(ContextCompat.getColor(mActivity, mSelectedTorrentBackgroundResource));
                } else {
                    itemView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }

        /**
         * Moves the torrent up through the activity without changing local data. The refresh
         * restarts after only 10 so the new order arrives almost at once.
         */
        public View.OnClickListener mQueueUpListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = getLayoutPosition();
                SmallTorrentStatus torrentStatus = getAdapter().getItem(position);
                if (torrentStatus == null)
                    return;

                mActivity.stopPeriodicRefresh();
                mActivity.queueUp(torrentStatus.getHash());
                mActivity.startPeriodicRefresh(10);
            }
        };

        /**
         * Mirror of the up listener; the new order is also left to the quick refresh.
         */
        public View.OnClickListener mQueueDownListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = getLayoutPosition();
                SmallTorrentStatus torrentStatus = getAdapter().getItem(position);
                if (torrentStatus == null)
                    return;

                mActivity.stopPeriodicRefresh();
                mActivity.queueDown(torrentStatus.getHash());
                mActivity.startPeriodicRefresh(10);
            }
        };

        /**
         * Returns the enclosing adapter instance, used by the queue listeners to reach getItem.
         */
        final TorrentListAdapter getAdapter() {
            return TorrentListAdapter.this;
        }
    }

    /**
     * Returns null for a position outside the list, including -1 from getLayoutPosition, so
     * callers simply ignore stale taps.
     */
    @Nullable
    private SmallTorrentStatus getItem(int position) {
        try {
            return mList.get(position);
        } catch (IndexOutOfBoundsException ignored) {}
        return null;
    }

    /**
     * Every row's plain click goes to onItemClick with the current layout position; subclasses
     * supply bindTo for their own layout.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
            view.setOnClickListener(v -> onItemClick(getLayoutPosition()));
        }

        public abstract void bindTo(int position);
    }

    /**
     * Mode 0 selects the torrent in the activity. In two-pane mode the whole list is redrawn
     * because the highlight moves off the previously selected row; otherwise only this row is
     * redrawn. Mode 2, which uses checkbox rows, toggles the check the same way the checkbox does.
     * Mode 1 does nothing on a plain click.
     */
    private void onItemClick(int position) {
        SmallTorrentStatus torrentStatus = getItem(position);
        if (torrentStatus == null)
            return;

        if (mMode == VIEW_TYPE_NORMAL) {
            mActivity.onSelectTorrent(torrentStatus.getHash());
            if (mActivity.isTwoPane())
                notifyDataSetChanged();
            else
                notifyItemChanged(position);
        } else if (mMode == VIEW_TYPE_MODIFY_QUEUE) {
            mActivity.stopPeriodicRefresh();
            mActivity.toggleChecked(torrentStatus.getHash());

            mActivity.runOnUiThread(() -> {
                torrentStatus.toggleChecked();
                notifyItemChanged(position);
                mActivity.startPeriodicRefresh(1500);
            });
        }
    }

    /**
     * Marks every listed torrent as checked in the activity by hash. It neither changes the local
     * status objects nor notifies the adapter; a null list or activity makes it a no-op.
     */
    @UiThread
    public void checkAllTorrents() {
        if (mList == null || mActivity == null)
            return;
        for (int i = 0; i < mList.size(); i++) {
            mActivity.setChecked(mList.get(i).getHash());
        }
    }

    /**
     * Stores the new list, then compares the activity's queued-torrent count with the last one
     * seen. When it changed, for example from 4 to 3, rows whose items are unchanged may still
     * need their down button shown or hidden. A full notifyDataSetChanged is done then, and the
     * diff is not dispatched on top of it. With no activity, the diff is dispatched and the count
     * is left alone.
     */
    @UiThread 
    public void submitListAndDiffResult(@Nullable ArrayList<SmallTorrentStatus> torrentList, @Nullable DiffUtil.DiffResult diffResult) {
        mList = torrentList;
        boolean dispatch = true;
        if (mActivity != null) {
            int queuedTorrentCount = mActivity.getQueuedTorrentCount();
            // If the number of queued torrents have changed, we need to update the view holders.
            if (queuedTorrentCount != mQueuedTorrentsCount) {
                notifyDataSetChanged();
                dispatch = false;
            }
            mQueuedTorrentsCount = queuedTorrentCount;
        }
        if (diffResult != null && dispatch)
            diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Diff callback matching torrents across two snapshots by hash and comparing contents with
     * equals; a null list counts as empty.
     */
    public static class SmallTorrentStatusDiffCallback extends DiffUtil.Callback {

        public ArrayList<SmallTorrentStatus> oldList;
        public ArrayList<SmallTorrentStatus> newList;

        public SmallTorrentStatusDiffCallback(ArrayList<SmallTorrentStatus> oldList, ArrayList<SmallTorrentStatus> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            if (oldList == null)
                return 0;
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            if (newList == null)
                return 0;
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity is the torrent hash, so a torrent that changes position between snapshots
            // is treated as a move rather than a removal plus an insertion.
            return oldList.get(oldItemPosition).getHash().equals(newList.get(newItemPosition).getHash());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Relies on SmallTorrentStatus.equals; when it returns false the row at the new
            // position is rebound with the new data.
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }
}
