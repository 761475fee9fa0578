/*
 * Shows a dialog listing the countries of GlobalSettings.countries and reports the tapped one.
 * Builder collects the options, and build copies them into a picker whose settings no longer
 * change. showDialog wraps each Countries record as a Country, optionally sorts by name, and fills
 * the adapter. When search is on, it refilters the adapter from the full list on each keystroke.
 * Each row's click calls onItemClicked, which passes the country to the listener and dismisses the
 * dialog stored by showDialog, so showDialog must run first.
 */
package com.cynovio.contactoperators.countrypicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynovio.contactoperators.R;
import com.cynovio.contactoperators.model.Countries;
import com.cynovio.contactoperators.util.GlobalSettings;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Dialog listing the countries of GlobalSettings.countries (name, dial code, flag). A tap hands
 * the country to the listener and closes the dialog.
 */
public class CountryPicker implements OnItemClickListener {
    /**
     * The only sort order handled; any other sortBy value, including the Builder's default 0,
     * keeps the order of GlobalSettings.countries.
     */
    public static final int SORT_BY_NAME = 1;

    private final boolean canSearch;
    private final int sortBy;
    private final OnCountryPickerListener listener;
    /**
     * Set by showDialog and dismissed by onItemClicked; each showDialog call replaces it.
     */
    private AlertDialog dialog;

    private CountryPicker(Builder builder) {
        canSearch = builder.canSearch;
        sortBy = builder.sortBy;
        listener = builder.listener;
    }

    public void showDialog(Activity activity) {
        // Full list kept for the search filter. The adapter gets a copy, because
        // ArrayAdapter.clear empties the list it was given and would otherwise wipe this one too.
        final List<Country> countries = new ArrayList<>();
        for (Countries c : GlobalSettings.countries) {
            countries.add(new Country(c));
        }
        if (sortBy == SORT_BY_NAME) {
            Collections.sort(countries, new Comparator<Country>() {
                @Override
                public int compare(Country c1, Country c2) {
                    // compareToIgnoreCase orders names regardless of case; Collections.sort is
                    // stable, so equal names keep their source order.
                    return c1.getName().compareToIgnoreCase(c2.getName());
                }
            });
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_country_picker, null);
        final CountryAdapter adapter = new CountryAdapter(activity, new ArrayList<>(countries));
        ((ListView) view.findViewById(R.id.country_list)).setAdapter(adapter);
        EditText search = view.findViewById(R.id.country_search);
        if (canSearch) {
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The query is trimmed and lowercased; a blank query matches every country,
                    // which restores the full list.
                    String text = s.toString().trim().toLowerCase();
                    adapter.clear();
                    for (Country c : countries) {
                        // Name and alpha-2 code match without regard to case; the dial code is
                        // matched as typed, e.g. 92 finds +92.
                        if (c.getName().toLowerCase().contains(text) || c.getCode().toLowerCase().contains(text)
                                || c.getDialCode().contains(text)) {
                            adapter.add(c);
                        }
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } else {
            // Without search, the field stays in the layout but takes no space.
            search.setVisibility(View.GONE);
        }
        dialog = new AlertDialog.Builder(activity).setTitle("Select country").setView(view).create();
        dialog.show();
    }

    @Override
    public void onItemClicked(Country country) {
        if (listener != null) {
            listener.onSelectCountry(country);
        }
        // The listener runs first, while the dialog is still showing; dismissal follows even
        // without a listener.
        dialog.dismiss();
    }

    /**
     * The resource id 0 passed to the superclass is never used, because getView inflates its own
     * row layout.
     */
    private class CountryAdapter extends ArrayAdapter<Country> {
        CountryAdapter(Context context, List<Country> countries) {
            super(context, 0, countries);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Country country = getItem(position);
            // A fresh row is inflated on each call, ignoring convertView, so each row gets its own
            // click listener bound to its country.
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_country_gal, parent, false);
            ((TextView) row.findViewById(R.id.iv_name)).setText(country.getName());
            ((TextView) row.findViewById(R.id.iv_prefix)).setText(country.getDialCode());
            ((TextView) row.findViewById(R.id.iv_code)).setText(country.getCode());
            // Picasso loads the flag URL into the row's image asynchronously; the row is returned
            // before the image arrives.
            Picasso.get().load(country.getFlag()).into((ImageView) row.findViewById(R.id.iv_photo));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(country);
                }
            });
            return row;
        }
    }

    /**
     * The context and theme the callers pass are not needed: the dialog uses the activity passed
     * to showDialog, in that activity's theme.
     */
    public static class Builder {
        private boolean canSearch;
        private int sortBy;
        private OnCountryPickerListener listener;

        public Builder with(Context context) {
            return this;
        }

        public Builder canSearch(boolean canSearch) {
            this.canSearch = canSearch;
            return this;
        }

        public Builder theme(int theme) {
            return this;
        }

        public Builder sortBy(int sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        /**
         * A null listener is allowed; a tap then only closes the dialog.
         */
        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each build creates a new picker from the builder's values at that moment.
         */
        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }
}
