/*
 * Gathers a sign-up for a community activity (headcount, an optional message and up to nine
 * photos) and sends it to the server. The activity id, time range and maxCount come from the
 * launching intent, and the name, community and phone come from the stored user and community
 * models. Submitting needs a count above zero and a confirmation in a dialog. With photos, the
 * adapter compresses them and calls compressSuccess, which uploads them; the uploaded path list
 * then reaches submitJoinFormal. Without photos it goes straight there, and the observed server
 * result either closes the screen or shows a toast.
 */
package com.torbelio.kh.business.busyAct.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseActivity
import com.torbelio.kh.building.widget.dialog.DialogStyle_4
import com.torbelio.kh.building.widget.dialog.DialogStyle_7
import com.torbelio.kh.business.busyAct.data.remote.ActPartakeRequest
import com.torbelio.kh.business.busyAct.viewModel.BusyActViewModel
import com.torbelio.kh.business.common.adapter.IChoosePhotoCallback
import com.torbelio.kh.business.common.adapter.PhotoAdapter2
import com.torbelio.kh.business.common.viewModel.UpLoadFileViewModel
import com.torbelio.kh.business.user.model.entity.CompressImgBean
import com.torbelio.kh.databinding.ActivityCommunityActivitiesJoinAddBinding
import com.torbelio.kh.old.util.PicSelect.PicsManager
import com.torbelio.kh.old.util.ToastUtil

/**
 * 社区动态 -> 活动报名添加
 */
class CommunityActivitiesJoinAddActivity : BaseActivity<ActivityCommunityActivitiesJoinAddBinding, BusyActViewModel?>(), IChoosePhotoCallback, PicsManager.CompressPhotoListener{

    //活动id
    private var actId = 0
    //最大报名人数
    private var maxCount = 0
    //计数器
    private var count = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_community_activities_join_add
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    /**
     * ViewModelProvider scoped to this activity returns the same instance on repeated calls, so
     * this and the upload view model outlive configuration changes.
     */
    override fun getViewModel(): BusyActViewModel {
        return ViewModelProvider(this).get(BusyActViewModel::class.java)
    }

    private lateinit var photoAdapter: PhotoAdapter2
    private lateinit var upLoadFileViewModel: UpLoadFileViewModel

    override fun buildBackView(): ImageView {
        return dataBinding.titleView.titleBack
    }

