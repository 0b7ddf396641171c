/*
 * Builds a dialog offering up to three actions, continue, redo and save-and-exit, from the
 * dlg_continue layout. The Builder constructor sets a white background and a fixed 271dp width,
 * then picks which buttons are visible from isSaveExit and type. The listener setters only store
 * callbacks, and create binds each button so that a tap dismisses the dialog and then calls its
 * listener. Back or a tap outside also closes the dialog.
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

/**
 * 进入继续操作
 */
public class ContinueDialog extends Dialog {

    private ContinueDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public static class Builder {
        private ContinueDialog mDialog;
        private View mLayout;
        private TextView tv_continue_to;  // 继续操作
        private TextView tv_redo; //重做
        private TextView tv_save_exit; //保存退出


        private View.OnClickListener mContinueToClickListener;
        private View.OnClickListener mRedoClickListener;
        private View.OnClickListener mSaveExitClickListener;

        /**
         * isSaveExit false hides save-exit and keeps continue and redo; isSaveExit true with type
         * 0 hides redo and shows save-exit relabelled as a plain exit; isSaveExit true with any
         * other type shows all three buttons.
         */
        public Builder(Context context, boolean isSaveExit,int type) {
            mDialog = new ContinueDialog(context, R.style.Theme_AppCompat_Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(com.evtelix.learndesign.R.layout.dlg_continue, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            mDialog.getWindow().setBackgroundDrawableResource(com.evtelix.learndesign.R.drawable.bg_comm_white);
            WindowManager.LayoutParams der = mDialog.getWindow().getAttributes();

            // dp2px scales by screen density, so at density 3.0 the width is 271 × 3 = 813 px.
            der.width = SizeUtils.dp2px(271f);
            // The edited attributes take effect only once they are written back to the window.
            mDialog.getWindow().setAttributes(der);
            tv_continue_to = mLayout.findViewById(com.evtelix.learndesign.R.id.tv_continue_to);
            tv_redo = mLayout.findViewById(com.evtelix.learndesign.R.id.tv_redo);
            tv_save_exit = mLayout.findViewById(com.evtelix.learndesign.R.id.tv_save_exit);

            if (isSaveExit) {
                if (type == 0){
                    tv_redo.setVisibility(View.GONE);
                    tv_save_exit.setText("退出");
                }
                // Comes after the type check so that save-exit shows in both isSaveExit branches,
                // with only its label differing.
                tv_save_exit.setVisibility(View.VISIBLE);
            } else {
                tv_save_exit.setVisibility(View.GONE);
            }

        }


        public Builder setContinueTo(View.OnClickListener mButtonQxClickListener) {
            this.mContinueToClickListener = mButtonQxClickListener;
            return this;
        }


        public Builder setRedoClickListener(View.OnClickListener mRedoClickListener) {
            this.mRedoClickListener = mRedoClickListener;

            return this;
        }


        public Builder setSaveExitClickListener(View.OnClickListener mSaveExitClickListener) {
            this.mSaveExitClickListener = mSaveExitClickListener;

            return this;
        }


        /**
         * Listeners are read when a button is tapped, so they can be set after create. A hidden
         * button cannot be tapped and its listener may stay unset, but every visible button needs
         * one because it is called without a check.
         */
        public ContinueDialog create() {

            /**
             *  继续操作
             */
            tv_continue_to.setOnClickListener(v -> {
                mDialog.dismiss();
                mContinueToClickListener.onClick(v);
            });

            /**
             *  重做
             */
            tv_redo.setOnClickListener(v -> {
                mDialog.dismiss();
                mRedoClickListener.onClick(v);
            });
            /**
             *  保存退出
             */
            tv_save_exit.setOnClickListener(v -> {
                mDialog.dismiss();
                mSaveExitClickListener.onClick(v);
            });

            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
            return mDialog;
        }
    }


}
