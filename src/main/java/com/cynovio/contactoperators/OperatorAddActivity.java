/*
 * Collects a new operator entry (name, prefixes, number length, logo text and country) from a form
 * and saves it to the Firestore collection "usersops". SelectCountry opens a picker whose callback
 * fills the country views and replaces selectedCountry. The length field's watcher combines
 * selectedCountry with the first prefix to show a sample number. SubmitOperator validates the
 * fields, copies them into a UserOperator and writes it. Until a country is picked, the sample and
 * the saved record use whatever the initial empty Country returns.
 */
package com.cynovio.contactoperators;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cynovio.contactoperators.countrypicker.Country;
import com.cynovio.contactoperators.countrypicker.CountryPicker;
import com.cynovio.contactoperators.countrypicker.OnCountryPickerListener;
import com.cynovio.contactoperators.model.UserOperator;
import com.cynovio.contactoperators.util.GlobalSettings;
import com.squareup.picasso.Picasso;

public class OperatorAddActivity extends AppCompatActivity {
    /**
     * Holds this activity so the anonymous text watcher can pass it to the GlobalSettings field
     * helpers.
     */
    Activity activity;
    EditText operator_length;
    TextView output;
    /**
     * Set to an empty Country in onCreate and replaced by the picker callback; both the live
     * sample and the submitted country code read it.
     */
    Country  selectedCountry;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator_add);
        GlobalSettings.SetBackButton(this);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        GlobalSettings.LogEvent(getClass().getSimpleName());
        activity    = this;
        selectedCountry = new Country();
        output      = findViewById(R.id.output);
        operator_length = findViewById (R.id.operator_length);
        // Only onTextChanged does work, so the sample is rebuilt on every edit of the length
        // field.
        operator_length.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {
                String actualOperator_length=operator_length.getText().toString().trim();
                // parseInt runs only after the text passes ValidateNumber.
                if(GlobalSettings.ValidateNumber(actualOperator_length)) {
                    int operatorlen = Integer.parseInt(actualOperator_length);
                    // A length of 7 or less shows nothing and leaves any earlier sample on screen.
                    if (operatorlen>7) {
                        String operatorprefix = GlobalSettings.GetText(R.id.operator_prefix, activity);
                        // Only the first of comma-separated prefixes is used, and one leading 0 is
                        // dropped, so "030,031" becomes "30".
                        if (operatorprefix.contains(",")){operatorprefix=operatorprefix.split(",")[0];}
                        if (operatorprefix.startsWith("0")){operatorprefix=operatorprefix.substring(1);}
                        // Sample digits needed after the prefix; only show the sample when they fit
                        int digits = operatorlen-operatorprefix.length()-1;
                        // The extra 1 is the "0" written before the prefix: length 11 with prefix
                        // "30" gives 11-2-1 = 8 digits, "12345678", and "0"+"30"+"12345678" is 11
                        // characters. Lengths needing more than the 19 sample digits, or fewer
                        // than none, show nothing.
                        if (digits>=0 && digits<="1234567890123456789".length()) {
                            // The national form puts "0" before the prefix; the dial-code form
                            // leaves it out and separates code, prefix and digits with spaces.
                            String quote = "Country Code: "+ selectedCountry.getDialCode()+
                                    "\nMobile Number: 0"+operatorprefix+"1234567890123456789".substring(0,digits)+
                                    "\nMobile Number with Country Code: "+ selectedCountry.getDialCode()+" "+operatorprefix+" "+"1234567890123456789".substring(0,digits);
                            output.setText(quote);
                        }

                    }
                }
            }

            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged (Editable s) {
            }
        });
    }

    /**
     * Builds a searchable country picker sorted by name; its callback fills the name, code, dial
     * code and flag views and stores the country for later reads.
     */
    public void SelectCountry (View view) {
        CountryPicker countryPicker = new CountryPicker.Builder().with(this)
                .canSearch(true)
                .theme(1)
                .sortBy(CountryPicker.SORT_BY_NAME)
                .listener(new OnCountryPickerListener() {
                    @Override
                    public void onSelectCountry(Country country) {
                        ((TextView) findViewById(R.id.countryname)).setText(country.getName());
                        ((TextView) findViewById(R.id.countrycode)).setText(country.getCode());
                        ((TextView) findViewById(R.id.countrynumb)).setText(country.getDialCode());
                        // Picasso loads the flag into the image view asynchronously.
                        Picasso.get()
                                .load(country.getFlag())
                                .into (((ImageView) findViewById(R.id.countryflag)));
                        selectedCountry = country;
                    }
                }).build();
        countryPicker.showDialog(this);
    }

    public void SubmitOperator (View view) {
        // All three fields must pass; the && stops at the first failing check, and any failure
        // shows the same toast and stops the submit.
        if(      (GlobalSettings.ValidateText    (R.id.operator_name, activity))&&
                (GlobalSettings.ValidateText    (R.id.operator_prefix, activity))&&
                (GlobalSettings.ValidateNumber  (R.id.operator_length, activity))) {
        } else {
            GlobalSettings.Toast(getString(R.string.valid_text), this);
            return;
        }
        //######### Validate the Information
        String actualOperator_length=operator_length.getText().toString().trim();
        // Reached only after ValidateNumber accepted this field. The accepted range is 7 to 20
        // inclusive, so 7 can be saved even though the watcher shows no sample for it.
        int operatorlen = Integer.parseInt(actualOperator_length);
        if ((operatorlen>=7) && (operatorlen<=20)){
        } else {
            GlobalSettings.Toast(getString(R.string.valid_text), this);
            return;
        }

        UserOperator operator = new UserOperator();
        operator.setCountycode(selectedCountry.getCode());
        // The length is stored as the trimmed text, not the parsed int.
        operator.setOplenght(actualOperator_length);
        operator.setOplogo(((TextView) findViewById(R.id.operator_logo)).getText().toString().trim());
        operator.setOpname(((TextView) findViewById(R.id.operator_name)).getText().toString().trim());
        operator.setOpprefixs(((TextView) findViewById(R.id.operator_prefix)).getText().toString().trim());
        // The document id joins country code, UUID and date with underscores. set() is called
        // without a completion listener, so the thank-you toast and finish run without waiting for
        // the write.
        FirebaseFirestore.getInstance().collection("usersops").document(operator.getCountycode()+"_"+operator.getUUID()+"_"+operator.getDated()).set(operator);
        GlobalSettings.Toast(getString(R.string.thankyou_operator), this);
        finish();
    }
}
