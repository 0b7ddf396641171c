package com.evtelix.learndesign.ui.page

import android.view.View
import com.evtelix.learndesign.ui.dialog.CustomEditTextBottomDlg

class CommentDlgListener(private val activity: InspirationInfoActivity, private val dlg: CustomEditTextBottomDlg) :
    CustomEditTextBottomDlg.DlgListener {
    override fun onDlgClick(v: View, s: String?) {
        // Only null is ignored, and the dialog stays open; an empty string is still sent.
        s?.let {
            // Reuses the activity's single entity, so each send overwrites the previous content.
            activity.commentEntity.content = it
            activity.mViewModel.sendComment(activity.commentEntity)
            dlg.clearEd()
            dlg.dismiss()
        }
    }
}
