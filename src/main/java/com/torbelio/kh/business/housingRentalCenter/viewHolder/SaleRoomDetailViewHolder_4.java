/*
 * Binds a detail row holding one image and sizes the image to the picture's aspect ratio. convert
 * starts two Glide loads of the same URL: one puts the image into the view, and one decodes a
 * Bitmap only to read its dimensions. A tag on the view lets the second load's callback ignore
 * results for a bean the recycled view no longer shows. A tap opens PhotoViewActivity on that
 * single URL. getNewContent separately rewrites HTML so that its images fill the width.
 */
package com.torbelio.kh.business.housingRentalCenter.viewHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torbelio.kh.R;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleDetailBean;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.util.bigphoto.PhotoViewActivity;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SaleRoomDetailViewHolder_4 implements RViewItem<SaleDetailBean> {
    private Context context;

    public SaleRoomDetailViewHolder_4(Context context) {
        this.context = context;
    }

    /**
     * Parses the HTML with Jsoup, sets width="100%" and height="auto" on every img element, and
     * returns the re-serialized document.
     */
    public String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }


    @SuppressLint("CheckResult")
    @Override
    public void convert(RViewHolder replenish, SaleDetailBean data, int position) {
        ImageView roomImg1=replenish.getView(R.id.room_img_1);
        Glide.with(context).load(data.type_4_img).into(roomImg1);
        // Captured before the asynchronous load; the callback mutates this same params object and
        // reapplies it.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) roomImg1.getLayoutParams();
        // Tags the view with the bean under its own id so the bitmap callback can tell whether the
        // view has since been rebound.
        roomImg1.setTag(R.id.room_img_1, data);
        Glide.with(context).asBitmap().load(data.type_4_img).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Reference comparison: if a recycled view now holds a different bean, the stale
                // bitmap's size is ignored.
                if (roomImg1.getTag(R.id.room_img_1) != data) {
                    return;
                }
                int width = resource.getWidth();
                int height = resource.getHeight();
                // For example, a 1080x720 bitmap gives "h,1080:720", so ConstraintLayout derives
                // the height from the width at that ratio.
                layoutParams.dimensionRatio = "h,"+width + ":" + height;
                roomImg1.setLayoutParams(layoutParams);
            }

            //必须重写的方法，在图片被回收的时候调用
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        // Clearing the listener when there is no URL keeps a recycled view from opening the
        // previous row's image.
        if(!TextUtils.isEmpty(data.type_4_img)){
            roomImg1.setOnClickListener(v -> {
                ArrayList<String> lists = new ArrayList<>();
                lists.add(data.type_4_img);
                Intent photoView = new Intent(context, PhotoViewActivity.class);
                // The viewer receives a one-element URL list and starts at index 0.
                photoView.putExtra("urls", lists);
                photoView.putExtra("pos", 0);
                context.startActivity(photoView);
            });
        } else {
            roomImg1.setOnClickListener(null);
        }
    }

    @Override
    public boolean isItemView(SaleDetailBean input, int position) {
        // Selected for beans whose viewType equals 65540.
        return input.viewType== 65540;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_sale_detail_type_4;
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
