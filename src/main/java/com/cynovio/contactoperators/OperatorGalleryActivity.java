/*
 * Shows every operator in GlobalSettings.operators in a two-column grid, with a count of operators
 * and countries. SearchNow opens the search view and attaches listeners that filter by operator or
 * country name. Each query change builds a new LogoAdapter over the matches, and closing the
 * search puts back an adapter over the full list. AddOperator opens the entry form.
 */
package com.cynovio.contactoperators;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.cynovio.contactoperators.adapters.LogoAdapter;
import com.cynovio.contactoperators.model.Countries;
import com.cynovio.contactoperators.model.Operators;
import com.cynovio.contactoperators.util.GlobalSettings;

import java.util.ArrayList;
import java.util.Locale;

public class OperatorGalleryActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    private SearchView searchView;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator_gallery);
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
        // Valid only after setSupportActionBar above has installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        GlobalSettings.LogEvent(getClass().getSimpleName());

        searchView   = findViewById(R.id.search);
        // Two columns per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView = findViewById(R.id.rv_images);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        LogoAdapter adapter = new LogoAdapter(this, GlobalSettings.operators);
        recyclerView.setAdapter(adapter);

        // Counts changes of country between neighbouring operators, not distinct countries. The
        // result equals the number of distinct countries only when the list is grouped by country:
        // A, A, B, A counts 3. An empty list gives 0.
        Countries CountriesPrevious=null;
        int countryCount=0;
        for(Operators operator:GlobalSettings.operators) {
            Countries CountriesNext = operator.getCountry();
            if(CountriesPrevious==null) {
                CountriesPrevious=CountriesNext;
                countryCount++;
            } else {
                // Two neighbours are the same country if they are the same object or share an
                // alpha code, compared ignoring case.
                if ((CountriesNext==CountriesPrevious)||(CountriesNext.getCodealpha().equalsIgnoreCase(CountriesPrevious.getCodealpha()))){
                } else {
                    countryCount++;
                }
                CountriesPrevious=CountriesNext;
            }
        }
        ((TextView) findViewById(R.id.operator_count)).setText(String.format(Locale.ENGLISH, "Total %d operators in %d countries", GlobalSettings.operators.size(), countryCount));
    }

    /**
     * Each call shows and expands the search view and installs fresh close and query listeners,
     * replacing those from earlier calls.
     */
    public void SearchNow(View view) {
        if (searchView.getVisibility()==View.GONE){searchView.setVisibility(View.VISIBLE);}
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing hides the view and rebuilds the adapter over the full operator list.
                searchView.setVisibility(View.GONE);
                LogoAdapter adapter = new LogoAdapter(OperatorGalleryActivity.this, GlobalSettings.operators);
                recyclerView.setAdapter(adapter);
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting only hides the view; the last filtered list stays on screen.
                searchView.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // A blank or all-space query leaves the current adapter in place, so clearing the
                // text does not bring back the full list; only closing does.
                if (s.trim().length()>0) {
                    ArrayList<Operators> new_operators = new ArrayList<>();
                    for (Operators op : GlobalSettings.operators) {
                        // Case-insensitive substring match on the operator name, then on its
                        // country name; the else-if adds each operator at most once even when both
                        // match.
                        if (op.getName().toLowerCase().contains(s.toLowerCase())) {
                            new_operators.add(op);
                        } else if (op.getCountry().getName().toLowerCase().contains(s.toLowerCase())) {
                            new_operators.add(op);
                        }
                    }
                    LogoAdapter adapter = new LogoAdapter(OperatorGalleryActivity.this, new_operators);
                    recyclerView.setAdapter(adapter);
                }
                return false;
            }
        });

    }

    public void AddOperator(View view) {
        startActivity(new Intent(this, OperatorAddActivity.class));
    }
}
