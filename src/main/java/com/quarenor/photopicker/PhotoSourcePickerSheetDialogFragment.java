package com.quarenor.photopicker;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenor.R;
import com.quarenor.base.dialog.NormalBottomSheet;
import com.quarenor.l18n.Sentence;

/**
 * Bottom sheet that asks where a photo comes from. A choice reaches the listener as ITEM_SELECT
 * with the source "CAMERA", "LIBRARY" or "FACEBOOK"; closing the sheet reaches it as NEGATIVE.
 */
public class PhotoSourcePickerSheetDialogFragment extends NormalBottomSheet {

    public static final String SOURCE_CAMERA = "CAMERA";
    public static final String SOURCE_LIBRARY = "LIBRARY";
    public static final String SOURCE_FACEBOOK = "FACEBOOK";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout sheet = new LinearLayout(getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.space1x);
        sheet.setPadding(0, padding, 0, padding);

        addSource(sheet, SOURCE_CAMERA, R.string.photopicker_source_camera);
        addSource(sheet, SOURCE_LIBRARY, R.string.photopicker_source_library);
        addSource(sheet, SOURCE_FACEBOOK, R.string.photopicker_source_facebook);

        return sheet;
    }

    private void addSource(LinearLayout sheet, final String source, int textResId) {
        TextView item = new TextView(getContext());
        int padding = getResources().getDimensionPixelSize(R.dimen.space2x);
        item.setPadding(padding, padding, padding, padding);
        item.setText(Sentence.get(getContext(), textResId));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears the choice before the dismissal, which it then no longer
                // hears.
                onItemAction(source);
                dismissAllowingStateLoss();
            }
        });
        sheet.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
