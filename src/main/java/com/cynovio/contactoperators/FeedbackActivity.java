/*
 * Collects a feedback form and stores it in Firestore through SubmitFeedback, a click handler that
 * receives the pressed View. When validation fails, a toast is shown and the screen stays open.
 * Otherwise the Feedback is written, a thank-you toast is shown and the activity finishes.
 */
package com.cynovio.contactoperators;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.firestore.FirebaseFirestore;
import com.cynovio.contactoperators.model.Feedback;
import com.cynovio.contactoperators.util.GlobalSettings;

/**
 * Feedback form. On submit it writes a Feedback to the Firestore "feedback" collection.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        GlobalSettings.SetBackButton(this);
        GlobalSettings.LogEvent(getClass().getSimpleName());
    }

    public void SubmitFeedback(View view) {
        // Name and text are required; e-mail and phone may stay empty.
        if (!GlobalSettings.ValidateText(R.id.feedback_name, this) || !GlobalSettings.ValidateText(R.id.feedback_text, this)) {
            GlobalSettings.Toast(getString(R.string.valid_text), this);
            return;
        }
        Feedback feedback = new Feedback(GlobalSettings.GetText(R.id.feedback_name, this),
                GlobalSettings.GetText(R.id.feedback_email, this),
                GlobalSettings.GetText(R.id.feedback_phone, this),
                GlobalSettings.GetText(R.id.feedback_text, this));
        // The document id joins the UDID and the date with an underscore, so the same pair would
        // overwrite an earlier document. set is not awaited: the toast and finish happen whether
        // or not the write succeeds.
        FirebaseFirestore.getInstance().collection("feedback").document(feedback.getUDID() + "_" + feedback.getDated()).set(feedback);
        GlobalSettings.Toast(getString(R.string.thankyou_feedback), this);
        finish();
    }
}
