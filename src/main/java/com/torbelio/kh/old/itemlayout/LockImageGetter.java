/*
 * Supplies images for HTML text shown in a TextView. getDrawable returns an empty
 * LevelListDrawable at once while Glide fetches the url as a bitmap in the background. When the
 * bitmap arrives it becomes level 1 with 300x200 dp bounds, and the text is set again so the
 * TextView lays out with the image.
 */
package com.torbelio.kh.old.itemlayout;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torbelio.kh.business.homeOther.activity.EverythingDetailsActivity;
import com.torbelio.kh.old.util.DisplayUtil;

public class LockImageGetter implements Html.ImageGetter {
    EverythingDetailsActivity activity;
    TextView textView;
    public LockImageGetter(EverythingDetailsActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String url) {
        // Html asks for a Drawable synchronously, so this container is returned empty and filled
        // later by the Glide callback.
        LevelListDrawable levelListDrawable = new LevelListDrawable();
        // The bitmap is decoded at 300x200 pixels, but the bounds set later use 300x200 dp, so the
        // image is scaled on dense screens.
        Glide.with(activity)
                .asBitmap()
                .load(url)
                .override(300,200)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource == null) return;
                        // 根据bitmap对象创建BitmapDrawable对象
                        Drawable drawable = new BitmapDrawable(resource);
                        // 添加drawable到LevelListDrawable中
                        levelListDrawable.addLevel(1, 1, drawable);
                        // 设置图片的边界
                        levelListDrawable.setBounds(0, 0,
                                DisplayUtil.dp2px(activity,300), DisplayUtil.dp2px(activity,200));
                        // 切换到已加载图片所在的层级
                        levelListDrawable.setLevel(1);
                        // 重新加载TextView
                        textView.invalidate();
                        // 设置内容，这句代码会重新加载图片
                        textView.setText(textView.getText());
                    }
                });

        return levelListDrawable;
    }
}
