/*
 * Shows DialogHelper entries as rows with a name and a flag image. Rows are reused through
 * convertView, with a ViewHolder stored as the view tag. Each image is first looked up as a
 * bundled drawable by name and otherwise loaded by Picasso from the same string.
 */
package com.cynovio.contactoperators.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynovio.contactoperators.DialogHelper;
import com.cynovio.contactoperators.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ListDialogAdapter extends ArrayAdapter<DialogHelper> {
    private final Activity context;
    private final List<DialogHelper> list;

    public ListDialogAdapter (Activity context, List<DialogHelper> list) {
        super(context, R.layout.layout_dialog, list);
        this.context = context;
        this.list = list;
    }

    static class ViewHolder {
        protected TextView name;
        protected ImageView flag;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no convertView to reuse; the holder goes into
        // the view's tag so later binds skip findViewById.
        View view = null;
        if (convertView == null) {
            final LayoutInflater inflater = context.getLayoutInflater();
            // Inflating with a null root means the layout's root layout parameters are not
            // applied.
            view = inflater.inflate(R.layout.layout_dialog, null);
            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.name = view.findViewById(R.id.name);
            viewHolder.flag = view.findViewById(R.id.flag);
            view.setTag(viewHolder);
        } else {
            view = convertView;
        }
        final ViewHolder holder = (ViewHolder) view.getTag();
        
        holder.name .setText(    list.get(position).getName());
        // getDraw_url serves as both a drawable name and a load path: getIdentifier returns 0 when
        // no drawable has that name, and the same string is then passed to Picasso.
        int idc = context.getResources ().getIdentifier(list.get(position).getDraw_url(), "drawable", context.getPackageName());
        if (idc > 0) {
            Picasso.get()
                    .load(idc)
                    .into(holder.flag);
        } else {
            Picasso.get()
                    .load(list.get(position).getDraw_url())
                    .into(holder.flag);
        }
        return view;
    }
}
