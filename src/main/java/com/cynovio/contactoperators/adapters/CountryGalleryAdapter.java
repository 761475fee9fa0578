/*
 * Displays a list of Countries as RecyclerView rows, each with name, phone code, alpha code and a
 * flag loaded from the country's logo URL. Views are looked up once per holder and refilled on
 * every bind.
 */
package com.cynovio.contactoperators.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynovio.contactoperators.R;
import com.cynovio.contactoperators.model.Countries;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CountryGalleryAdapter extends RecyclerView.Adapter<CountryGalleryAdapter.ViewHolder> {
    Context context;
    /**
     * Kept by reference; a caller that changes this list must notify the adapter for the rows to
     * update.
     */
    List<Countries> countries;

    public CountryGalleryAdapter (Context context, List<Countries> countries) {
        this.context = context; this.countries = countries;
    }

    @Override
    public CountryGalleryAdapter.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        View photo = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_gal, parent,false);
        return new ViewHolder(photo);
    }

    @Override
    public void onBindViewHolder (CountryGalleryAdapter.ViewHolder holder, final int position) {
        final Countries c = this.countries.get(position);
        // Any exception skips the rest of this bind, so a recycled row can keep the previous
        // country's values in views not yet set.
        try {
            holder.countryNameText.setText(c.getName());
            holder.countryPrefix.setText(c.getCodephone());
            holder.countryCode.setText(c.getCodealpha());
            // Picasso loads the flag asynchronously into the holder's image view.
            Picasso.get()
                    .load(c.getLogo_URLFS())
                    .into(holder.countryFlagImageView);
        } catch (Exception ignored) {}
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    /**
     * Caches the four row views so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView countryFlagImageView;
        private TextView  countryNameText;
        private TextView  countryPrefix;
        private TextView  countryCode;

        ViewHolder(View itemView) {
            super(itemView);
            countryFlagImageView = itemView.findViewById(R.id.iv_photo);
            countryNameText = itemView.findViewById(R.id.iv_name);
            countryPrefix = itemView.findViewById(R.id.iv_prefix);
            countryCode = itemView.findViewById(R.id.iv_code);
        }
    }
}
