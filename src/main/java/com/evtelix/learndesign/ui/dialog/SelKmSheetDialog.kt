/*
 * Shows a bottom sheet that makes the user pick one of two study directions before it can close.
 * Back and outside taps are turned off, so the sheet closes only through the confirm button.
 * onCreateView hosts the Compose screen SlkmScreen and handles its confirm callback. An index of
 * -1 only shows a toast and keeps the sheet open, and any other index is passed to
 * onSelectListener before dismissing. show stores the tag in mId before showing, and onStart
 * widens the window to the screen width with a transparent background so that only the rounded
 * Compose card is visible.
 */
package com.evtelix.learndesign.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.ui.platform.ComposeView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtelix.learndesign.R
import com.evtelix.learndesign.utils.clickableNoRipple

class SelKmSheetDialog : BottomSheetDialogFragment() {
    /**
     * Receives 0 for the first tile or 1 for the second. If the listener is null, the choice is
     * dropped, but the sheet still dismisses.
     */
    var onSelectListener: ((Int) -> Unit)? = null


    /**
     * show overwrites this with the tag it is given, or with "0" when the tag is null.
     */
    var mId: String = "1990"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built in onCreateDialog, which is why it is
        // called here.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.window_background)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_compose2, container)
        val composeView = root.findViewById<ComposeView>(R.id.composeView)
        // This works with the two flags set in onCreateDialog, so back presses and outside taps
        // cannot close the sheet.
        this.isCancelable = false
        composeView.setContent {
            SlkmScreen {
                // -1 means neither tile was tapped, so the sheet stays open until a real choice is
                // confirmed.
                if (it == -1) {
                    Toast.makeText(
                        requireContext(),
                        "请选择你想学习的科目",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The listener runs before dismiss, while the fragment is still attached.
                    onSelectListener?.invoke(it)
                    dismiss()
                }
            }
        }
        return root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        mId = tag ?: "0"
        super.show(manager, tag)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Only the width is forced to the full display width, and the window's current height
        // attribute is kept.
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        // The transparent window background lets the white rounded card and its padding margins
        // show through.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }
}

/**
 * Keeps the selection in remembered state, starting at -1. Tapping a tile sets it to that tile's
 * index, and one shared variable means picking one tile unselects the other. The confirm button
 * passes the current value, which may still be -1, so the caller handles the empty case.
 */
@Composable
private fun SlkmScreen(onConfirm: (Int) -> Unit) {
    // -1 until the user picks one of the two directions
    var selectedIndex by remember { mutableStateOf(-1) }
    // Padding comes before width and background, so the white rounded fill covers only the 305dp
    // card, and the outer padding stays transparent.
    Column(
        modifier = Modifier
            .padding(start = 30.dp, end = 30.dp, top = 20.dp, bottom = 40.dp)
            .width(305.dp)
            .wrapContentHeight()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(25.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "请问你想学的是?",
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth(),
            color = Color.Black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Text(
            text = "选择你想学习的方向",
            modifier = Modifier
                .padding(top = 5.dp)
                .fillMaxWidth(),
            color = Color(0x4D000000),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(5.dp))
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val img = painterResource(R.mipmap.icon_pb1)
                // When the tile is not selected, the border has zero width and no colour, so the
                // image does not shift when the selection changes.
                val strokeColor = if (selectedIndex == 0) Color(0x802155FF) else Color.Transparent
                Image(painter = img,
                    contentDescription = "",
                    modifier = Modifier
                        .size(130.dp)
                        .border(
                            width = if (selectedIndex == 0) 2.dp else 0.dp,
                            color = strokeColor,
                            shape = RoundedCornerShape(24.dp)
                        )
                        .clickableNoRipple {
                            // Tapping here only records the choice, and nothing is reported until
                            // the confirm button is pressed.
                            selectedIndex = 0
                        }
                )
                Text(
                    text = "室内设计",
                    modifier = Modifier.padding(top = 8.dp),
                    color = if (selectedIndex == 0) Color(0xFF2155FF) else Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val img = painterResource(R.mipmap.icon_sn1)
                val strokeColor = if (selectedIndex == 1) Color(0x802155FF) else Color.Transparent
                Image(painter = img,
                    contentDescription = "",
                    modifier = Modifier
                        .size(130.dp)
                        .border(
                            width = if (selectedIndex == 1) 2.dp else 0.dp,
                            color = strokeColor,
                            shape = RoundedCornerShape(24.dp)
                        )
                        .clickableNoRipple {
                            selectedIndex = 1
                        }
                )
                Text(
                    text = "品牌设计",
                    modifier = Modifier.padding(top = 8.dp),
                    color = if (selectedIndex == 1) Color(0xFF2155FF) else Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        // The background and click come after the padding, so the black fill and the tap area
        // cover only the 275 by 50dp button, not its margins.
        Box(
            modifier = Modifier
                .padding(start = 20.dp, top = 36.dp, end = 20.dp, bottom = 20.dp)
                .background(colorResource(R.color.black), shape = RoundedCornerShape(15.dp))
                .width(275.dp)
                .height(50.dp)
                .clickableNoRipple { onConfirm(selectedIndex) },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier.align(alignment = Alignment.Center),
                text = "选好啦",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
