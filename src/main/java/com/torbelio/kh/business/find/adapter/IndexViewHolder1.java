/*
 * Fills one type_1 row of a multi-type list from the NeighbourResponse held in item.source: author
 * avatar, name, time, body, label, like icon and count, comment count and a grid of images.
 * convert wraps the recycled view in its data binding, wires a row tap to tabFragIndex1.goDetail
 * and a like-icon tap to loadingGood with the source id, then hands the source to bindData.
 * isItemView claims an item only when its type equals NeighbourhoodBean.type_1, which lets this
 * class sit beside the other row classes of the same list.
 */
package com.torbelio.kh.business.find.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.common.adapter.ImgShowAdapter;
import com.torbelio.kh.business.find.data.bean.NeighbourhoodBean;
import com.torbelio.kh.business.find.data.remote.NeighbourResponse;
import com.torbelio.kh.business.find.fragment.TabFragIndex1;
import com.torbelio.kh.databinding.ItemFindIndex1Binding;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

import java.util.List;

public class IndexViewHolder1 implements RViewItem<NeighbourhoodBean> {
    private Context context;
    private TabFragIndex1 tabFragIndex1;

    public IndexViewHolder1(Context context, TabFragIndex1 tabFragIndex1) {
        this.context = context;
        this.tabFragIndex1 = tabFragIndex1;
    }

    @Override
    public void convert(RViewHolder holder, NeighbourhoodBean item, int position) {
        ItemFindIndex1Binding binding = DataBindingUtil.bind(holder.getConvertView());
        // Listeners are set again on every bind so a recycled view acts on the item it now shows;
        // with a null source the taps do nothing.
        binding.rootLayout.setOnClickListener(v -> {
            if (item.source != null) {
                tabFragIndex1.goDetail((item.source.getId()));
            }
        });
        binding.invitedCountIc.setOnClickListener(v -> {
            if (item.source != null) {
                tabFragIndex1.loadingGood(item.source.getId());
            }
        });
        bindData(item.source, binding);
    }

    @Override
    public boolean isItemView(NeighbourhoodBean item, int position) {
        return item.type == NeighbourhoodBean.type_1;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_find_index_1;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    private void bindData(NeighbourResponse response, ItemFindIndex1Binding binding) {
        // A null source returns before any view is touched.
        if (response == null) {
            return;
        }
        // The divider below the body shows only when there is at least one comment; zero hides it,
        // and GONE also frees its space.
        if (response.commentCount > 0) {
            binding.bottomLine.setVisibility(View.VISIBLE);
        } else {
            binding.bottomLine.setVisibility(View.GONE);
        }
        String body = response.getBody();
        String userPhoto = response.getUserPhoto();
        String userNickName = response.getUserNickName();
        int likeCount = response.getLikeCount();
        String writeTimeStr = response.getWriteTimeStr();
        int commentCount = response.getCommentCount();
        boolean liked = response.isLiked();
        List<String> fileList = response.getFileList();
        String label = response.getLabel();
        // If the avatar fails to load, the head1 image is shown instead.
        Glide.with(context).load(userPhoto).error(R.mipmap.head1).into(binding.headImg);
        binding.nikeName.setText(userNickName);
        binding.date.setText(writeTimeStr);
        binding.title.setText(body);
        if (liked) {
            binding.invitedCountIc.setImageResource(R.mipmap.find_btn_like_sel);
        } else {
            binding.invitedCountIc.setImageResource(R.mipmap.find_btn_like_nor);
        }
        // Prefixing an empty string hands setText a String, since an int argument would be read as
        // a resource id.
        binding.invitedCount.setText("" + likeCount);
        binding.infoNum.setText("" + commentCount);
        binding.tagTxt.setText(label);
        //图片
        if (fileList != null && fileList.size() > 0) {
            // Images are laid out three to a row, so five files fill a row of three and a row of
            // two.
            GridLayoutManager manager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
            binding.contentImgRv.setLayoutManager(manager);
            ImgShowAdapter.PictureShowBean bean = new ImgShowAdapter.PictureShowBean();
            bean.setType(2);
            bean.setList(fileList);
            ImgShowAdapter adapter = new ImgShowAdapter(bean, context);
            adapter.setCornerRadius(8);
            binding.contentImgRv.setAdapter(adapter);
            binding.contentImgRv.setVisibility(View.VISIBLE);
        } else {
            // Detaching the adapter as well as hiding the list keeps a recycled row from holding
            // the previous item's images.
            binding.contentImgRv.setAdapter(null);
            binding.contentImgRv.setVisibility(View.GONE);
        }
    }
}
