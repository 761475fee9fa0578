/*
 * Binds Operators to grid cells showing "country - operator" text and a logo. The logo comes from
 * a bundled drawable named by the operator's drawable id, or from its logo URL when that id is
 * empty or matches no drawable. The gallery screen creates a new adapter for each filtered list
 * rather than changing this one's list.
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
import com.cynovio.contactoperators.model.Operators;
import com.cynovio.contactoperators.util.GlobalSettings;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LogoAdapter extends RecyclerView.Adapter<LogoAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference; the gallery passes either the shared full list or a freshly built
     * filtered list.
     */
    private List<Operators> operators;

    public LogoAdapter (Context context, List<Operators> operators) {this.context = context; this.operators = operators;}

    @Override
    public LogoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View photo = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent,false);
        return new ViewHolder(photo);
    }

    @Override
    public void onBindViewHolder (LogoAdapter.ViewHolder holder, final int position) {
        final Operators c = this.operators.get(position);
        try {
            // A country named X and an operator named Y give the label "X - Y".
            holder.operatorNameText.setText(String.format("%s - %s", c.getCountry().getName(), c.getName()));
            // An empty drawable id skips the resource lookup; a null id throws here and is caught
            // below, leaving the logo unset.
            if (c.getLogo_drawableID().equalsIgnoreCase("")) {
                Picasso.get()
                        .load(c.getLogo_uRL())
                        .into(holder.logoImageView);
            } else {
                // getIdentifier returns 0 when no drawable has that name; the logo URL is used then.
                int id = context.getResources().getIdentifier(c.getLogo_drawableID(), "drawable", context.getPackageName());
                (id > 0 ? Picasso.get().load(id) : Picasso.get().load(c.getLogo_uRL()))
                        .into(holder.logoImageView);
            }
        } catch (Exception e) {
            // Failures are logged through GlobalSettings and the row keeps whatever was already
            // set.
            GlobalSettings.Log(e);
        }
    }

    @Override
    public int getItemCount() {
        return operators.size();
    }

    /**
     * Holds the logo and label views found once when the cell is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoImageView;
        private TextView  operatorNameText;

        ViewHolder(View itemView) {
            super(itemView);
            logoImageView = itemView.findViewById(R.id.iv_photo);
            operatorNameText = itemView.findViewById(R.id.iv_name);
        }
    }
}
