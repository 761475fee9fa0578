/*
 * Shows the call-log entries for one contact, taken from GlobalSettings.LogsForContact, which must
 * be set before this screen opens because onCreate reads it straight away. The contact's photo and
 * name are shown, and tapping either opens that contact through its contacts lookup URI. SetMyLogs
 * filters GlobalSettings.arrayOfMyCallLog by the contact's numbers and fills the list. A help tour
 * runs on first use, and a menu item replays it.
 */
package com.cynovio.contactoperators;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.cynovio.contactoperators.adapters.LogsAdapter;
import com.cynovio.contactoperators.model.MyCallLog;
import com.cynovio.contactoperators.model.MyContact;
import com.cynovio.contactoperators.util.GlobalSettings;

import java.util.ArrayList;

public class CallLogsActivity extends AppCompatActivity {

    ListView logList;
    MyContact myContact;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_logs);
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
        GlobalSettings.SetBackButton(this);
        GlobalSettings.LogEvent(getClass().getSimpleName());
        logList= findViewById(R.id.LogsList);
        myContact= GlobalSettings.LogsForContact ;

        ImageView img= findViewById(R.id.img_contact);
        // Only content URIs are loaded; for any other value the layout's own image stays.
        if (myContact.photoURI != null && myContact.photoURI.startsWith("content")) {
            img.setImageURI(Uri.parse(myContact.photoURI));
        }
        TextView cname= findViewById(R.id.tvName);
        cname.setText(myContact.name);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String lookupKey = myContact.LookUp;
                // CID must be a numeric string, since Long.parseLong throws otherwise.
                Uri uri = ContactsContract.Contacts.getLookupUri(Long.parseLong(myContact.CID), lookupKey);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        cname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String lookupKey = myContact.LookUp;
                Uri uri = ContactsContract.Contacts.getLookupUri(Long.parseLong(myContact.CID), lookupKey);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        // Must run before ShowHelp, which reads the adapter's count.
        SetMyLogs(GlobalSettings.LogsForContact);
        // The flag key is per activity class name, and an unset key reads as "0", so the tour runs
        // while no other value has been stored.
        if(GlobalSettings.gs(this,"FirstRunHelp_"+getLocalClassName(),"0").equalsIgnoreCase("0")){
            ShowHelp();
        }
    }

    private void ShowHelp() {
        // With at least one log, the tour also points at a phone number view. With none, it only
        // covers the contact image.
        if(logList.getAdapter().getCount()>0) {
            GlobalSettings.ShowHelp(this,
                    new Integer[]{R.string.title_activity_call_logs},
                    new Integer[]{R.string.img_contact, R.string.p1},
                    new Integer[]{R.id.img_contact, R.id.phoneNum}
            ).start();
        }
        else{
            GlobalSettings.ShowHelp(this,
                    new Integer[]{R.string.title_activity_call_logs},
                    new Integer[]{R.string.img_contact},
                    new Integer[]{R.id.img_contact}
            ).start();
        }
    }

    /**
     * A log matches when its number equals one of the contact's numbers after spaces are removed,
     * ignoring case. For example, "+1 555 0100" matches a log of "+15550100", but dashes are not
     * removed. If the contact lists the same number twice, each matching log is added twice.
     */
    private void SetMyLogs(MyContact mycon) {
        ArrayList<MyCallLog> mylogs =new ArrayList<>();

        for (String s : mycon.phones) {
            String pp=s.replace(" ","");
            for (MyCallLog log:GlobalSettings.arrayOfMyCallLog) {
                if(pp.equalsIgnoreCase(log.getNum().replace(" ",""))) {
                    mylogs.add(log);
                }
            }
        }
        LogsAdapter lAdp= new LogsAdapter(this,R.layout.log_layout,mylogs);
        logList.setAdapter(lAdp);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(getString(R.string.show_help));
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ShowHelp();
                // Returning false lets normal menu-item handling go on after the tour starts.
                return false;
            }
        });
        return true;
    }
}
