package com.cynovio.contactoperators.util;

import android.content.Context;
import android.widget.ImageView;

import com.cynovio.contactoperators.model.MyContact;
import com.cynovio.contactoperators.model.Operators;
import com.squareup.picasso.Picasso;

/**
 * Shows a number's operator logo, or its country flag, matched the way MyContact.AddPhone does.
 */
public class UtilPhone {

    public void SetOperator(Context context, String phone, ImageView imageView) {
        MyContact match = new MyContact("");
        match.AddPhone(phone);
        if (match.phoneOps.isEmpty()) {
            return;
        }
        Operators operator = match.phoneOps.get(0).operator;
        // A bundled drawable wins over the logo URL, as in LogoAdapter.
        if (operator.getLogo_drawableID().equals("")) {
            Picasso.get().load(operator.getLogo_uRL()).into(imageView);
        } else {
            Picasso.get().load(context.getResources().getIdentifier(operator.getLogo_drawableID(), "drawable", context.getPackageName())).into(imageView);
        }
    }
}
