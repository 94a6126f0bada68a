/*
 * Screen for filing a complaint: it shows the user's masked phone, name and room, lets the user
 * pick a type from a grid and attach photos, and submits through ComplainViewModel. Submitting is
 * a chain of callbacks. The throttled submit click shows the loading view, then either compresses
 * the photos or calls submitData with null. After compression, compressSuccess uploads the files,
 * and the uploaded path list comes back through UpLoadFileViewModel's LiveData into submitData.
 * submitData checks type and text before doAdd, each failure path dismisses the loading view, and
 * a result code of "01" opens the list screen and finishes this one.
 */
package com.torbelio.kh.business.complain.ui

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks
import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseActivity
import com.torbelio.kh.building.data.local.dp.model.OfficeModel
import com.torbelio.kh.building.data.local.dp.model.UserModel
import com.torbelio.kh.building.data.model.error.ErrorResponse
import com.torbelio.kh.building.utils.CardUtils
import com.torbelio.kh.building.utils.CheckAccountUtils
import com.torbelio.kh.building.widget.dialog.DialogStyle_7
import com.torbelio.kh.business.OkAndSuggestion.data.bean.TypeEntity
import com.torbelio.kh.business.common.adapter.IChoosePhotoCallback
import com.torbelio.kh.business.common.adapter.PhotoAdapter2
import com.torbelio.kh.business.common.viewModel.UpLoadFileViewModel
import com.torbelio.kh.business.complain.adapter.ComplainTypeAdapter
import com.torbelio.kh.business.complain.data.rote.ComplaintAddRequest
import com.torbelio.kh.business.complain.viewModel.ComplainViewModel
import com.torbelio.kh.business.user.model.entity.CompressImgBean
import com.torbelio.kh.databinding.ActivityComplainAddBinding
import com.torbelio.kh.old.util.NameUtils
import com.torbelio.kh.old.util.PicSelect.PicsManager
import com.torbelio.kh.old.util.ToastUtil

import java.util.concurrent.TimeUnit

