/*
 * Binds a list of MyCallLog entries to list rows, filling in the number, duration and date text
 * and an icon chosen by call type. Tapping the number or anywhere on the row opens the dialer with
 * the shown number filled in. The list given to the constructor is held as is and backs getCount
 * and getItem, so both follow that list as it stands.
 */
package com.cynovio.contactoperators.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.contactoperators.R;
import com.cynovio.contactoperators.model.MyCallLog;

import java.util.List;

public class LogsAdapter extends ArrayAdapter<MyCallLog> {
    List<MyCallLog> logs;
    Context context;
    int resource;
    /**
     * The same list object goes to the superclass and to the field, so both see the same entries.
     */
    public LogsAdapter(Context context, int resource,List<MyCallLog> logs){
        super(context,resource,logs);
        this.logs=logs;
        this.context=context;
        this.resource=resource;

    }
    @NonNull
    @Override
    public Context getContext() {
        return context;
    }
    @Override
    public int getCount() {
        return logs.size();
    }

    @Nullable
    @Override
    public MyCallLog getItem(int position) {
        return logs.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // A fresh row is inflated from the constructor's layout resource on each call, and
            // that layout must contain the four ids looked up below.
            convertView = inflater.inflate(this.resource, parent, false);
        TextView phone=convertView.findViewById(R.id.phoneNum);
        TextView duration=convertView.findViewById(R.id.callDuration);
        TextView date=convertView.findViewById(R.id.callDate);
        ImageView image=convertView.findViewById(R.id.callImage);

        MyCallLog log=getItem(position);
        date.setText(log.getDateFormatted());
        phone.setText(log.getNumFormatted());
        duration.setText(log.getTotalDuration());



        // The type is matched against the CallLog.Calls constants; any other value, such as a
        // rejected call's type, gets the cancelled icon.
        switch (log.getType()){
            case CallLog.Calls.OUTGOING_TYPE:
                image.setImageResource(R.drawable.ic_call_made_black_24dp);
                break;
            case CallLog.Calls.INCOMING_TYPE:
                image.setImageResource(R.drawable.ic_call_received_black_24dp);
                break;
            case CallLog.Calls.MISSED_TYPE:
                image.setImageResource(R.drawable.ic_call_missed_black_24dp);
                break;
            default:
                image.setImageResource(R.drawable.ic_call_cancelled_black_24dp);
                break;

        }
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read back from the TextView, so the dialer gets the formatted text
                // as shown; ACTION_DIAL only opens the dialer and places no call.
                Uri uri=Uri.parse("tel:"+phone.getText().toString());
                Intent intent=new Intent(Intent.ACTION_DIAL,uri);
                context.startActivity(intent);
            }
        });
        // The whole row repeats the number's action, so a tap outside the number text also opens
        // the dialer.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri=Uri.parse("tel:"+phone.getText().toString());
                Intent intent=new Intent(Intent.ACTION_DIAL,uri);
                context.startActivity(intent);
            }
        });

        return convertView;
    }
}
