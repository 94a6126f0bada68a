/*
 * Composes and submits a neighbourhood post made of a chosen tag, body text and up to nine
 * optional photos. The submit button checks for a tag and for text, shows a loading view, then
 * either compresses the attached photos through the photo adapter or submits at once with no
 * photos. A successful compression reaches compressSuccess, which passes the files to the upload
 * view model. That model's photoPathListSuccess observer joins the returned paths and calls
 * submitData, which hands the tag name, text and path string to the find view model. The
 * addFindSuccess observer dismisses the loading view and closes the screen only when the result is
 * true.
 */
package com.torbelio.kh.business.find.activity.neigh

import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseActivity
import com.torbelio.kh.building.widget.dialog.DialogStyle_7
import com.torbelio.kh.business.common.adapter.IChoosePhotoCallback
import com.torbelio.kh.business.common.adapter.PhotoAdapter2
import com.torbelio.kh.business.common.viewModel.UpLoadFileViewModel
import com.torbelio.kh.business.find.adapter.TagAdapter
import com.torbelio.kh.business.find.viewModel.FindViewModel
import com.torbelio.kh.business.user.model.entity.CompressImgBean
import com.torbelio.kh.databinding.ActivityNeighbourhoodAddBinding
import com.torbelio.kh.old.customview.LoadingView
import com.torbelio.kh.old.util.PicSelect.PicsManager

class NeighbourhoodAddActivity : BaseActivity<ActivityNeighbourhoodAddBinding,FindViewModel>(),PicsManager.CompressPhotoListener,IChoosePhotoCallback {
    private lateinit var photoAdapter: PhotoAdapter2
    private lateinit var tagAdapter: TagAdapter
    private lateinit var upLoadFileViewModel: UpLoadFileViewModel
    private lateinit var loadingView: LoadingView

    override fun getViewModel() = ViewModelProvider(this).get(FindViewModel::class.java)
    override fun getBindingVariable(): Int = 0
    override fun getLayoutId(): Int = R.layout.activity_neighbourhood_add
    override fun buildBackView(): ImageView? = null

    override fun initData() {
        super.initData()
        loadingView = LoadingView(this)

        upLoadFileViewModel = ViewModelProvider(this).get(UpLoadFileViewModel::class.java)

        editInput()
        initPhotoRV()
        initTagRV()

        // An upload failure only dismisses the loading view, so the screen stays open with its
        // input intact and can be submitted again.
        upLoadFileViewModel.uploadPhotoFail.observe(this, { error ->
            loadingView.dismiss()
        })

        upLoadFileViewModel.photoPathListSuccess.observe(this, { list ->
            val builder = StringBuffer()
            // Every path gets a trailing comma, so paths "a" and "b" become "a,b," and an empty
            // list becomes an empty string.
            for (index in list.indices) {
                builder.append(list[index]).append(",")
            }
            submitData(builder.toString())
        })

        viewModel.addFindSuccess.observe(this, { b ->
            loadingView.dismiss()
            if (b) {
                finish()
            }
        })

        dataBinding.cancelTxt.setOnClickListener { finish() }
        dataBinding.submitTxt.setOnClickListener {
            // The tag is checked before the text, so when both are missing only the tag toast
            // appears.
            if (tagAdapter.focusBean == null) {
                Toast.makeText(this,"请选择标签",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(dataBinding.contentEdit.bodyDes)) {
                Toast.makeText(this,"请输入内容",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            loadingView.show()
            // With no photos attached, compression and upload are skipped and an empty photo
            // string is sent.
            if (photoAdapter.list.size > 0) {
                photoAdapter.compressImg()
            } else {
                submitData("")
            }
        }
    }

    private fun editInput() {
        dataBinding.contentEdit.setBodyHint("说点什么吧...")
        // The body text is limited to 500 characters.
        dataBinding.contentEdit.setBodyMaxLength(500)
        dataBinding.contentEdit.setEditHeight(180)
    }

    //Activity条转页面，返回焦点时调用
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reading the lateinit adapter before initPhotoRV has assigned it would throw, so the
        // result is forwarded only after it exists.
        if (this::photoAdapter.isInitialized){
            photoAdapter.onActivityResult(requestCode,resultCode,data)
        }
    }

    private fun initPhotoRV(){
        // Photos are laid out in three columns that scroll vertically.
        dataBinding.submitPhotoRv.layoutManager = GridLayoutManager(this,3, RecyclerView.VERTICAL,false)
        // The limit of 9 here matches the maximum that onChoosePhoto passes to the selection
        // dialog.
        photoAdapter = PhotoAdapter2(this,9,this,this)
        dataBinding.submitPhotoRv.adapter = photoAdapter
    }

    private fun initTagRV(){
        // A single-row grid scrolling horizontally shows the tags as a sideways strip.
        dataBinding.typeRv.layoutManager = GridLayoutManager(this,1, RecyclerView.HORIZONTAL,false)
        tagAdapter = TagAdapter()
        dataBinding.typeRv.adapter = tagAdapter
    }

    override fun onChoosePhoto(locationType: Int) {
        // locationType is ignored, so every request opens the same dialog, which fills
        // photoAdapter with up to 9 photos.
        selectPhoto(9,photoAdapter)
    }

    private fun selectPhoto(maxSize:Int,adapter: PhotoAdapter2){
        val dialog = DialogStyle_7(this,maxSize,adapter)
        dialog.show()
    }

    override fun compressSuccess(bean: CompressImgBean?) {
        // If the bean is null, no upload starts.
        bean?.let {
            upLoadFileViewModel.uploadImg(it.compressFiles)
        }
    }

    override fun compressFail(msg: String?) {
        loadingView.dismiss()
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
    }

    private fun submitData(photos:String){
        val content = dataBinding.contentEdit.bodyDes
        // The tag and text are read only when paths arrive, after compression and upload, so they
        // reflect the screen at that moment rather than at the tap.
        val tag = tagAdapter.focusBean
        viewModel.doAddNeighbour(tag?.name,content,photos)
    }
}
