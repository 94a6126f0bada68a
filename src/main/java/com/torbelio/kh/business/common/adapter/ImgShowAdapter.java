/*
 * Shows a list of image URLs in a grid RecyclerView. The static show() builds the
 * GridLayoutManager and wraps the list in a PictureShowBean, and the bean's type picks plain or
 * rounded picture cells. Each picture is loaded with Glide, and a tap opens PhotoViewActivity with
 * the whole list and the tapped position. When a detail listener is given, the last row of a
 * vertical grid is padded with placeholder cells whose tap reports parentDetailId. The placeholder
 * count is computed once in the full constructor, not when the list changes later.
 */
package com.torbelio.kh.business.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.DensityUtils;
import com.torbelio.kh.old.util.bigphoto.PhotoViewActivity;

import java.io.Serializable;
import java.util.List;

public class ImgShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids: TYPE_1 is a plain image, TYPE_2 a rounded image and TYPE_3 a placeholder
     * cell.
     */
    private static final int TYPE_1 = 0x1001;
    private static final int TYPE_2 = 0x1002;
    private static final int TYPE_3 = 0x1003;

    private Context context;
    private PictureShowBean pictureShowBean;

    /**
     * Read only in the PictureViewHolder_2 constructor, so it must be set before any holder is
     * created.
     */
    private int cornerRadius = 0;

    //用于多张图片的判断
    private int emptyImgPosition = 0;
    /**
     * Number of placeholder cells after the images; it is added to the item count only when
     * imgEnterDetailListener is non-null.
     */
    private int emptyImgCount = 0;
    private int orientation;
    private int lineCount;

    /**
     * When null, no placeholders are counted or typed, and the grid shows images only.
     */
    private ImgEnterDetailListener imgEnterDetailListener;
    /**
     * Placeholder taps report this id only when it is positive.
     */
    private int parentDetailId;

    /**
     * orientation 横向或者竖向的recyclerview
     * lineCount 一行的数量
     */
    public ImgShowAdapter(Context context, PictureShowBean pictureShowBean, int orientation, int lineCount, ImgEnterDetailListener imgEnterDetailListener, int parentDetailId) {
        this.context = context;
        this.pictureShowBean = pictureShowBean;
        this.orientation = orientation;
        this.lineCount = lineCount;
        this.imgEnterDetailListener = imgEnterDetailListener;
        this.parentDetailId = parentDetailId;

        // Only this constructor computes placeholders; the other two leave both counts at 0.
        checkEmptyImg();
    }

    /**
     * There is no listener here, so the cells are only images, styled by the bean's type.
     */
    public ImgShowAdapter(PictureShowBean pictureShowBean, Context context) {
        this.context = context;
        this.pictureShowBean = pictureShowBean;
    }

    public ImgShowAdapter(PictureShowBean pictureShowBean, Context context, int cornerRadius) {
        this.pictureShowBean = pictureShowBean;
        this.context = context;
        this.cornerRadius = cornerRadius;
    }

    private void bindView_1(PictureViewHolder_1 holder, int position) {
        if (pictureShowBean != null) {
            List<String> list = pictureShowBean.getList();
            // Only TYPE_1 and TYPE_2 positions reach here, and those are below emptyImgPosition,
            // which equals the list size.
            Glide.with(context)
                    .load(list.get(position))
                    .into(holder.imageView);
        }
    }

    private void bindView_2(PictureViewHolder_2 holder, int position) {
        if (pictureShowBean != null) {
            List<String> list = pictureShowBean.getList();
            Glide.with(context)
                    .load(list.get(position))
                    .into(holder.img_2);
        }
    }

    /**
     * Placeholder cells need nothing per position; their click is wired once in the
     * PictureViewHolder_3 constructor.
     */
    private void bindView_3(PictureViewHolder_3 holder, int position) {

    }

    /**
     * 用于多张图片检查空白图片的情况
     */
    private void checkEmptyImg() {
        // Horizontal adapters skip this, so they get no placeholder cells.
        if (orientation == RecyclerView.VERTICAL) {
            List<String> list = pictureShowBean.getList();
            // A null or empty list leaves both counts at 0.
            if (list != null && list.size() > 0) {
                int size = list.size();
                if (size > lineCount) {
                    emptyImgPosition = size;
                    // Example: 7 images, lineCount 3 gives 2 placeholders. 6 images gives 0.
                    // lineCount must be above 0 or the modulo throws; show() guards this.
                    emptyImgCount = (lineCount - size % lineCount) % lineCount;
                } else {
                    // A single row is padded to lineCount; e.g. 2 images with lineCount 3 give 1
                    // placeholder, and 3 images give 0.
                    emptyImgPosition = size;
                    emptyImgCount = lineCount - size;
                }
            }

        }
    }

    /**
     * 展示图片
     *
     * @param context    上下文
     * @param recyclerView
     * @param orientation 横向或者竖向的recyclerview
     * @param type       图片样式 1或者2
     * @param cornerRadius 圆角
     * @param lineCount 一行的数量
     * @param list       数据源
     * @param imgEnterDetailListener 跳转回调
     * @param parentDetailId 父ID
     */
    public static void show(Context context, RecyclerView recyclerView, int orientation, int type, int cornerRadius, int lineCount, @NonNull List<String> list, ImgEnterDetailListener imgEnterDetailListener, int parentDetailId) {
        // Each early return leaves the RecyclerView without a new adapter or layout manager.
        if (recyclerView == null) {
            return;
        }

        if (context == null) {
            return;
        }

        // Guards the modulo in checkEmptyImg and the span count of the GridLayoutManager.
        if (lineCount <= 0) {
            return;
        }

        if (list.size() == 0) {
            return;
        }

        // lineCount is the span count: columns in a vertical grid, rows in a horizontal one.
        GridLayoutManager layoutManager;
        //显示图片
        if (orientation == RecyclerView.VERTICAL) {
            //竖向
            layoutManager = new GridLayoutManager(context, lineCount, LinearLayoutManager.VERTICAL, false);
        } else {
            //横向
            layoutManager = new GridLayoutManager(context, lineCount, LinearLayoutManager.HORIZONTAL, false);
        }
        recyclerView.setLayoutManager(layoutManager);
        PictureShowBean pictureShowBean = new PictureShowBean();
        pictureShowBean.setList(list);
        // Any type other than 1 falls back to the rounded style 2.
        if (type == 1) {
            pictureShowBean.setType(1);
        } else {
            pictureShowBean.setType(2);
        }

        ImgShowAdapter showAdapter = new ImgShowAdapter(context, pictureShowBean, RecyclerView.VERTICAL, lineCount, imgEnterDetailListener, parentDetailId);
        // Only rounded cells use the radius. It is set before setAdapter, so holders created
        // afterwards read it.
        if (type == 2 && cornerRadius > 0) {
            showAdapter.setCornerRadius(cornerRadius);
        }
        recyclerView.setAdapter(showAdapter);
    }

    @Override
    public int getItemCount() {
        if (pictureShowBean == null) {
            return 0;
        }

        // 图片数量加上空白占位的数量
        int size = 0;
        List<String> list = pictureShowBean.getList();
        if (list != null) {
            // E.g. 7 images with lineCount 3 and a listener give 7 + 2 = 9 cells.
            size = list.size() + (imgEnterDetailListener != null ? emptyImgCount : 0);
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {

        if (pictureShowBean != null) {
            //当前展示有空位置，所以进行区分
            if (imgEnterDetailListener != null && emptyImgPosition > 0) {
                if (position < emptyImgPosition) {
                    if (pictureShowBean.getType() == 2) {
                        return TYPE_2;
                    } else {
                        return TYPE_1;
                    }
                } else {
                    return TYPE_3;
                }
            }

            // Without placeholders, every cell takes the bean's style.
            if (pictureShowBean.getType() == 2) {
                return TYPE_2;
            } else {
                return TYPE_1;
            }
        }
        return TYPE_1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder classes are distinct, so exactly one bind method runs for a holder.
        if (holder instanceof PictureViewHolder_1)
            bindView_1((PictureViewHolder_1) holder, position);
        if (holder instanceof PictureViewHolder_2)
            bindView_2((PictureViewHolder_2) holder, position);
        if (holder instanceof PictureViewHolder_3)
            bindView_3((PictureViewHolder_3) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Each view type inflates its own layout and matching holder.
        if (viewType == TYPE_1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_show_type_1_layout, parent, false);
            holder = new PictureViewHolder_1(view);
        }

        if (viewType == TYPE_2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_show_type_2_layout, parent, false);
            holder = new PictureViewHolder_2(view);
        }
        if (viewType == TYPE_3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_show_type_3_layout, parent, false);
            holder = new PictureViewHolder_3(view);
        }
        return holder;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public class PictureViewHolder_1 extends RecyclerView.ViewHolder {
        @BindView(R.id.img_1)
        ImageView imageView;

        public PictureViewHolder_1(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // getAdapterPosition is read at click time, so it reflects the cell's current position
            // rather than the one at creation.
            imageView.setOnClickListener(v -> {
                if (pictureShowBean != null && pictureShowBean.getList() != null) {
                    List<String> list = pictureShowBean.getList();
                    Intent intent = new Intent(context, PhotoViewActivity.class);
                    // The viewer gets every URL and opens at the tapped index.
                    intent.putExtra("urls", (Serializable) list);
                    intent.putExtra("pos", getAdapterPosition());
                    context.startActivity(intent);
                }

            });
        }
    }

    public class PictureViewHolder_2 extends RecyclerView.ViewHolder {
        @BindView(R.id.img_2)
        RoundedImageView img_2;

        public PictureViewHolder_2(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // A radius of 0 keeps whatever radius the layout defines.
            if (cornerRadius != 0) {
                try {
                    // The radius is passed through DensityUtils.dp2px before being applied.
                    int cornerRadiusPx = DensityUtils.dp2px(context, cornerRadius);
                    img_2.setCornerRadius(cornerRadiusPx);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            img_2.setOnClickListener(v -> {
                if (pictureShowBean != null && pictureShowBean.getList() != null) {
                    List<String> list = pictureShowBean.getList();
                    Intent intent = new Intent(context, PhotoViewActivity.class);
                    intent.putExtra("urls", (Serializable) list);
                    intent.putExtra("pos", getAdapterPosition());
                    context.startActivity(intent);
                }

            });
        }
    }

    public class PictureViewHolder_3 extends RecyclerView.ViewHolder {
        public PictureViewHolder_3(@NonNull View itemView) {
            super(itemView);

            itemView.findViewById(R.id.img_3).setOnClickListener(v -> {
                // Nothing is reported without a listener or with a non-positive parent id.
                if (imgEnterDetailListener != null && parentDetailId > 0) {
                    imgEnterDetailListener.onVisitorDetail(parentDetailId);
                }
            });
        }
    }

    /**
     * 图片对象
     */
    public static class PictureShowBean {
        private List<String> list;
        /**
         * Defaults to the plain style 1 when setType is never called.
         */
        private int type = 1;

        public List<String> getList() {
            return list;
        }

        public int getType() {
            return type;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
