/*
 * Shows a one-button notice from the dlg_publishtips layout at a fixed width of 282dp. The Builder
 * constructor builds, styles and sizes the dialog. create makes the single button dismiss the
 * dialog and reports nothing back to the caller.
 */
package com.evtelix.learndesign.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.R;

import com.blankj.utilcode.util.SizeUtils;

public class PublishTipsDialog extends Dialog {

    private PublishTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }




    public static class Builder {
        private PublishTipsDialog mDialog;
        private View mLayout;
        private TextView shTvPublishTipsOk;

        public Builder(Context context) {
            mDialog = new PublishTipsDialog(context, R.style.Theme_AppCompat_Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(com.evtelix.learndesign.R.layout.dlg_publishtips, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            mDialog.getWindow().setBackgroundDrawableResource(com.evtelix.learndesign.R.drawable.shape_vote_dlgbg);
            WindowManager.LayoutParams der = mDialog.getWindow().getAttributes();

            // At density 3.0 this is 282 × 3 = 846 px; the change applies only after setAttributes
            // writes the copy back.
            der.width = SizeUtils.dp2px(282f);
            mDialog.getWindow().setAttributes(der);
            shTvPublishTipsOk = mLayout.findViewById(com.evtelix.learndesign.R.id.shTvPublishTipsOk);
        }


        public PublishTipsDialog create() {

            shTvPublishTipsOk.setOnClickListener(v -> {
                mDialog.dismiss();

            });
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            // The back key closes the notice but a tap outside does not, so it ends only by the
            // button or by back.
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }
    }
}
