/*
 * Builds a two-button voting confirmation from the dlg_vote layout, with a message line. The
 * Builder constructor creates the dialog, attaches the layout and applies the vote background
 * shape. setMessage writes straight into the view, and the listener setters store callbacks that
 * create binds to the buttons. Each button tap dismisses the dialog and then calls its listener.
 */
package com.evtelix.learndesign.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.R;

public class VoteDialog extends Dialog {

    /**
     * Private, so dialogs are obtained only through Builder.create.
     */
    private VoteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }




    public static class Builder {
        private VoteDialog mDialog;
        private View mLayout;
        private TextView tvSupportTips;
        private TextView shapeQx;
        private TextView shapeTvZc;

        private View.OnClickListener mButtonQdClickListener;
        private View.OnClickListener mButtonQxClickListener;

        public Builder(Context context) {
            mDialog = new VoteDialog(context, R.style.Theme_AppCompat_Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(com.evtelix.learndesign.R.layout.dlg_vote, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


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


        public VoteDialog create() {

            // Both listeners are called without a null check, so each must be set before its
            // button is tapped. They are read at tap time, so setting them after create still
            // works.
            shapeQx.setOnClickListener(v -> {
                mDialog.dismiss();
                mButtonQxClickListener.onClick(v);
            });

            shapeTvZc.setOnClickListener(v -> {
                mDialog.dismiss();
                mButtonQdClickListener.onClick(v);

            });
            // Sets the same layout that the constructor already added as the window's content.
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            // The back key closes the dialog, but a tap outside does not.
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }
    }
}
