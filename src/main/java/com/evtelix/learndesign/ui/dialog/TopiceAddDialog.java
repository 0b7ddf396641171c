/*
 * Shows a text-entry dialog from the dlg_topicesadd layout with cancel and confirm buttons, and
 * reports the outcome through one MyButtonClick callback. The Builder constructor inflates and
 * styles the dialog, setmButtonClick stores the callback, and create binds both buttons. Cancel
 * dismisses the dialog and reports type 0. Confirm reports type 1 with the entered text and leaves
 * the dialog open, so the caller must dismiss the returned dialog itself.
 */
package com.evtelix.learndesign.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.appcompat.R;

import com.hjq.shape.view.ShapeEditText;

public class TopiceAddDialog extends Dialog {

    private TopiceAddDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only delegates to Dialog, so show listeners behave as they do in the base class.
     */
    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        super.setOnShowListener(listener);

    }

    public static class Builder {
        private TopiceAddDialog mDialog;
        private View mLayout;
        private TextView shapeQx;
        private TextView shapeTvZc;
        private ShapeEditText shEdName;
        private MyButtonClick mButtonClick;


        public Builder(Context context) {
            mDialog = new TopiceAddDialog(context, R.style.Theme_AppCompat_Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(com.evtelix.learndesign.R.layout.dlg_topicesadd, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            mDialog.getWindow().setBackgroundDrawableResource(com.evtelix.learndesign.R.drawable.shape_vote_dlgbg);
            shapeQx = mLayout.findViewById(com.evtelix.learndesign.R.id.shapeTvQx);
            shapeTvZc = mLayout.findViewById(com.evtelix.learndesign.R.id.shapeTvZc);
            shEdName = mLayout.findViewById(com.evtelix.learndesign.R.id.shEdName);
        }



        public MyButtonClick getmButtonClick() {
            return mButtonClick;
        }

        public Builder setmButtonClick(MyButtonClick mButtonClick) {
            this.mButtonClick = mButtonClick;
            return this;
        }

        public TopiceAddDialog create() {

            shapeQx.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mButtonClick != null) {
                    // Cancel passes an empty string instead of the field's text. The third
                    // argument is the field's hint, so the layout must give the field a hint, or
                    // toString on a null hint throws.
                    mButtonClick.onButtonClick(0, "",shEdName.getHint().toString());
                }

            });

            shapeTvZc.setOnClickListener(v -> {
                // Read at tap time, so it holds whatever the user typed, which may be empty.
                String emil = shEdName.getText().toString();
                if (mButtonClick != null) {
                    mButtonClick.onButtonClick(1, emil,shEdName.getHint().toString());
                }
            });
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }

        public interface MyButtonClick {
            void onButtonClick(@IntRange(from = 0, to = 1) int type, String ed,String status);
        }
    }

}
