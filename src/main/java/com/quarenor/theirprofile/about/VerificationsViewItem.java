package com.quarenor.theirprofile.about;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenor.R;

/**
 * One verified service of a profile, shown as a green check and the service's name.
 */
public class VerificationsViewItem extends LinearLayout {

    private final TextView name;

    public VerificationsViewItem(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.ic_verified_16);
        icon.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_IN);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        name = new TextView(context);
        int margin = context.getResources().getDimensionPixelSize(R.dimen.space1x);
        name.setPadding(margin, 0, 0, 0);
        addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the service key with a capital first letter, e.g. "facebook" as "Facebook".
     */
    public void bind(String service) {
        if (service == null || service.isEmpty()) {
            name.setText("");
        } else {
            name.setText(service.substring(0, 1).toUpperCase() + service.substring(1));
        }
    }
}
