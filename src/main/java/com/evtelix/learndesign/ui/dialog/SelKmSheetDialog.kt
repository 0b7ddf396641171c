package com.evtelix.learndesign.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtelix.learndesign.R

/**
 * Subject picker that cannot be dismissed by back press or outside touch, so it closes only after
 * a valid subject is chosen.
 */
class SelKmSheetDialog : BottomSheetDialogFragment() {
    var onSelectListener: ((Int) -> Unit)? = null


    var mId: String = "1990"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.window_background)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_compose2, container)
        val composeView = root.findViewById<ComposeView>(R.id.composeView)
        this.isCancelable = false
        composeView.setContent {
            SlkmScreen {
                // -1 means nothing is selected yet, so a toast is shown and the sheet stays open.
                if (it == -1) {
                    Toast.makeText(
                        requireContext(),
                        "请选择你想学习的科目",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The listener runs before dismiss, so it still receives the choice while the
                    // sheet is attached.
                    onSelectListener?.invoke(it)
                    dismiss()
                }
            }
        }
        return root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The show tag doubles as the id; a null tag gives "0", replacing the "1990" default.
        mId = tag ?: "0"
        super.show(manager, tag)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Stretch to the full screen width and keep the window's current height.
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
