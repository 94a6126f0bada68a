/*
 * Renders a post's comments as tb_item rows and nests each comment's replies in a HeightListView
 * backed by TBhfNeiDetailsAdapter. Each row shows the avatar, name, time and comment text. Tapping
 * the text calls NeiDetailsActivity.replyToComment, and tapping a nested reply calls replyToReply,
 * so the activity handles both kinds of reply.
 */
package com.torbelio.kh.business.find.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.neigh.NeiDetailsActivity;
import com.torbelio.kh.old.adapter.TBhfNeiDetailsAdapter;
import com.torbelio.kh.old.bean.NeiDetailsBean;
import com.torbelio.kh.old.customview.HeightListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TBNeiDetailsAdapter extends BaseAdapter
{
	/**
	 * Typed as NeiDetailsActivity rather than Context because the row clicks call its reply
	 * methods directly.
	 */
	private NeiDetailsActivity activity;
	private List<NeiDetailsBean.PdBean.BusinessBean>
			business_all;

	public TBNeiDetailsAdapter( List<NeiDetailsBean.PdBean.BusinessBean> business_all, NeiDetailsActivity activity){
		this.business_all=business_all;
		this.activity=activity;
	}


	@Override
	public int getCount()
	{
		return business_all.size();
	}

	@Override
	public Object getItem(int position)
	{
		return business_all.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
	 if(convertView==null)
        convertView = View.inflate(parent.getContext(), R.layout.tb_item, null);
		CircleImageView headIv = convertView.findViewById(R.id.iv_head);
		String          head_ = business_all.get(position).getUserPhoto();
		// The error image replaces the avatar only when the load fails.
		Glide.with(parent.getContext())
		     .load(head_)
		     .error(R.mipmap.head1)
		     .into(headIv);

		TextView name  = convertView.findViewById(R.id.tv_name);
		String   name_=business_all.get(position).getUserName();

		// Same fallback as the neighbourhood list: an empty value or the literal string "null"
		// shows the default name.
		if (TextUtils.isEmpty(name_)||"null".equals(name_)) name_ = "匿名";

		name.setText(name_);


		TextView time  = convertView.findViewById(R.id.tv_time);
		String   time_=business_all.get(position).getCreateTime();
		time.setText(time_);


		TextView content  = convertView.findViewById(R.id.tv_content);
		String   content_=business_all.get(position).getComment();
		content.setText(content_);

		// Captured for the click listener, so a tap passes the object bound at this moment
		// together with its row.
		NeiDetailsBean.PdBean.BusinessBean business = business_all.get(position);

		content.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{ activity.replyToComment(business,position); }
		});

		HeightListView listView =
				convertView.findViewById(R.id.lv_hf);


       ArrayList<NeiDetailsBean.PdBean.BusinessBean.ChildsBean>
		       childs = business_all.get(position).getChilds();


       if(childs!=null&&childs.size()>0){
       	   listView.setVisibility(View.VISIBLE);

           // A new child adapter is built on every bind, because a recycled row may have held a
           // comment with different replies.
           listView.setAdapter(new TBhfNeiDetailsAdapter(childs));

	      listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
	      {
		      @Override
		      public void onItemClick(AdapterView<?> parent, View view, int pos, long id)
		      {
			      NeiDetailsBean.PdBean.BusinessBean.ChildsBean     childsBean = childs.get(pos);
			      // pos indexes the reply within this comment. position is the comment's row, so
			      // replyToReply gets both.
			      activity.replyToReply(childsBean,position);
		      }
	      });
	     }else{
          // Hiding the nested list when there are no replies keeps a recycled row from showing the
          // replies of the comment it held before.
          listView.setVisibility(View.GONE);
       }

		return convertView;
	}
}
