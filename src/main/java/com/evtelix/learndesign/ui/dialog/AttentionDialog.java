/*
 * Builds a two-button confirmation dialog from the dlg_attention layout, with a message line. The
 * Builder constructor creates the dialog, attaches the inflated layout and applies the background
 * shape. setMessage writes straight into the text view, while the two listener setters only store
 * callbacks. create binds those callbacks to the buttons and returns the dialog for the caller to
 * show, and each tap dismisses the dialog before calling its listener.
 */
package com.evtelix.learndesign.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.R;

public class AttentionDialog extends Dialog {

    private AttentionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }




    public static class Builder {
        private AttentionDialog mDialog;
        private View mLayout;
        private TextView tvSupportTips;
        private TextView shapeQx;
        private TextView shapeTvZc;

        private View.OnClickListener mButtonQdClickListener;
        private View.OnClickListener mButtonQxClickListener;

        public Builder(Context context) {
            mDialog = new AttentionDialog(context, R.style.Theme_AppCompat_Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(com.evtelix.learndesign.R.layout.dlg_attention, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            // Replaces the theme's window background with the app's shape drawable; the window
            // exists as soon as the Dialog is constructed, so this can run here.
            mDialog.getWindow().setBackgroundDrawableResource(com.evtelix.learndesign.R.drawable.shape_vote_dlgbg);
             tvSupportTips = mLayout.findViewById(com.evtelix.learndesign.R.id.tvSupportTips);
             shapeQx = mLayout.findViewById(com.evtelix.learndesign.R.id.shapeTvQx);
             shapeTvZc = mLayout.findViewById(com.evtelix.learndesign.R.id.shapeTvZc);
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


        public AttentionDialog create() {

            // The listeners are read from the fields when a button is tapped, so they may be set
            // after create, but each must be set before its button is tapped because it is called
            // without a check.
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
            // The back key closes the dialog, but a tap outside it does not.
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }
    }
}
