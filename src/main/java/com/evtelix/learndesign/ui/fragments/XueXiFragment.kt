/*
 * Shows the online-school course center in Compose: the user's courses and viewing history, each
 * collected from a view model flow. Both lists are requested once in initData, using the token and
 * student id from the arguments. Tapping a course asks a hosting WxMainActivity to switch to the
 * schedule tab, while history rows do not respond to taps. This file also holds the helpers shared
 * by the three online-school pages: wxArguments packs their arguments, and WxSectionTitle and
 * WxCardRow draw the section headings and the cover-and-text cards.
 */
package com.evtelix.learndesign.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.wx.UiEvent
import com.evtelix.learndesign.databinding.FragmentComposeBinding
import com.evtelix.learndesign.ui.page.WxMainActivity
import com.evtelix.learndesign.ui.viewmodel.MineViewModel

/**
 * 网校"课程中心"：我的课程和观看记录；点课程切到课程表
 */
class XueXiFragment : BaseVmFragment<MineViewModel>() {

    companion object {
        fun newInstance(token: String, id: Int, phone: String) = wxArguments(XueXiFragment(), token, id, phone)
    }

    private val viewBinding by lazy { FragmentComposeBinding.inflate(layoutInflater) }

    override fun layoutId() = R.layout.fragment_compose

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun initView(rootView: View) {
        viewBinding.compose.setContent {
            val courses by mViewModel.courses.collectAsState()
            val historys by mViewModel.historys.collectAsState()
            val uiEvent by mViewModel.uiEvent.collectAsState()
            // This follows the same pattern as the sibling pages: a ClosePage value finishes the
            // host activity.
            LaunchedEffect(uiEvent) {
                if (uiEvent == UiEvent.ClosePage) requireActivity().finish()
            }
            LazyColumn(modifier = Modifier.fillMaxSize().background(Color(0xFFF5F7FB))) {
                item { WxSectionTitle("我的课程") }
                // Every course row does the same thing on tap; the as? cast makes the tap do
                // nothing when the host is not WxMainActivity.
                items(courses) {
                    WxCardRow(it.cover, it.title, "${it.teacher} · 共${it.chapter_num}课时", "已学${it.progress}%") {
                        (activity as? WxMainActivity)?.checkScTab()
                    }
                }
                item { WxSectionTitle("观看记录") }
                // historys may be null, unlike courses; orEmpty then renders no rows under the
                // heading.
                items(historys.orEmpty()) {
                    WxCardRow(it.cover, it.title, it.view_time, "看到${it.progress}%")
                }
            }
        }
    }

    override fun initData() {
        // The arguments are read directly here instead of through lazy fields; a missing token
        // becomes an empty string and a missing id becomes 0.
        val token = requireArguments().getString("token") ?: ""
        val fansid = requireArguments().getInt("id")
        // The two requests are started one after the other without waiting; each list fills in
        // independently as its flow emits.
        mViewModel.loadCourses(token, fansid)
        mViewModel.history(token, fansid)
    }
}

/** 网校三个页面共用的参数：网校 token、学员 id、手机号 */
internal fun <T : androidx.fragment.app.Fragment> wxArguments(fragment: T, token: String, id: Int, phone: String): T {
    // These keys must match the reads in each page. A mismatch is not reported: getInt falls back
    // to 0, and getString to null, which the pages turn into an empty string.
    fragment.arguments = Bundle().apply {
        putString("token", token)
        putInt("id", id)
        putString("phone", phone)
    }
    return fragment
}

@Composable
internal fun WxSectionTitle(title: String) {
    // Padding is 16dp on the left, top and right but only 8dp at the bottom, so a title sits
    // closer to the cards below it than to the content above.
    Text(
        text = title,
        modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        color = Color.Black
    )
}

@Composable
internal fun WxCardRow(cover: String, title: String, sub: String, tip: String, onClick: (() -> Unit)? = null) {
    // The clip comes before the background and click modifiers, so the white fill and the ripple
    // both follow the rounded corners. The click modifier is added only when onClick is given, so
    // rows without it get no ripple and no click handling.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .let { if (onClick != null) it.clickable { onClick() } else it }
            .padding(10.dp)
    ) {
        // The fixed 112 by 64 thumbnail is cropped to fill, so covers of any shape keep the row
        // height the same.
        AsyncImage(
            model = cover,
            contentDescription = "",
            modifier = Modifier.size(112.dp, 64.dp).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column {
            // The title is cut to one line with an ellipsis and the subtitle to one line without
            // one, while the tip line may wrap.
            Text(text = title, fontSize = 14.sp, color = Color.Black, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = sub, fontSize = 12.sp, color = Color(0xFF8E8E93), maxLines = 1, modifier = Modifier.padding(top = 4.dp))
            Text(text = tip, fontSize = 12.sp, color = Color(0xFF2155FF), modifier = Modifier.padding(top = 4.dp))
        }
    }
}
