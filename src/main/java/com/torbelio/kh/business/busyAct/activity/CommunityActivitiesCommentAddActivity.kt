/*
 * Lets the user write a comment on an item using a single-row horizontal tag menu, a text box
 * capped at 200 characters and a submit button. Tapping the button checks that a tag is selected
 * and the text is not blank, then asks BusyActViewModel to post it. The outcome arrives through
 * addReplySuccessLD. On success the screen returns result code 2001 and closes, and
 * CommunityActivitiesCommentRoteActivity takes that code as its cue to reload the comment list.
 */
package com.torbelio.kh.business.busyAct.activity

import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseActivity
import com.torbelio.kh.business.busyAct.adapter.CommentMenuAdapter
import com.torbelio.kh.business.busyAct.viewModel.BusyActViewModel
import com.torbelio.kh.databinding.ActivityCommunityActivitiesCommentAddBinding
import com.torbelio.kh.old.util.ToastUtil

class CommunityActivitiesCommentAddActivity : BaseActivity<ActivityCommunityActivitiesCommentAddBinding, BusyActViewModel>() {
    private var adapter: CommentMenuAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_community_activities_comment_add
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModel(): BusyActViewModel {
        return ViewModelProvider(this).get(BusyActViewModel::class.java)
    }

    override fun buildBackView(): ImageView {
        return  dataBinding.titleView.titleBack
    }

    private fun initMenuRv() {
        // A span count of 1 with horizontal orientation lays the tags out in one horizontal line.
        dataBinding.menuRv.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        adapter = CommentMenuAdapter()
        dataBinding.menuRv.adapter = adapter
    }

    private fun initEditView() {
        dataBinding!!.editLayout.setBodyHint("写评论...")
        dataBinding!!.editLayout.setBodyMaxLength(200)
        dataBinding!!.editLayout.setEditHeight(150)
    }

    override fun initData() {
        super.initData()
        dataBinding.titleView.titleName.text = "发布评论"
        initMenuRv()
        initEditView()

        // The observer is registered in initData, before any click can trigger doAddReply, so the
        // result is always delivered here.
        viewModel!!.addReplySuccessLD.observe(this, Observer { flag: Boolean ->
            if (flag) {
                Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show()
                // 2001 is the result code that CommunityActivitiesCommentRoteActivity checks
                // before refreshing, so the two values must stay in step.
                setResult(2001, Intent())
                finish()
            } else {
                Toast.makeText(this, "评论失败", Toast.LENGTH_SHORT).show()
            }
        })
        dataBinding.addLayout.setOnClickListener {
            loadingData()
        }
    }

    private fun loadingData() {
        // If the menu adapter was never created, a tap does nothing and shows no message.
        if (adapter != null) {
            // The value returned here is used as the selected tag and passed to doAddReply. A null
            // or empty result stops submission with a prompt.
            val select = adapter!!.isNotEmpty()
            if (TextUtils.isEmpty(select)) {
                ToastUtil.show(R.mipmap.et_delete, "请选择标签")
                return
            }
            val content = dataBinding!!.editLayout.bodyDes
            // Every space character is removed, not just leading and trailing ones, so "a b" is
            // submitted as "ab". Other whitespace such as line breaks is kept.
            val content1 = content.replace(" ", "")
            if (TextUtils.isEmpty(content1)) {
                ToastUtil.show(R.mipmap.et_delete, "请输入评价内容")
                return
            }
            // A missing extra sends 0 as the item id.
            val workId = intent.getIntExtra("id", 0)
            viewModel!!.doAddReply(content1, workId, select)
        }
    }
}
