/*
 * Builds a two-button dialog from the dlg_exit layout, with a title, a content line and left and
 * right buttons. The labels and the left button's colours can be customised. Setters that change
 * text or colours write straight into the views, while the two listener setters only store
 * callbacks. Either create variant binds both buttons so that a tap dismisses the dialog and then
 * calls its listener if one is set; the variants differ only in whether the dialog can be
 * cancelled.
 */
package com.evtelix.learndesign.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.R;

import com.hjq.shape.view.ShapeTextView;

public class ExitDialog extends Dialog {

    private ExitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }




    public static class Builder {
        private ExitDialog mDialog;
        private View mLayout;
        private TextView tvSupportTips;
        private TextView tvContent;
        /**
         * A ShapeTextView, so setBg can rebuild the left button's solid fill at runtime.
         */
        private ShapeTextView shapeQx;
        private ShapeTextView shapeTvZc;

        private View.OnClickListener mButtonQdClickListener;
        private View.OnClickListener mButtonQxClickListener;

        public Builder(Context context) {
            mDialog = new ExitDialog(context, R.style.Theme_AppCompat_Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(com.evtelix.learndesign.R.layout.dlg_exit, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            mDialog.getWindow().setBackgroundDrawableResource(com.evtelix.learndesign.R.drawable.bg_comm_white20dp);
             tvSupportTips = mLayout.findViewById(com.evtelix.learndesign.R.id.tvSupportTips);
             tvContent = mLayout.findViewById(com.evtelix.learndesign.R.id.tv_content);
             shapeQx = mLayout.findViewById(com.evtelix.learndesign.R.id.shapeTvQx);
             shapeTvZc = mLayout.findViewById(com.evtelix.learndesign.R.id.shapeTvZc);
        }

        public Builder setMessage(String message) {
            tvSupportTips.setText(message);
            return this;
        }
        /**
         * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
         * IllegalArgumentException for text it cannot parse. Only the left button's fill changes,
         * and intoBackground applies the rebuilt shape as its background.
         */
        public Builder setBg(String bg) {
            shapeQx.getShapeDrawableBuilder().setSolidColor(Color.parseColor(bg)).intoBackground();
            return this;
        }

        /**
         * Takes the same colour string format as setBg and changes the left button only.
         */
        public Builder setshapeQxTextColor(String color) {
            shapeQx.setTextColor(Color.parseColor(color));
            return this;
        }

        public Builder setContent(String contentStr) {
            tvContent.setText(contentStr);
            return this;
        }
        public Builder setLeftTxt(String left) {
            shapeQx.setText(left);
            return this;
        }

        public Builder setRightTxt(String right) {
            shapeTvZc.setText(right);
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


        public ExitDialog create() {

            // Both listeners are null-checked, so a button with no listener just closes the
            // dialog.
            shapeQx.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mButtonQxClickListener!=null){
                    mButtonQxClickListener.onClick(v);
                }
            });

            shapeTvZc.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mButtonQdClickListener!=null){
                    mButtonQdClickListener.onClick(v);
                }

            });
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            // In this form, both the back key and a tap outside close the dialog.
            mDialog.setCanceledOnTouchOutside(true);
            return mDialog;
        }

        /**
         * 可设置是否可取消 */
        public ExitDialog create(Boolean cancelable) {

            shapeQx.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mButtonQxClickListener!=null){
                    mButtonQxClickListener.onClick(v);
                }
            });

            shapeTvZc.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mButtonQdClickListener!=null){
                    mButtonQdClickListener.onClick(v);
                }

            });
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(cancelable);
            mDialog.setCanceledOnTouchOutside(cancelable);
            return mDialog;
        }
    }
}
