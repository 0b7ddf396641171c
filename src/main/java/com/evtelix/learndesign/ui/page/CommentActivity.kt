/*
 * Edits and publishes a comment: the CommentEntity passed in the intent fills the text field, and
 * the user can pick up to maxSel images, shown in a three-column grid, once storage permission is
 * granted. The toolbar's right action checks the text, uploads any picked images, adds their paths
 * to the entity and asks the view model to send it. selectList is shared by the adapter, the
 * picker callback and the upload step. When the view model's data emits, the screen finishes, and
 * finish puts the entity into an OK result for the caller.
 */
package com.evtelix.learndesign.ui.page

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.databinding.ActivityCommentBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.text_
import com.evtelix.learndesign.network.req.CommentEntity
import com.evtelix.learndesign.ui.adpater.GridImageAdapter
import com.evtelix.learndesign.ui.viewmodel.CommentViewModel
import com.evtelix.learndesign.utils.OSSUpload
import com.evtelix.learndesign.utils.WeChatPresenter
import com.permissionx.guolindev.PermissionX
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentActivity : BaseVmActivity<CommentViewModel>() {
    private lateinit var mAdapter: GridImageAdapter
    private val maxSel = 3
    private var selectList: ArrayList<String> = arrayListOf()
    private val REQUEST_CODE_CHOOSE = 1000
    private val maxInputNum = 20
    private val viewBinding by lazy { ActivityCommentBinding.inflate(layoutInflater) }
    /**
     * Read from the "commentEntity" extra on first use; the non-null assertion throws if the
     * caller left the extra out.
     */
    internal val commentEntity: CommentEntity by lazy { intent.getParcelableExtra("commentEntity")!! }
    val oss = OSSUpload()
    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.rvSelImg.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        // The lambda given to the adapter asks for both storage permissions and opens the picker
        // only when every one is granted.
        mAdapter = GridImageAdapter(mContext) {
            PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // 已获得对应的权限
                        doSelPicFromPhone()
                    } else {
                        showToast("请开启对应的权限")
                    }
                }
        }
        // The picker callback later adds to selectList and then calls notifyDataSetChanged so the
        // grid shows the new images.
        mAdapter.setList(selectList)
        mAdapter.setSelectMax(maxSel)
        viewBinding.rvSelImg.adapter = mAdapter
        viewBinding.rvSelImg.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                // Puts getDp(8) of space below each grid cell.
                outRect.bottom = getDp(8)
            }
        })
        viewBinding.edText.setText(commentEntity.content)
    }

    override fun initLister() {
        viewBinding.publishToolbar.llToobarBack.click {
            onBackPressed()
        }
        viewBinding.publishToolbar.toolbarRight.click {
            val content = viewBinding.edText.text_()
            // Null or empty text stops publishing and shows a toast instead.
            if (TextUtils.isEmpty(content)) {
                showToast(getString(R.string.textzwstr))
                return@click
            }
            commentEntity.content = content
            // With images, sendComment runs only inside upload's callback, after every file has
            // returned a path; with no images the entity is sent at once.
            if (selectList.isNotEmpty()) {
                upload(selectList) {
                    commentEntity.images.addAll(it)
                    mViewModel.sendComment(commentEntity)
                }
            } else {
                mViewModel.sendComment(commentEntity)
            }
        }
        // Any value emitted here counts as a successful publish.
        mViewModel.data.observe(this) {
            ToastUtils.showShort("发布成功")
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (data == null) {
            return
        }
        // -1 equals RESULT_OK, so super only sees successful results that carry data.
        if (resultCode == -1) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun finish() {
        // Every finish, including after a successful publish, returns the entity under
        // "addCommentEntity" with resultCode RESULT_OK.
        val intent = Intent(this, SoftwareMainActivity::class.java)
        intent.putExtra("addCommentEntity", commentEntity)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    /**
     * Uploads each selected file on the IO dispatcher, collecting the uploaded paths
     * in order, then passes them to [method] once every file uploaded; a failed upload is
     * told instead.
     */
    fun upload(selectList: ArrayList<String>, method: suspend (ArrayList<String>) -> Unit) {
        lifecycleScope.launch {
            val list = ArrayList<String>()
            selectList.forEach { s ->
                withContext(Dispatchers.IO) {
                    oss.upload(s) { path ->
                        list.add(path)
                    }
                }
            }
            // Success is judged by count: with 3 files selected and only 2 paths collected, method
            // never runs and a toast is shown.
            if (list.size == selectList.size) method(list) else showToast("上传失败")
        }
    }

    private fun doSelPicFromPhone() {
        // The picker limit is what remains of maxSel: with 1 image already chosen, at most 2 more
        // can be picked.
        ImagePicker.withMulti(WeChatPresenter())
            .setMaxCount(maxSel - selectList.size)
            .mimeTypes(MimeType.ofImage())
            .pick(this) { items ->
                items.forEach { selectList.add(it.path) }
                mAdapter.notifyDataSetChanged()
            }
    }
}
