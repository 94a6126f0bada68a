/*
 * Lists the user's houses in a swipeable list headed by the house currently in use. Adapter
 * position 0 is the header, drawn from officeModel. Positions 1 and up show list entries shifted
 * by one, so the list index is always the adapter position minus one. Tapping a body row asks the
 * listener to switch to that house unless it is already the current one. The delete area asks the
 * listener to delete the house unless it is verified or current. deleteHouse takes the same list
 * index the listener receives, and setOfficeModel replaces the header's source.
 */
package com.torbelio.kh.business.community.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.we.swipe.helper.WeSwipeHelper;
import cn.we.swipe.helper.WeSwipeProxyAdapter;

import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.utils.DensityUtil;
import com.torbelio.kh.business.user.model.common.HouseInfoBean;
import com.torbelio.kh.business.user.model.request.DeleteHouseRequest;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.List;

public class SwitchCommunityAdapter extends WeSwipeProxyAdapter<RecyclerView.ViewHolder> {
    /**
     * View types: TYPE_1 is the header row and TYPE_2 is every house row.
     */
    private static final int TYPE_1=1;
    private static final int TYPE_2=2;

    private Context context;
    private List<HouseInfoBean> list;
    private OfficeModel officeModel;
    private ItemListener view;

    public SwitchCommunityAdapter(Context context,OfficeModel officeModel,ItemListener view) {
        this.context = context;
        this.officeModel = officeModel;
        this.view = view;
    }



    public void setOfficeModel(OfficeModel officeModel) {
        this.officeModel = officeModel;
    }

    /**
     * position is a list index, as passed to ItemListener.deleteHouse, not an adapter position.
     */
    public void deleteHouse(int position){
        list.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 maps to the header; for example, position 3 gives TYPE_2 and shows list
        // entry 2.
        int viewType=-1;
        switch (position){
            case 0:
                viewType = TYPE_1;
                break;
            default:
                viewType=TYPE_2;
                break;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The holder's class, not the position, picks the bind method, so each holder is bound the
        // way its type was created.
        if(viewHolder instanceof  BodyViewHolder){
            bind_2((BodyViewHolder) viewHolder,i);
        }
        if(viewHolder instanceof  HeadViewHolder){
            bind_1((HeadViewHolder) viewHolder);
        }
    }


    private void bind_2(BodyViewHolder viewHolder, int i) {
        // Body rows start at adapter position 1, so position i reads list entry i − 1; for
        // example, i = 1 shows the first house.
        HouseInfoBean bean = list.get(i-1);
        if(bean!=null){
            String communityName = bean.getCommunityName();
            String roomName = bean.getRoomName();
            viewHolder.home_name.setText(communityName+" "+roomName);
            int verified = bean.getVerified();
            // Verified code 0 shows the waiting icon and 2 shows the failed icon; any other value
            // hides the icon but keeps its space.
            switch (verified){
                case 0:
                    viewHolder.status_img.setImageResource(R.mipmap.icon_house_state_waite);
                    viewHolder.status_img.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    viewHolder.status_img.setImageResource(R.mipmap.icon_house_state_fail);
                    viewHolder.status_img.setVisibility(View.VISIBLE);
                    break;
                default:
                    viewHolder.status_img.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    private void bind_1(HeadViewHolder viewHolder) {
        // With no office model, the header keeps whatever text and icon its layout or a previous
        // bind left.
        if(officeModel!=null){
            String communityName = officeModel.getCommunityName();
            String roomName = officeModel.getRoomName();
            int verified = officeModel.getVerified();
            viewHolder.name.setText(communityName+" "+roomName);
            switch (verified){
                case 0:
                    viewHolder.status_img.setImageResource(R.mipmap.icon_house_state_waite);
                    viewHolder.status_img.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    viewHolder.status_img.setImageResource(R.mipmap.icon_house_state_fail);
                    viewHolder.status_img.setVisibility(View.VISIBLE);
                    break;
                default:
                    viewHolder.status_img.setVisibility(View.INVISIBLE);
                    break;
            }
            if (verified==1){
                viewHolder.status_img.setVisibility(View.GONE);
            }else{
                viewHolder.status_img.setVisibility(View.VISIBLE);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any view type other than TYPE_1 gets a body row.
        RecyclerView.ViewHolder viewHolder = null;
        if (i==TYPE_1){
            View view_1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_community_list_head_layout,viewGroup,false);
            viewHolder = new HeadViewHolder(view_1);
        }else{
            View view_1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_community_list_body_layout,viewGroup,false);
            viewHolder = new BodyViewHolder(view_1);
        }
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        // Counts the header row even when the list is null, so an adapter with no houses still
        // shows one row.
        return list!=null?list.size()+1:1;
    }

    public void setList(List<HouseInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    public class BodyViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        @BindView(R.id.home_name)
        TextView home_name;
        @BindView(R.id.status_img)
        ImageView status_img;
        @BindView(R.id.root_layout)
        LinearLayout root_layout;
        @BindView(R.id.delete_layout)
        RelativeLayout delete_layout;

        public BodyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            root_layout.setOnClickListener(v->{
                // Subtracting one turns the adapter position into a list index; NO_POSITION, which
                // is −1, gives −2 and the tap is ignored.
                int position = getAdapterPosition()-1;
                if(position<0){
                    return;
                }
                HouseInfoBean bean = list.get(position);
                long id = bean.getId();
                // Tapping the house already in use does nothing; only a different ID is passed on
                // to switchHouse.
                if(officeModel.getId()!=id){
                    view.switchHouse(id);
                }
            });
            delete_layout.setOnClickListener(v->{
                int position = getAdapterPosition()-1;
                if(position<0){
                    return;
                }
                HouseInfoBean bean = list.get(position);
                int verified = bean.getVerified();
                DeleteHouseRequest request;
                long id = bean.getId();
                long id_2 = officeModel.getId();
                // A verified house or the current house is refused with an error toast, and no
                // request is built.
                if (verified==1||id==id_2){
                    ToastUtil.showError(context,"审核通过的房产不可以删除。");
                    return;
                }
                request = new DeleteHouseRequest();
                // The request carries the ID as a decimal string, and the listener gets the list
                // index for a later removal.
                request.setId(id+"");
                view.deleteHouse(request,position);
            });
        }

        /**
         * The swipe helper uses root_layout both as the view to swipe and as the view shown on
         * screen.
         */
        @Override
        public View needSwipeLayout() {
            return root_layout;
        }

        @Override
        public View onScreenView() {
            return root_layout;
        }

        @Override
        public float getSwipeWidth() {
            // The swipe distance is 54 dp, converted to pixels for this context by DensityUtil.
            int i = DensityUtil.dip2px(54.0F,context);
            Log.e("", "getSwipeWidth: "+i );
            return i;
        }
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.status_img)
        ImageView status_img;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface ItemListener{
        void switchHouse(long id);
        void deleteHouse(DeleteHouseRequest request,int position);
    }

}
