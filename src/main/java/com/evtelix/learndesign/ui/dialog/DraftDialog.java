/*
 * Builds a two-button dialog with a message line from the dlg_draft layout, at a fixed size of 282
 * × 156 dp. The Builder constructor creates the dialog, attaches the layout and sizes the window.
 * setMessage writes straight into the text view, and the listener setters store callbacks that
 * create binds to the two buttons. Each tap dismisses the dialog before calling its listener, and
 * back or a tap outside also closes it.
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

public class DraftDialog extends Dialog {

    private DraftDialog(Context context, int themeResId) {
        super(context, themeResId);
    }




    public static class Builder {
        private DraftDialog mDialog;
        private View mLayout;
        private TextView tvSupportTips;
        private TextView shapeQx;
        private TextView shapeTvZc;

        private View.OnClickListener mButtonQdClickListener;
        private View.OnClickListener mButtonQxClickListener;

        public Builder(Context context) {
            mDialog = new DraftDialog(context, R.style.Theme_AppCompat_Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(com.evtelix.learndesign.R.layout.dlg_draft, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            mDialog.getWindow().setBackgroundDrawableResource(com.evtelix.learndesign.R.drawable.shape_vote_dlgbg);
             tvSupportTips = mLayout.findViewById(com.evtelix.learndesign.R.id.tvSupportTips);
             shapeQx = mLayout.findViewById(com.evtelix.learndesign.R.id.shapeTvQx);
             shapeTvZc = mLayout.findViewById(com.evtelix.learndesign.R.id.shapeTvZc);
            WindowManager.LayoutParams der = mDialog.getWindow().getAttributes();

            // Both dimensions are converted from dp by screen density, so at density 2.0 the
            // window is 564 × 312 px.
            der.width = SizeUtils.dp2px(282f);
             der.height = SizeUtils.dp2px(156f);
            // The attributes are copied back so that the new size applies to the window.
            mDialog.getWindow().setAttributes(der);
        }

        public Builder setMessage(String message) {
            tvSupportTips.setText(message);
            return this;
        }


        public Builder setQXClick(View.OnClickListener buttonQxClickListener) {
            this.mButtonQxClickListener = buttonQxClickListener;
            return this;
        }


        public Builder setQdClickListener(View.OnClickListener mButtonQdClickListener) {
            this.mButtonQdClickListener = mButtonQdClickListener;

            return this;
        }


        public DraftDialog create() {

            // Listener fields are read at tap time, so setting them after create still works, but
            // both must be set before their button is tapped because they are called without a
            // check.
            shapeQx.setOnClickListener(v -> {
                mDialog.dismiss();
                mButtonQxClickListener.onClick(v);
            });

            shapeTvZc.setOnClickListener(v -> {
                mDialog.dismiss();
                mButtonQdClickListener.onClick(v);

            });
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
            return mDialog;
        }
    }
}
