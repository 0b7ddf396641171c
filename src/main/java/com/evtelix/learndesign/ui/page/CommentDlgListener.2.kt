package com.evtelix.learndesign.ui.page

import android.view.View
import com.evtelix.learndesign.ui.dialog.CustomEditTextBottomDlg

//评论输入框
class CommentDlgListener(
    private val activity: InspirationInfoActivityBak,
    private val dialog: CustomEditTextBottomDlg
) : CustomEditTextBottomDlg.DlgListener {

    /**
     * Null content is ignored and the dialog stays open.
     */
    override fun onDlgClick(v: View, content: String?) {
        content?.let {
            // The activity's one entity is overwritten in place and sent, so its content persists
            // after sending.
            activity.commentEntity.content = it
            activity.mViewModel.sendComment(activity.commentEntity)
            // Input is cleared before dismissing so the next opening starts empty.
            dialog.clearEd()
            dialog.dismiss()
        }
    }

}
