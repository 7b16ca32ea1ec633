/*
 * Torrent search screen: a results list with an empty-state view and a progress bar, plus a
 * toolbar whose supportActionBar gets a provider spinner on creation and a SearchView when the
 * search item is chosen. Query, close, result-click and provider listeners are built with this
 * activity, so they work through its public fields. The activity binds through a connection
 * handler in onStart and unbinds in onStop only if bound is set.
 */
package com.welvano.flud;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import binding.BindingHelper;

import com.welvano.flud.paid.R;

import connection.ServiceConnectionHandler;

import java.text.NumberFormat;

import listeners.ResultClickListener;

import s5.c_2;

import ui.BaseActivity;
import ui.ResultsAdapter;
import ui.SearchQueryListener;
import ui.SpinnerItemListener;
import ui.SuggestionAdapter;
import ui.SuggestionSelectListener;

import x4.r0_2;

public class TorrentSearchActivity extends BaseActivity {

    /**
     * Not set anywhere in this class; onStop relies on it alone to decide whether to unbind.
     */
    public boolean bound = false;
    /**
     * Loaded from preferences only while null, so a value already present is kept when
     * setupSearchProviderSpinner runs again.
     */
    public String defaultSearchProvider;
    /**
     * Reset to false in onNewIntent before the superclass handles the new intent.
     */
    public boolean searchOpen = false;
    public View noResultsView;
    public ProgressBar progressBar;
    public ListView resultsList;
    public ResultsAdapter resultsAdapter;
    public String lastQuery;
    public SuggestionAdapter suggestionListener;

    public final ServiceConnectionHandler serviceConnection;

    /**
     * Spinner position chosen on setup; with a single provider, position 0 is the only entry.
     */
    public static final int DEFAULT_VALUE = 0;

    public TorrentSearchActivity() {
        NumberFormat.getIntegerInstance();
        serviceConnection = new ServiceConnectionHandler(3, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_activity_layout);
        progressBar = (ProgressBar) findViewById(R.id.search_progress);
        // Initial state before any search: progress hidden, empty-state view shown.
        progressBar.setVisibility(View.GONE);
        noResultsView = findViewById(R.id.no_results_view);
        noResultsView.setVisibility(View.VISIBLE);
        resultsList = (ListView) this.findViewById(R.id.listView);
        resultsAdapter = new ResultsAdapter(this, this);
        resultsList.setAdapter(resultsAdapter);
        resultsList.setOnItemClickListener(new ResultClickListener(this, 1));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        t(toolbar);
        r().S(true);

        setupSearchProviderSpinner();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Ids 1 and 2 match the cases in onOptionsItemSelected; show-as-action 5 is
        // SHOW_AS_ACTION_IF_ROOM combined with SHOW_AS_ACTION_WITH_TEXT.
        MenuItem menuItem = menu.add(0, 1, 1, R.string.search_torrent);
        menuItem.setIcon(R.drawable.ic_search_white_24dp);
        menuItem.setShowAsAction(5);
        menuItem = menu.add(0, 2, 1, R.string.clear_search_history);
        menuItem.setIcon(R.drawable.ic_delete_white_24dp);
        menuItem.setShowAsAction(5);

        return true;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        searchOpen = false;
        super.onNewIntent(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        SearchManager itemId;
        switch (item.getItemId()) {
            case 1:
                final r0_2 supportActionBar = this.r();
                // Built with the context from supportActionBar.w() and given the same Q, T, U and
                // S calls as the provider spinner in setupSearchProviderSpinner.
                final SearchView searchView = new SearchView(supportActionBar.w());
                itemId = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
                // Without the search service the view is still shown but gets no searchable info,
                // so it is not linked to this activity's searchable configuration.
                if (itemId != null) {
                    searchView.setSearchableInfo(itemId.getSearchableInfo(this.getComponentName()));
                }

                // Opens the view expanded with its text field rather than as an icon.
                searchView.setIconified(false);

                supportActionBar.Q(searchView);
                supportActionBar.T(true);
                supportActionBar.U(false);
                supportActionBar.S(true);
                searchView.setQueryHint(getString(R.string.search_for_torrent));
                searchView.setOnQueryTextListener(new SearchQueryListener(this, 1));
                searchView.setOnCloseListener(new c_2(18, this));
                searchView.setOnSuggestionListener(new SuggestionSelectListener(searchView));

                InputMethodManager inputmanager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputmanager != null) {
                    // Flag 1 is SHOW_IMPLICIT, asking for the soft keyboard without forcing it.
                    inputmanager.showSoftInput(searchView, 1);
                }
                return true;
            case 2:
                TorrentSearchRecentSuggestionsProvider.a(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        BindingHelper.bindService(this, serviceConnection);
    }

    @Override
    public final void onStop() {
        if (bound) {
            this.unbindService(serviceConnection);
            bound = false;
        }

        super.onStop();
    }

    public final void setupSearchProviderSpinner() {
        Spinner providerSelector = new Spinner(this);
        SharedPreferences sharedPreferences = getSharedPreferences(PreferenceManager.b(this), 0);

        if (defaultSearchProvider == null) {
            defaultSearchProvider = sharedPreferences.getString("def_search_provider", "flud_google_search");
        }

        // Labels and ids are parallel arrays, so the label at index i matches the id at index i; a
        // new provider must be added to both at the same position.
        String[] searchProvidersValues = new String[]{getString(R.string.google_search)};
        String[] searchProviders = new String[]{"flud_google_search"};
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.toolbar_spinner_text_view, searchProvidersValues);
        adapter.setDropDownViewResource(R.layout.toolbar_spinner_dropdown_item);
        providerSelector.setAdapter(adapter);
        // Always selects position 0, whatever defaultSearchProvider holds.
        providerSelector.setSelection(DEFAULT_VALUE);
        providerSelector.setOnItemSelectedListener(new SpinnerItemListener(this, searchProviders));
        r0_2 supportActionBar = r();
        supportActionBar.Q(providerSelector);
        supportActionBar.T(true);
        supportActionBar.U(false);
        supportActionBar.S(true);
    }
}