    override fun initData() {
        super.initData()
        dataBinding.titleView.titleName.text = "我要报名"
        upLoadFileViewModel = ViewModelProvider(this).get(UpLoadFileViewModel::class.java)
        // A missing extra leaves actId at 0, which is still sent as eventId.
        actId = intent.getIntExtra("id", 0)
        val startTime = intent.getStringExtra("startTime")
        val endTime = intent.getStringExtra("endTime")
        // If maxCount is missing it stays 0, so checkCount can never raise count and the submit
        // check below keeps blocking.
        maxCount = intent.getIntExtra("maxCount", 0)
        dataBinding.startTime.text = startTime
        dataBinding.endTime.text = endTime

        /**--------------------- 内容 ---------------------*/
        initEditView()

        /**--------------------- 照片 ---------------------*/
        initPhotoRV()

        /**--------------------- 户主信息 ---------------------*/
        val userModel = userStoryBean.getUserModel()
        val communityModel = userStoryBean.getCommunityModel()
        // If either model is null, all three header fields stay unfilled and submitJoinFormal
        // sends their current text.
        if (userModel != null && communityModel != null) {
            dataBinding.name.text = userModel.userName
            dataBinding.roomName.text = communityModel.communityName
            dataBinding.tel.text = userModel.loginPhone
        }

        /**--------------------- 上传图片 ---------------------*/
        upLoadFileViewModel.uploadPhotoFail.observe(this) { loadingView.dismiss() }
        // Upload success continues the submission with the uploaded paths, while failure at the
        // line above only hides the loading view.
        upLoadFileViewModel.photoPathListSuccess.observe(this) { list -> submitJoinFormal(list) }

        /**--------------------- 服务器请求 ---------------------*/
        viewModel!!.baseResultMutableLiveData.observe(this) { res ->
            loadingView.dismiss()
            // Code "01" returns result code 2001 with joinActivities set to success, then closes
            // the screen.
            if ("01" == res.getCode()) {
                val intent = Intent()
                intent.putExtra("joinActivities", "success")
                setResult(2001, intent)
                finish()
            } else if ("100001" == res.getCode()) {
                ToastUtil.showSuccess(this, "活动参与人数已满")
            } else {
                // A null message falls back to a fixed service-error text, and the same fallback
                // is used for errorResponse below.
                ToastUtil.showError(this, if (res.getMsg() == null) "服务异常" else res.getMsg())
            }
        }
        viewModel!!.msgListener.observe(this) { errorResponse ->
            loadingView.dismiss()
            ToastUtil.showError(this, if (errorResponse.getMessage() == null) "服务异常" else errorResponse.getMessage())
        }

        dataBinding.submitLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A zero headcount blocks submission before any dialog is shown.
                if (count == 0){
                    ToastUtil.showSuccess(this@CommunityActivitiesJoinAddActivity, "请选择报名人数")
                    return
                }
                val dialog = DialogStyle_4(this@CommunityActivitiesJoinAddActivity,
                    "是否报名参加活动", "取消", "#666666", "确定", "#FF8008", object : DialogStyle_4.OnClickListener2{
                        override fun clickRight() {
                            // Only the right button starts the submit chain, and the left one does
                            // nothing.
                            checkFormal()
                        }
                        override fun clickLeft() {
                        }
                    })
                dialog.show()
            }
        })

        /**--------------------- 计数器 ---------------------*/
        findViewById<ImageView>(R.id.btn_move).setOnClickListener { //人数 -1
            checkCount(false)

            //计数器层级更改
            findViewById<ImageView>(R.id.btn_add).drawable.setLevel(1)
            if (count == 0) {
                findViewById<ImageView>(R.id.btn_move).drawable.setLevel(0)
            } else if (count > 0) {
                findViewById<ImageView>(R.id.btn_move).drawable.setLevel(1)
            }
        }
        findViewById<ImageView>(R.id.btn_add).setOnClickListener { //人数 +1
            checkCount(true)

            //计数器层级更改
            findViewById<ImageView>(R.id.btn_move).drawable.setLevel(1)
            // With maxCount 3, pressing at count 2 gives 3 and the add icon goes to level 2. At
            // maxCount 0 the count stays 0, which also equals maxCount.
            if (count == maxCount) {
                findViewById<ImageView>(R.id.btn_add).drawable.setLevel(2)
            } else if (count < maxCount) {
                findViewById<ImageView>(R.id.btn_add).drawable.setLevel(1)
            }
        }
    }

    /**
     * Clamps count to the range 0..maxCount: true increments only below maxCount and false
     * decrements only above 0. The result is then shown in check_num_txt.
     */
    private fun checkCount(type: Boolean){
        if (type) {
            if (count < maxCount) {
                count++
            }
        }else{
            if (count > 0) {
                count--
            }
        }
        findViewById<TextView>(R.id.check_num_txt).text = count.toString()
    }

    /**
     * 第一步
     */
    private fun checkFormal() {
        // The loading view is hidden later by compressFail, uploadPhotoFail or either server
        // observer.
        loadingView.show()
        if (photoAdapter.list.size > 0) {
            // The result arrives asynchronously through compressSuccess or compressFail, because
            // this activity was handed to the adapter as its listener.
            photoAdapter.compressImg()
        }else{
            submitJoinFormal(ArrayList())
        }
    }

    override fun compressSuccess(bean: CompressImgBean?) {
        if (bean != null) {
            // The compressed files go to upload, and the paths return through the
            // photoPathListSuccess observer.
            upLoadFileViewModel.uploadImg(bean.compressFiles)
        }
    }

    override fun compressFail(msg: String?) {
        loadingView.dismiss()
        ToastUtil.showError(this, msg)
    }

    /**
     * 最后一步，提交服务器
     */
    private fun submitJoinFormal(list: List<String>) {
        val actPartakeReq = ActPartakeRequest()
        actPartakeReq.eventId = actId
        actPartakeReq.partakeType = "partake"
        actPartakeReq.content = dataBinding.editLayout.bodyDes
        actPartakeReq.photo = list
        actPartakeReq.name = dataBinding.name.text.toString()
        actPartakeReq.phone = dataBinding.tel.text.toString()
        // Because of the click check, number is at least 1 and at most maxCount.
        actPartakeReq.number = count
        viewModel!!.doPartake2(actPartakeReq)
    }

    override fun onChoosePhoto(locationType: Int) {
        // locationType is ignored, and the picker limit of 9 matches the adapter's capacity.
        selectPhoto(9, photoAdapter)
    }

    private fun initEditView() {
        dataBinding.editLayout.setBodyHint("如果其他信息，请在此留言...")
        dataBinding.editLayout.setBodyMaxLength(300)
        dataBinding.editLayout.setEditHeight(150)
    }

    private fun initPhotoRV() {
        //设置摆放布局方式
        val layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        dataBinding.submitPhotoRv.layoutManager = layoutManager
        //创建photoAdapter
        photoAdapter = PhotoAdapter2(this, 9, this, this)
        dataBinding.submitPhotoRv.adapter = photoAdapter
    }

    private fun selectPhoto(maxSize: Int, adapter: PhotoAdapter2) {
        val dialog = DialogStyle_7(this, maxSize, adapter)
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The guard skips forwarding if initData has not yet created the adapter, which would
        // otherwise throw on access.
        if (::photoAdapter.isInitialized){
            photoAdapter.onActivityResult(requestCode, resultCode, data)
        }
    }
}
