/*
 * Shows GlobalSettings.countries in a two-column grid, with a flag-style toggle and a search box.
 * FlatShinyImages flips the shared GlobalSettings.FlagFS value and redraws the grid. SearchNow
 * reveals the SearchView and attaches listeners. Each non-blank query swaps in a new adapter
 * holding only the matching countries, and closing the search restores the full list. Both public
 * methods take a View, the form used for click handlers named in a layout.
 */
package com.cynovio.contactoperators;

import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.cynovio.contactoperators.adapters.CountryGalleryAdapter;
import com.cynovio.contactoperators.model.Countries;
import com.cynovio.contactoperators.util.GlobalSettings;

import java.util.ArrayList;

public class CountryGalleryActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    CountryGalleryAdapter adapter;
    private SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_gallery);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        GlobalSettings.LogEvent(getClass().getSimpleName());

        searchView = findViewById(R.id.search);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView = findViewById(R.id.rv_images);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new CountryGalleryAdapter(this, GlobalSettings.countries);

        recyclerView.setAdapter(adapter);
    }

    public void FlatShinyImages(View view) {
        // Any value other than "flat", ignoring case, becomes "flat", so an unexpected value
        // resets the toggle.
        if (GlobalSettings.FlagFS.equalsIgnoreCase("flat")) {
            GlobalSettings.FlagFS = "shiny";
        } else {
            GlobalSettings.FlagFS = "flat";
        }
        GlobalSettings.Toast("Flags are now "+GlobalSettings.FlagFS,this);
        // Notifies only the adapter made in onCreate.
        adapter.notifyDataSetChanged();
    }

    public void SearchNow(View view) {
        if (searchView.getVisibility() == View.GONE) {
            searchView.setVisibility(View.VISIBLE);
        }
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
        // Listeners are set again on each call and replace those from the previous call.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchView.setVisibility(View.GONE);
                // Closing builds a fresh adapter over the full country list, which undoes any
                // filter.
                CountryGalleryAdapter adapter = new CountryGalleryAdapter(CountryGalleryActivity.this, GlobalSettings.countries);
                recyclerView.setAdapter(adapter);

                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only hides the box, so the filtered results stay on screen.
                searchView.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Blank or whitespace-only text leaves the current adapter in place. Clearing the
                // box does not restore the full list; closing does.
                if (newText.trim().length() > 0) {
                    ArrayList<Countries> new_countries = new ArrayList<>();
                    for (Countries c : GlobalSettings.countries) {
                        // Matches a case-insensitive substring of the name, the alpha code or the
                        // phone code. The else-if chain adds a country at most once, even when
                        // several fields match.
                        if (c.getName().toLowerCase().contains(newText.toLowerCase())) {
                            new_countries.add(c);
                        } else if (c.getCodealpha().toLowerCase().contains(newText.toLowerCase())) {
                            new_countries.add(c);
                        } else if (c.getCodephone().toLowerCase().contains(newText.toLowerCase())) {
                            new_countries.add(c);
                        }
                    }
                    CountryGalleryAdapter adapter = new CountryGalleryAdapter(CountryGalleryActivity.this, new_countries);
                    recyclerView.setAdapter(adapter);
                }
                return false;
            }
        });
    }
}
