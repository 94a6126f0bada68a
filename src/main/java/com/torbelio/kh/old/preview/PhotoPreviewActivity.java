/*
 * Shows one photo from the passed list full screen with its "n/total" position, loads it through
 * Glide, and closes on a tap.
 */
package com.torbelio.kh.old.preview;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.ui.activity.BaseActivity;

import java.util.ArrayList;

/**
 * Full-screen preview of the photos a PhotoPreviewIntent carries ("extra_photos"), opened at
 * "extra_current_item". A tap on the photo closes it.
 */
public class PhotoPreviewActivity extends BaseActivity {

    private ArrayList<String> paths;
    private int current;
    private ImageView photo;
    private TextView index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        paths = getIntent().getStringArrayListExtra("extra_photos");
        current = getIntent().getIntExtra("extra_current_item", 0);
        photo = findViewById(R.id.photo_img);
        index = findViewById(R.id.photo_index);
        // With no paths there is nothing to show, so the screen closes before any listener or load
        // is set up; return stops onCreate here.
        if (paths == null || paths.isEmpty()) {
            finish();
            return;
        }
        // An out-of-range start index falls back to the first photo, e.g. index 5 with three paths
        // shows 1/3.
        if (current < 0 || current >= paths.size()) {
            current = 0;
        }
        photo.setOnClickListener(v -> finish());
        index.setText((current + 1) + "/" + paths.size());
        // The placeholder stays until Glide finishes loading, and Glide ties the request to this
        // activity's lifecycle.
        Glide.with(this).load(paths.get(current)).placeholder(R.mipmap.onetoone).into(photo);
    }
}
