/*
 * Bridges the comment bottom dialog to the view model. When the dialog reports a click with text,
 * that text is stored in a shared comment entity and sent. The dialog is then cleared and closed.
 */
package com.evtelix.learndesign.ui.page

import android.view.View
import com.evtelix.learndesign.network.req.CommentEntity
import com.evtelix.learndesign.ui.dialog.CustomEditTextBottomDlg
import com.evtelix.learndesign.ui.viewmodel.InspirationInfoViewModel

//评论输入框
class CommentDlgListener(
    private val commentEntity: CommentEntity,
    private val viewModel: InspirationInfoViewModel,
    private val dlg: CustomEditTextBottomDlg
) : CustomEditTextBottomDlg.DlgListener {

    constructor(activity: InspirationInfoActivity, dlg: CustomEditTextBottomDlg) :
            this(activity.commentEntity, activity.mViewModel, dlg)

    constructor(activity: InspirationInfoActivityBak, dialog: CustomEditTextBottomDlg) :
            this(activity.commentEntity, activity.mViewModel, dialog)

    override fun onDlgClick(v: View, s: String?) {
        // A null string does nothing and leaves the dialog open. The same entity is changed on
        // every send, so its other fields carry over.
        s?.let {
            commentEntity.content = it
            viewModel.sendComment(commentEntity)
            dlg.clearEd()
            dlg.dismiss()
        }
    }
}
