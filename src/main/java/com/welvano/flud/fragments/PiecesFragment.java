/*
 * Shows a torrent's piece map and piece counts, taken from the BigTorrentStatusViewModel shared by
 * the activity. onCreate fetches the view model. onCreateView binds the two custom views and
 * paints the current value once. onResume subscribes to piece progress changes and onPause drops
 * them, so the views only follow updates while the fragment is resumed. Every update, initial or
 * observed, passes through showPieceStatus, which also accepts a null status.
 */
package com.welvano.flud.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.welvano.customviews.TwoSidedSectionView;
import com.welvano.flud.customviews.PiecesView;
import com.welvano.flud.models.view.BigTorrentStatusViewModel;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.PieceProgressStatus;
import com.welvano.libtorrent.TorrentInfo;

import java.text.NumberFormat;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PiecesFragment extends Fragment {
    /**
     * Factory instance; create() returns a fragment with no arguments.
     */
    public static final PiecesFactory factory = new PiecesFactory(null);
    public PiecesView piecesView;
    public TwoSidedSectionView pieceDetailsView;
    public final NumberFormat numberFormat = NumberFormat.getIntegerInstance();
    public BigTorrentStatusViewModel viewModel;
    public HashMap viewCache;

    /**
     * Static bridge that lets the anonymous observer in onResume reach showPieceStatus.
     */
    public static final void updateStatus(PiecesFragment fragment, PieceProgressStatus status) {
        fragment.showPieceStatus(status);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * A null status clears the piece array and shows zero counts and a zero piece size, so callers
     * may pass the view model's value before anything was posted. The left text is completed over
     * total, each formatted with the locale's integer format: 1234 of 5000 pieces reads
     * "1,234/5,000" in an English locale. The right text is the piece size in bytes, turned into a
     * readable size.
     */
    public final void showPieceStatus(PieceProgressStatus status) {
        int dataPieceSize;
        int numPiecesCompleted;
        int numPiecesTotal;
        if (status == null) {
            this.piecesView.setPieceArray(null);
            numPiecesTotal = 0;
            numPiecesCompleted = numPiecesTotal;
            dataPieceSize = numPiecesTotal;
        } else {
            dataPieceSize = status.getPieceSize();
            numPiecesCompleted = status.getNumberOfCompletedPieces();
            numPiecesTotal = status.getTotalPieceCount();
            this.piecesView.setPieceArray(status.getProgresses());
        }

        this.pieceDetailsView.setLeftItemText(this.numberFormat.format((long)numPiecesCompleted) + "/" + this.numberFormat.format((long)numPiecesTotal));
        TwoSidedSectionView detailsView = this.pieceDetailsView;
        Context activity = this.getActivity();
        String pieceSizeText = TorrentInfo.formatSize(activity, (long)dataPieceSize);
        detailsView.setRightItemText(pieceSizeText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so onCreate and its view model lookup
        // are not repeated then.
        this.setRetainInstance(true);
        FragmentActivity activity = this.getActivity();

        // Scoped to the activity, so every fragment of that activity gets the same
        // BigTorrentStatusViewModel.
        ViewModel model = (new ViewModelProvider(activity)).get(BigTorrentStatusViewModel.class);
        this.viewModel = (BigTorrentStatusViewModel)model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pieces, container, false);
        View found = v.findViewById(R.id.pieces);
        this.piecesView = (PiecesView)found;
        found = v.findViewById(R.id.piece_details);
        this.pieceDetailsView = (TwoSidedSectionView)found;
        BigTorrentStatusViewModel model = this.viewModel;

        // Relies on viewModel from onCreate; getValue may still be null here, which
        // showPieceStatus handles.
        this.showPieceStatus((PieceProgressStatus)model.getPieceProgresses().getValue());
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        BigTorrentStatusViewModel model = this.viewModel;

        // Removes every observer tied to the view lifecycle owner on this LiveData, including the
        // one added in onResume, so resume/pause pairs never stack observers.
        model.getPieceProgresses().removeObservers(this.getViewLifecycleOwner());
    }

    @Override
    public void onResume() {
        super.onResume();
        BigTorrentStatusViewModel model = this.viewModel;

        // Registered again on each resume; LiveData gives a new observer the latest value once its
        // owner is active, so changes made while paused show up on return.
        model.getPieceProgresses().observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                PieceProgressStatus status = (PieceProgressStatus)value;
                updateStatus(PiecesFragment.this, status);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Context context = this.getActivity();

        // The preference is kept as a string and defaults to "0"; a non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        String style = PreferenceManager.getDefaultSharedPreferences(context).getString("piece_map_style", String.valueOf((byte)0));
        int pieceStyle = Integer.parseInt(style);
        // Only 0 and 1 change the style; any other number leaves the view's current style in
        // place.
        switch(pieceStyle) {
            case 0:
                this.piecesView.setPieceStyle((byte)0);
                break;
            case 1:
                this.piecesView.setPieceStyle((byte)1);
        }

    }

    public static final class PiecesFactory {
        public PiecesFactory(DefaultConstructorMarker marker) {
        }

        public final PiecesFragment create() {
            return new PiecesFragment();
        }
    }
}
