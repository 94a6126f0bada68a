/*
 * Builds its layout in code: a black FrameLayout holding a ViewPager of pictures and a "n/total"
 * counter near the bottom. The adapter creates one ImageView per page, loads its address with
 * Glide, and removes the view when the pager drops the page. The page listener updates the
 * counter, and the counter is also set directly once for the opening page.
 */
package com.torbelio.kh.old.util.bigphoto;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures to page through: extra "urls" (a Serializable list of picture addresses)
 * and "pos" (the one to show first). A tap on a picture closes the screen.
 */
public class PhotoViewActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra("urls");
        // A missing or non-list extra gives an empty list, so the pager shows nothing and the
        // counter stays blank.
        final List<String> urls = extra instanceof List ? (List<String>) extra : new ArrayList<>();
        int pos = getIntent().getIntExtra("pos", 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // Gives the pager an id of its own, which view state saving relies on.
        pager.setId(View.generateViewId());
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 30 dp converted to pixels, for example 90 px on a screen with density 3.
        lp.bottomMargin = (int) (30 * getResources().getDisplayMetrics().density);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(indicator, lp);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // A page is identified by the ImageView that instantiateItem returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoViewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Tapping any picture closes the viewer.
                imageView.setOnClickListener(v -> finish());
                Glide.with(PhotoViewActivity.this).load(urls.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        if (!urls.isEmpty()) {
            // Clamps pos into the list: pos 7 with 5 urls opens the last picture, shown as 5/5,
            // and a negative pos opens the first.
            int start = Math.max(0, Math.min(pos, urls.size() - 1));
            pager.setCurrentItem(start);
            indicator.setText((start + 1) + "/" + urls.size());
        }
    }
}
