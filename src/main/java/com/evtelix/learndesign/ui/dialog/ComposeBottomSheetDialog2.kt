/*
 * Shows a bottom sheet whose content is a Compose card with a bold message, a tappable hint line
 * and a confirm button. The hint line opens HelpActivity and then closes the sheet, while the
 * button only closes it. onCreate applies the style, and onCreateView inflates the layout and
 * fills its ComposeView. The show override records the tag in mId before the fragment is shown.
 * onStart runs once the dialog window exists, then widens that window to the screen and makes its
 * background transparent so only the rounded card shows.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.page.HelpActivity
import com.evtelix.learndesign.utils.clickableNoRipple

class ComposeBottomSheetDialog2 : BottomSheetDialogFragment() {
    /**
     * Keeps its initial value until show is called, after which it holds the tag passed to show,
     * or "0" when that tag is null.
     */
    var mId: String = "1890"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE drops the dialog title bar, and R.style.window_background is the theme
        // the dialog window is built with.
        setStyle(STYLE_NO_TITLE, R.style.window_background)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated layout must contain a ComposeView with id composeView, otherwise the next
        // line's lookup fails.
        val decorView = inflater.inflate(R.layout.dialog_compose2,container)
        decorView.findViewById<ComposeView>(R.id.composeView).setContent {
            // The context is read inside the composition so the click handler below can start an
            // activity with it.
            val context = LocalContext.current
            // Padding comes before width and background, so the white rounded 305dp card sits
            // inside a 30dp side margin, making 365dp of horizontal space in total.
            Column(modifier = Modifier
                .padding(start = 30.dp, top = 20.dp, end = 30.dp, bottom = 40.dp)
                .width(305.dp)
                .wrapContentHeight()
                .background(Color.White, RoundedCornerShape(25.dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "已经添加课程顾问了，联系他领取即可",
                    modifier = Modifier
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                        .fillMaxWidth(),
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Text(text = "无法联系点击此处",
                    Modifier
                        .padding(top = 13.dp)
                        .fillMaxWidth()
                        .clickableNoRipple {
                            // The help screen is started before dismiss, which needs this context
                            // while the sheet is still attached.
                            context.startActivity(Intent(context,HelpActivity::class.java))
                            dismiss()
                        },
                    color = Color(0x4D000000),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(20.dp))
                // The background is applied before the size modifiers, so the 15dp rounded fill
                // covers the 275 by 50dp button area.
                Box(modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                    .background(colorResource(R.color.c_0071F5), RoundedCornerShape(15.dp))
                    .width(275.dp)
                    .height(50.dp)
                    .clickableNoRipple {
                        dismiss()
                    }
                ) {
                    Text(text = "我知道了", modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
        return decorView
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The tag is stored before super.show so mId is already set when the fragment's lifecycle
        // begins.
        mId = tag ?: "0"
        super.show(manager, tag)
    }

    override fun onStart() {
        super.onStart()
        // 设置对话框的宽度
        val metrics = DisplayMetrics()
        // The display metrics give the screen width in pixels, which becomes the window width
        // below.
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // Only the width is replaced, and the height is taken from the window's current attributes
        // so it stays as it was.
        dialog!!.window!!.setLayout(metrics.widthPixels, dialog!!.window!!.attributes.height)
        //设置背景透明
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }
}
