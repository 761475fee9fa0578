/*
 * Builds one ListView row per contact: photo, name, up to five phone slots and a call-log button.
 * Each slot shows the number, an operator name and logo when the contact has operator data, and
 * call and SMS actions wired through GlobalSettings. The photo opens the contact in the system
 * contacts viewer, the operator logo opens ListDialog, and the call-log button hands the contact
 * to CallLogsActivity through a static field. Operator logos come from a bundled drawable, a logo
 * URL, or UtilPhone resolving from the number.
 */
package com.cynovio.contactoperators.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynovio.contactoperators.CallLogsActivity;
import com.cynovio.contactoperators.ListDialog;
import com.cynovio.contactoperators.R;
import com.cynovio.contactoperators.model.MyCallLog;
import com.cynovio.contactoperators.model.MyContact;
import com.cynovio.contactoperators.util.GlobalSettings;
import com.cynovio.contactoperators.util.UtilPhone;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends ArrayAdapter<MyContact> {
    private Context context;
    /**
     * Row layout to inflate; the two-argument constructor uses item_contact_list.
     */
    private int layout_id;

    public ContactsAdapter (Context context, ArrayList<MyContact> myContacts, int layout_id) {
        super(context, 0, myContacts);
        this.context = context;
        this.layout_id = layout_id;
    }

    public ContactsAdapter (Context context, ArrayList<MyContact> myContacts) {
        super(context, 0, myContacts);
        this.context = context;
        this.layout_id = R.layout.item_contact_list;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        final MyContact myContact = getItem(position);
        // Each call inflates a new row and does not reuse convertView, so nothing from a
        // previously shown contact carries over.
        View rowView = LayoutInflater.from(getContext()).inflate(layout_id, parent, false);
        ImageView imageView= rowView.findViewById(R.id.img_contact);
        // Only content URIs are applied; any other photo value leaves the layout's default image.
        if ((myContact.photoURI!=null) && (myContact.photoURI).startsWith("content")) {
            imageView.setImageURI(Uri.parse(myContact.photoURI));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                final String lookUpKey = myContact.LookUp;
                // CID is parsed as a long, so a non-numeric id throws when the photo is tapped.
                // The lookup URI joins that id with the lookup key and is opened with ACTION_VIEW.
                final Uri uri = ContactsContract.Contacts.getLookupUri(Long.parseLong(myContact.CID), lookUpKey);
                intent.setData(uri);
                context.startActivity(intent);
            }
        });
        ((TextView)rowView.findViewById(R.id.tvName)).setText(myContact.name);
        // The layout has five phone slots, so numbers past the fifth are not shown; slot indexes
        // are 1-based.
        int phoneCount=myContact.phones.size();
        if (phoneCount>=1) {SetMyContact(rowView, myContact,1,R.id.l1,R.id.tvPhone1,R.id.img_op1,R.id.p1,R.id.s1,R.id.tvPhone11);}
        if (phoneCount>=2) {SetMyContact(rowView, myContact,2,R.id.l2,R.id.tvPhone2,R.id.img_op2,R.id.p2,R.id.s2,R.id.tvPhone22);}
        if (phoneCount>=3) {SetMyContact(rowView, myContact,3,R.id.l3,R.id.tvPhone3,R.id.img_op3,R.id.p3,R.id.s3,R.id.tvPhone33);}
        if (phoneCount>=4) {SetMyContact(rowView, myContact,4,R.id.l4,R.id.tvPhone4,R.id.img_op4,R.id.p4,R.id.s4,R.id.tvPhone44);}
        if (phoneCount>=5) {SetMyContact(rowView, myContact,5,R.id.l5,R.id.tvPhone5,R.id.img_op5,R.id.p5,R.id.s5,R.id.tvPhone55);}
        // Without call-log permission the button is hidden. With it, the contact travels through
        // GlobalSettings.LogsForContact rather than the Intent, so it is stored before the
        // activity starts.
        if (GlobalSettings.ReadCallLogPermission) {
            rowView.findViewById(R.id.ivCallLogs).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlobalSettings.LogsForContact=myContact;
                    Intent intent = new Intent(context, CallLogsActivity.class);
                    context.startActivity(intent);
                }
            });
        } else {
            (rowView.findViewById(R.id.ivCallLogs)).setVisibility(View.GONE);
        }
        return rowView;
    }

    /**
     * Strips spaces from each contact number and each call-log number and compares them ignoring
     * case; every match appends one line of date, duration and call type.
     */
    private void SetMyLogs (MyContact myContact, TextView textView) {
        StringBuffer stringBuffer=new StringBuffer();
        for (String p : myContact.phones) {
            p=p.replace(" ","");
            for (MyCallLog call : GlobalSettings.arrayOfMyCallLog) {
                String c=call.getNum();
                c=c.replace(" ","");
                if (p.equalsIgnoreCase(c)) {
                    stringBuffer.append(call.getDated()+" "+call.getDuration()+" "+call.getCallType()+"\n");
                }
            }
        }
        textView.setText(stringBuffer.toString());
    }

    /**
     * ind is 1-based and indexes both phones and phoneOps. Operator name and logo are set only
     * when phoneOps is non-empty. Any exception there, such as phoneOps being shorter than phones,
     * is swallowed, leaving name and logo unset while the call and SMS actions below are still
     * wired.
     */
    private void SetMyContact (View rowView, MyContact myContact, int ind, int layoutId,  int tvPhoneId, int ivOperatorId, int callActionId, int smsActionId, int operatorNameId) {
        rowView.findViewById(layoutId).setVisibility(View.VISIBLE);
        TextView textView =rowView.findViewById(tvPhoneId);
        textView.setText(myContact.phones.get(ind-1));
        if (myContact.phoneOps.size()>0) {
            try {
                ((TextView)rowView.findViewById(operatorNameId)).setText(myContact.phoneOps.get(ind-1).operator.getName());
                // A stored operator supplies its bundled logo, else its logo URL. Otherwise
                // UtilPhone resolves the logo from the number itself.
                if (myContact.phoneOps.get(ind-1).IsPresent) {
                    int logoId = context.getResources().getIdentifier(myContact.phoneOps.get(ind-1).operator.getLogo_drawableID(), "drawable", context.getPackageName());
                    (logoId > 0 ? Picasso.get().load(logoId) : Picasso.get().load(myContact.phoneOps.get(ind-1).operator.getLogo_uRL()))
                            .into((ImageView) rowView.findViewById(ivOperatorId));
                } else {
                    new UtilPhone().SetOperator(context, myContact.phones.get(ind-1), rowView.findViewById(ivOperatorId));
                }
                // The logo tap starts ListDialog with no extras.
                rowView.findViewById(ivOperatorId).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        Intent intent = new Intent(context, ListDialog.class);
                        context.startActivity(intent);
                    }
                });
            } catch (Exception ignored) {}
        }
        // Call and SMS actions are wired whether or not operator data was found.
        GlobalSettings.CallThisPhone(context, textView, rowView.findViewById(layoutId), rowView.findViewById(callActionId));
        GlobalSettings.SMSThisPhone (context, textView, rowView.findViewById(smsActionId));
    }

    /**
     * Takes the numbers as a separate list; a stored operator here always loads its logo from the
     * URL, with no bundled-drawable lookup.
     */
    private void SetMyContact (View rowView, List<String> phones, int ind, int layoutId,  int tvPhoneId, int ivOperatorId, int callActionId, int smsActionId, final MyContact myContact) {
        rowView.findViewById(layoutId).setVisibility(View.VISIBLE);
        TextView textView =rowView.findViewById(tvPhoneId);
        textView.setText(phones.get(ind-1));
        if (myContact.phoneOps.size()>0) {
            try {
                if (myContact.phoneOps.get(ind-1).IsPresent) {
                    Picasso.get()
                            .load(myContact.phoneOps.get(ind-1).operator.getLogo_uRL())
                            .into((ImageView) rowView.findViewById(ivOperatorId));
                } else {
                    new UtilPhone().SetOperator(context, phones.get(ind-1), rowView.findViewById(ivOperatorId));
                }
                rowView.findViewById(ivOperatorId).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ListDialog.class);
                        context.startActivity(intent);

                    }
                });
            } catch (Exception ignored) {
            }
        }
        GlobalSettings.CallThisPhone(context, textView, rowView.findViewById(layoutId), rowView.findViewById(callActionId));
        GlobalSettings.SMSThisPhone (context, textView, rowView.findViewById(smsActionId));
    }

    /**
     * Always resolves the operator logo through UtilPhone from the number, ignoring any stored
     * operator data.
     */
    private void SetMyContact (View rowView, List<String> phones, int ind, int layoutId,  int tvPhoneId, int ivOperatorId, int callActionId, int smsActionId) {
        rowView.findViewById(layoutId).setVisibility(View.VISIBLE);
        TextView textView =rowView.findViewById(tvPhoneId);
        textView.setText(phones.get(ind-1));
        //and now get logo phone
        new UtilPhone().SetOperator(context, phones.get(ind-1), rowView.findViewById(ivOperatorId));
        GlobalSettings.CallThisPhone(context, textView, rowView.findViewById(layoutId), rowView.findViewById(callActionId));
        GlobalSettings.SMSThisPhone (context, textView, rowView.findViewById(smsActionId));
    }

}