class ComplainAddActivity : BaseActivity<ActivityComplainAddBinding, ComplainViewModel>(),
    IChoosePhotoCallback, PicsManager.CompressPhotoListener {
    private lateinit var typeAdapter: ComplainTypeAdapter
    private lateinit var upLoadFileViewModel: UpLoadFileViewModel
    override fun getLayoutId(): Int {
        return R.layout.activity_complain_add
    }

    override fun buildBackView(): ImageView {
        return dataBinding.title.titleBack
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModel(): ComplainViewModel {
        // ViewModelProvider scoped to this activity returns the same ComplainViewModel on each
        // call, so the result observer below and doAdd share one instance.
        return ViewModelProvider(this).get(ComplainViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // It must be set before the observers below are registered and before compressSuccess can
        // call uploadImg.
        upLoadFileViewModel = ViewModelProvider(this).get<UpLoadFileViewModel>(
            UpLoadFileViewModel::class.java
        )
        dataBinding.title.titleName.setText("投诉")
        dataBinding.title.titleBtn.setText("查看列表")
        dataBinding.title.titleBtn.setTextColor(Color.parseColor("#FF8008"))
        dataBinding.title.titleBtn.setVisibility(View.VISIBLE)

        dataBinding.editContent.setBodyHint("在这里写下您的投诉内容，我们竭诚为您服务...")
        dataBinding.editContent.setBodyMaxLength(300)

        CardUtils.setCardShadowColor(
            dataBinding.cardView, Color.parseColor("#F0F0F0"),
            Color.parseColor("#03000000")
        )

        val userModel: UserModel? = userStoryBean.getUserModel()
        val communityModel: OfficeModel? = userStoryBean.getCommunityModel()
        // The identity labels are filled only when both the user model and the community model
        // exist.
        if (userModel != null && communityModel != null) {
            val phone = userModel.getLoginPhone()
            if (!TextUtils.isEmpty(phone)) {
                // Mask the middle four digits of the phone number
                val regex: Regex = Regex("(\\d{3})\\d{4}(\\d{4})")
                val replacement: String = "$1****$2"
                val result: String = phone.replace(regex, replacement)
                if (CheckAccountUtils.checkPhone2(userModel.getUserName())) {
                    dataBinding.name.visibility = View.GONE
                } else {
                    dataBinding.name.visibility = View.VISIBLE
                }
                dataBinding.tel.text = "电话：" + result
            }
            // Name and room are set even when the phone is empty, but the name label's visibility
            // is decided only inside the phone branch.
            dataBinding.name.text = "姓名：" + NameUtils.getShowName(true)
            dataBinding.roomName.text = "房号：" + communityModel.getRoomName()
        }
        initTypeRV()
        initPhotoRV()

        // After a click is taken, throttleFirst drops further submit clicks for two seconds, so a
        // quick double tap does not start two submissions.
        add3CompositeDisposable(
            dataBinding.submitTxt.clicks()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    loadingView.show()
                    // With photos attached, the request waits for compression and upload; without
                    // photos it is built at once with no photo list.
                    if (photoAdapter2.list.size > 0) {
                        photoAdapter2.compressImg()
                    } else {
                        submitData(null)
                    }
                }
        )

        dataBinding.title.titleBtn.setOnClickListener(View.OnClickListener { v: View? ->
            startActivity(
                Intent(
                    this,
                    ComplainRoteActivity::class.java
                )
            )
        })
        // The uploaded path list arrives here and finishes the photo branch of a submit.
        upLoadFileViewModel.getPhotoPathListSuccess().observe(
            this,
            Observer { list -> submitData(list) })

        // An upload failure ends the submit, so the loading view shown at the click is dismissed
        // here.
        upLoadFileViewModel.getUploadPhotoFail().observe(this, { errorResponse: ErrorResponse ->
            ToastUtil.showError(this, errorResponse.getMessage())
            loadingView.dismiss()
        })

        getViewModel().getBaseResultMutableLiveData().observe(this) { result ->
            loadingView.dismiss()
            Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show()
            // Only code "01" navigates away; any other code leaves the form filled after the toast
            // so the user can send it again.
            if ("01" == result.getCode()) {
                startActivity(Intent(this, ComplainRoteActivity::class.java))
                this.finish()
            }
        }
    }

    private lateinit var photoAdapter2: PhotoAdapter2
    private fun initPhotoRV() {
        val rv: RecyclerView = dataBinding.photoRv
        rv.setLayoutManager(GridLayoutManager(this, 3, RecyclerView.VERTICAL, false))
        photoAdapter2 = PhotoAdapter2(
            this,
            3,
            this,
            this
        )
        rv.setAdapter(photoAdapter2)
    }

    private fun initTypeRV() {
        val rv: RecyclerView = dataBinding.typeRv
        rv.setLayoutManager(GridLayoutManager(this, 3, RecyclerView.VERTICAL, false))
        typeAdapter = ComplainTypeAdapter()
        rv.setAdapter(typeAdapter)
    }

    private fun selectPhoto(maxSize: Int, photoAdapter: PhotoAdapter2) {
        val dialog: DialogStyle_7 = DialogStyle_7(
            this,
            maxSize, photoAdapter
        )
        dialog.show()
    }

    /**
     * Receives null when there are no photos, or the uploaded path list; each failed check shows
     * an error, dismisses the loading view and returns without a request.
     */
    private fun submitData(list: List<String>?) {
        val request: ComplaintAddRequest = ComplaintAddRequest()
        //判断报事类型
        var type: String? = null
        // The first selected type is used; if none is selected, type stays null and the empty
        // check below rejects it.
        for (entity: TypeEntity in typeAdapter.getList()) {
            if (entity.isSelected()) {
                type = entity.getName()
                break
            }
        }
        if (TextUtils.isEmpty(type)) {
            ToastUtil.showError(this, "请选择类型")
            loadingView.dismiss()
            return
        }
        //判断详情
        val des: String? = dataBinding.editContent.getBodyDes()
        if (TextUtils.isEmpty(des)) {
            ToastUtil.showError(this, "请选输入提交内容")
            loadingView.dismiss()
            return
        }
        request.complaintType = type
        request.descript = des
        // An empty path list is treated like no photos and leaves request.photos unset.
        if (list != null && !list.isEmpty()) {
            request.photos = list
        }
        viewModel.doAdd(request)
    }

    override fun onChoosePhoto(locationType: Int) {
        // The dialog gets 3 as maxSize and the same adapter that backs the photo grid.
        selectPhoto(3, photoAdapter2)
    }

    protected override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded to photoAdapter2 after the base handling, with no
        // filtering by request code.
        photoAdapter2.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Compression failure ends the submit before any upload, so it too dismisses the loading view.
     */
    override fun compressFail(msg: String?) {
        loadingView.dismiss()
        ToastUtil.showError(this, msg)
    }

    override fun compressSuccess(bean: CompressImgBean?) {
        // The outcome of this upload comes back through the two UpLoadFileViewModel observers
        // registered in initData.
        upLoadFileViewModel.uploadImg(bean!!.getCompressFiles())
    }
}
