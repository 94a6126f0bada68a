/*
 * Shows one picture-grid row (MainUIBean with TYPE 3) and manages that row's photo list,
 * uiBean.mPirctureList. convert stores the bean and builds a four-column nested grid adapter over
 * the list. Taps on the grid open a camera/album bottom dialog, a full-screen preview, or delete a
 * photo. Camera and album results come back through onActivityResult, which adds photos at the
 * front of the list and drops the add tile once the list reaches ten entries. Every method here
 * except the constructor uses uiBean or adapter, so convert must have run first.
 */
package com.torbelio.kh.old.itemlayout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.fixThing.ReportNewAddActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.GridPictureBean;
import com.torbelio.kh.old.bean.ui.MainUIBean;
import com.torbelio.kh.old.util.TakePhotoPictureTwo;
import com.torbelio.kh.old.util.bigphoto.PhotoViewActivity;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PictureCommenItem implements RViewItem<MainUIBean>, ItemListener<GridPictureBean> {
   private ReportNewAddActivity mReportNewAddActivity;
     TakePhotoPictureTwo takePhotoPicture;

   /**
    * Mode flag from the constructor; when it is 1, convert also registers the GridPictureItem2
    * style on the grid adapter.
    */
   public  int onClick;
    public static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Cap on list entries, add tile included; the album picker is asked for MAX_SIZE minus the
     * current list size.
     */
    public static final int MAX_SIZE = 10;
   /**
    * Replaced on every convert; the result handlers and deletePirture refresh whichever adapter
    * was built last.
    */
   BaseRvAdapter<GridPictureBean> adapter;
   public static final int GET_IMAGE_BY_CAMERA_U = 5001;//拍照返回



   public PictureCommenItem(ReportNewAddActivity reportNewAddActivity, int ft) {
      mReportNewAddActivity = reportNewAddActivity;
      onClick=ft;
      takePhotoPicture = new TakePhotoPictureTwo(reportNewAddActivity, reportNewAddActivity);
   }

   @Override
   public boolean openClick() {
      return false;
   }



   /**
    * Set by convert; every list edit in this class goes through it, so calling another method
    * before convert throws a NullPointerException.
    */
   MainUIBean uiBean;

   /**
    * A list of exactly 9 entries is taken as full, with the add tile already dropped by delete, so
    * a TYPE 1 add tile is appended before the removal. Example: with 9 photos, deleting position 2
    * appends the tile (10 entries) and then removes the photo, leaving 8 photos and the tile.
    * Appending at the end keeps position pointing at the same photo. The indexOf check skips the
    * append if an equal entry is already present.
    */
   private void deletePirture(int position) {
      GridPictureBean add = null;
      if (uiBean.mPirctureList.size() == 9) {
         add = new GridPictureBean("", 1);
      }
      if (add != null&&uiBean.mPirctureList.indexOf(add)==-1) {
         uiBean.mPirctureList.add(add);
      }
      uiBean.mPirctureList.remove(position);
      adapter.notifyDataSetChanged();
   }

   /**
    * Removes every TYPE 1 entry once the list holds 10 or more. Example: 8 photos plus the tile (9
    * entries), plus one new photo, gives 10, so the tile goes and 9 photos remain. The explicit
    * iterator lets entries be removed while looping without a ConcurrentModificationException.
    */
   public void delete() {
      if ( uiBean.mPirctureList.size() >= 10) {
         for (Iterator<GridPictureBean> iterator = uiBean.mPirctureList.iterator(); iterator.hasNext(); ) {
            GridPictureBean next = iterator.next();
            if (next.TYPE == 1) iterator.remove();
         }
      }
   }

   /**
    * Reused for each camera result; cleared first so earlier shots are not compressed again.
    */
   ArrayList<TImage> imageList = new ArrayList<>();

   /**
    * 获取返回图片
    */
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      switch (requestCode) {
         case REQUEST_CODE_CHOOSE:
            // This branch checks only for null data, not resultCode; a null intent adds nothing.
            if (data!=null) {
               List<String> selected = Matisse.obtainPathResult(data);
               for (String s : selected) {
                  GridPictureBean imageItem = new GridPictureBean(s, 2);
                  // Inserting each path at index 0 reverses the selection order: picking a then b
                  // leaves b, a ahead of the older photos.
                  uiBean.mPirctureList.add(0, imageItem);
               }
               // Trimming before the refresh keeps the grid from ever drawing the add tile past
               // the cap.
               delete();
               adapter.notifyDataSetChanged();
            }
            break;
         case GET_IMAGE_BY_CAMERA_U:
            imageList.clear();
            // No captured file, or a cancelled shot, means nothing is added and the adapter is not refreshed.
            if (takePhotoPicture.file == null || resultCode != Activity.RESULT_OK) return;
            TImage image = TImage.of(takePhotoPicture.file.getAbsolutePath(), TImage.FromType.CAMERA);
            imageList.add(image);
            // The list changes only inside the listener callbacks, once compression reports a
            // result.
            CompressImageImpl.of(mReportNewAddActivity, compressConfig, imageList, new CompressImage.CompressListener() {
               @Override
               public void onCompressSuccess(ArrayList<TImage> images) {

                  for (TImage item : images) {
                     GridPictureBean bean = new GridPictureBean(item.getCompressPath(), 2);
                     uiBean.mPirctureList.add(0, bean);
                  }
                  delete();
                  adapter.notifyDataSetChanged();
               }
               // On failure the original, uncompressed file is added instead.
               @Override
               public void onCompressFailed(ArrayList<TImage> images, String msg) {
                  for (TImage item : images) {
                     GridPictureBean bean = new GridPictureBean(item.getOriginalPath(), 2);
                     uiBean.mPirctureList.add(0, bean);
                  }
                  delete();
                  adapter.notifyDataSetChanged();
               }
            }).compress();
            break;
      }
   }

   /**
    * Builds a bottom sheet from R.layout.set_head with camera, album and cancel actions, and hides
    * that layout's mTextView and mView.
    */
   public void showMenue() {
      final Dialog dialog = new Dialog(mReportNewAddActivity, R.style.headstyle);
      View view = LayoutInflater.from(mReportNewAddActivity).inflate(R.layout.set_head, null);
      TextView tv_paizhao, tv_xiangce, tv_dis_head;
      TextView mTextView;
      View mView;
      tv_paizhao = view.findViewById(R.id.tv_paizhao);
      tv_xiangce = view.findViewById(R.id.tv_xiangce);
      tv_dis_head = view.findViewById(R.id.tv_dis_head);
      mTextView=view.findViewById(R.id.mTextView);
      mView=view.findViewById(R.id.mView);
      mTextView.setVisibility(View.GONE);
      mView.setVisibility(View.GONE);
      dialog.setContentView(view);
      tv_paizhao.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The camera request code routes the result to the GET_IMAGE_BY_CAMERA_U branch of
            // onActivityResult.
            takePhotoPicture.openCarmeraTakePicture(GET_IMAGE_BY_CAMERA_U,"com.torbelio.kh.FileProvider");
            dialog.dismiss();
         }
      });
      tv_xiangce.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Example: 4 entries (3 photos plus the tile) lets the picker return at most 6.
            takePhotoPicture.openAlbumChoosePicture(MAX_SIZE-uiBean.mPirctureList.size(),REQUEST_CODE_CHOOSE);
            dialog.dismiss();
         }
      });
      tv_dis_head.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            dialog.dismiss();
         }
      });

      // Places the window at the bottom, 20 px up, 80 px narrower than the screen, and 90% opaque.
      Window dialogWindow = dialog.getWindow();
      dialogWindow.setGravity(Gravity.BOTTOM);
      dialogWindow.setWindowAnimations(R.style.dialogstyle);
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      lp.x = 0;
      lp.y = 20;
      lp.width = mReportNewAddActivity.getResources().getDisplayMetrics().widthPixels - 80;
      // UNSPECIFIED specs make the height below the content's natural height.
      view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
      lp.height = view.getMeasuredHeight();
      lp.alpha = 0.9f;
      dialogWindow.setAttributes(lp);
      dialog.show();
   }
   public void upLoadImagePicture(List<String> mFiles) {
      takePhotoPicture.commitReport(mFiles,1);
   }





   @Override
   public void convert(RViewHolder holder, MainUIBean bean, int position) {
      // A fresh adapter is built on each bind, so the fields always point at the row that was
      // bound last.
      this.uiBean = bean;
      RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
      TextView mTextView = holder.getView(R.id.tv_label);

      adapter = new BaseRvAdapter<>(uiBean.mPirctureList, mReportNewAddActivity);
      adapter.setmOnItemClickListener(this);
      mTextView.setText(uiBean.itemPicName);

      GridPictureItem1 gridPictureItem = new GridPictureItem1(uiBean.mPirctureList, 10);
      adapter.addItemStyles(gridPictureItem);
      // The GridPictureItem1 style is always registered; the second style only in mode 1.
      if(onClick==1){
         GridPictureItem2 gridPictureItem2 = new GridPictureItem2(mReportNewAddActivity,uiBean.TYPEREMARK);
         adapter.addItemStyles(gridPictureItem2);
      }

      GridLayoutManager layoutManager = new GridLayoutManager(mReportNewAddActivity, 4);
      mRecyclerView.setLayoutManager(layoutManager);
      mRecyclerView.setAdapter(adapter);

   }

   @Override
   public boolean isItemView(MainUIBean onienBean, int position) {
      return 3 == onienBean.TYPE;
   }


   @Override
   public int getItemLayout() {
      return R.layout.addcheckrecorditem2;
   }

   /**
    * A TYPE 1 add tile opens the source dialog. A TYPE 2 photo opens the preview when its
    * TYPEREMARK is 1, and is deleted otherwise.
    */
   @Override
   public void onItemClick(View view, GridPictureBean onMeRIBean, int position) {
      if (onMeRIBean.TYPE == 1) {
         showMenue();
      }
      if (onMeRIBean.TYPE == 2) {
         if (onMeRIBean.TYPEREMARK == 1) {
            ArrayList<String> priviewList = new ArrayList<>();
            // Every entry's url is copied, including an add tile's empty one, so position lines up
            // with the grid index passed as "pos".
            for (GridPictureBean g : uiBean.mPirctureList) {
               priviewList.add(g.url);
            }
            Intent intent = new Intent(mReportNewAddActivity, PhotoViewActivity.class);
            intent.putExtra("urls", priviewList);
            intent.putExtra("pos", position);
            mReportNewAddActivity.startActivity(intent);
         }else{
            deletePirture(position);
         }
      }
   }

   @Override
   public boolean onItemLongClick(View view, GridPictureBean onMeRIBean, int position) {
      return false;
   }

   /**
    * Camera shots are compressed to at most 50 * 1024 = 51200 bytes and 800 px; this is a field
    * initializer, so it is ready before any camera result arrives.
    */
   CompressConfig compressConfig = new CompressConfig.Builder()
           .setMaxSize(50 * 1024)
           .setMaxPixel(800)
           .create();

}
