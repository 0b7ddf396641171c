/*
 * Draws a Compose month calendar that marks days with live sessions by a dot, and lists the
 * chapters of the selected day below it. Year, zero-based month and day are remembered Compose
 * state. Changing the year or month refetches the live days, and changing any of the three
 * refetches that day's chapters, with both results collected from view model flows. Tapping a
 * chapter enters its live room, first fetching a student token by phone when the view model has
 * none cached. A ClosePage UI event finishes the hosting activity.
 */
package com.evtelix.learndesign.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.wx.DayChapterBean
import com.evtelix.learndesign.bean.wx.GetWxTokenResp
import com.evtelix.learndesign.bean.wx.UiEvent
import com.evtelix.learndesign.databinding.FragmentComposeBinding
import com.evtelix.learndesign.ui.viewmodel.MineViewModel
import com.evtelix.learndesign.utils.LiveSdkHelper
import java.util.Calendar

/**
 * 网校"课程表"：月历标出有直播的日子，点某天列出当天课节，点课节进直播间
 */
class WxKcBiaoFragment : BaseVmFragment<MineViewModel>() {

    companion object {
        fun newInstance(token: String, id: Int, phone: String) = wxArguments(WxKcBiaoFragment(), token, id, phone)
    }

    private val viewBinding by lazy { FragmentComposeBinding.inflate(layoutInflater) }
    /**
     * Arguments are written by wxArguments; a missing string becomes empty rather than null.
     */
    private val token by lazy { requireArguments().getString("token") ?: "" }
    private val fansid by lazy { requireArguments().getInt("id") }
    private val phone by lazy { requireArguments().getString("phone") ?: "" }

    override fun layoutId() = R.layout.fragment_compose

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun initView(rootView: View) {
        // This is read once per initView, so the calendar opens on the current year, month and
        // day.
        val today = Calendar.getInstance()
        viewBinding.compose.setContent {
            // month 为 0 起的 Calendar 月份
            var year by remember { mutableStateOf(today.get(Calendar.YEAR)) }
            var month by remember { mutableStateOf(today.get(Calendar.MONTH)) }
            var day by remember { mutableStateOf(today.get(Calendar.DAY_OF_MONTH)) }
            val liveDays by mViewModel.liveDaysList.collectAsState()
            val chapters by mViewModel.dayChaptersList.collectAsState()
            val loading by mViewModel.isChaptersLoading.collectAsState()
            val uiEvent by mViewModel.uiEvent.collectAsState()
            // Keyed on the event value, so the check runs again each time a different event
            // arrives.
            LaunchedEffect(uiEvent) {
                if (uiEvent == UiEvent.ClosePage) requireActivity().finish()
            }
            LaunchedEffect(year, month) {
                // The zero-based Calendar month is shifted to the 1-based month sent with the
                // request.
                mViewModel.fetchLiveDays(token, fansid, year, month + 1)
            }
            LaunchedEffect(year, month, day) {
                // The date is formatted as zero-padded year-month-day, so month 0 with day 5 is
                // sent as month 01, day 05.
                mViewModel.fetchDayChapters(token, fansid, "%04d-%02d-%02d".format(year, month + 1, day))
            }
            Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("‹", fontSize = 24.sp, modifier = Modifier.clickable {
                        // Stepping back from month 0 wraps to month 11 of the previous year. The
                        // day resets to 1, which exists in every month, and this also triggers a
                        // chapter refetch.
                        if (month == 0) { year--; month = 11 } else month--
                        day = 1
                    })
                    Text("${year}年${month + 1}月", fontSize = 16.sp, fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center, modifier = Modifier.weight(1f))
                    Text("›", fontSize = 24.sp, modifier = Modifier.clickable {
                        // This mirrors the back arrow: month 11 wraps to month 0 of the next year,
                        // and the day resets to 1.
                        if (month == 11) { year++; month = 0 } else month++
                        day = 1
                    })
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    listOf("日", "一", "二", "三", "四", "五", "六").forEach {
                        Text(it, fontSize = 12.sp, color = Color(0xFF8E8E93), textAlign = TextAlign.Center, modifier = Modifier.weight(1f))
                    }
                }
                // The first day of the shown month is used only to read its weekday and the
                // month's length.
                val first = Calendar.getInstance().apply { set(year, month, 1) }
                // DAY_OF_WEEK is 1 for Sunday, so offset counts the blank cells before day 1 in a
                // Sunday-first grid. A month starting on Wednesday gives offset 3.
                val offset = first.get(Calendar.DAY_OF_WEEK) - 1
                val days = first.getActualMaximum(Calendar.DAY_OF_MONTH)
                // This is a ceiling division into weeks: offset 3 with 31 days gives (3 + 31 + 6)
                // / 7 = 5 rows.
                for (week in 0 until (offset + days + 6) / 7) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        for (col in 0 until 7) {
                            // Maps a grid cell to a day number; with offset 3, week 0 col 3 gives
                            // d = 1. Values outside 1..days are padding cells left empty.
                            val d = week * 7 + col - offset + 1
                            Box(modifier = Modifier.weight(1f).aspectRatio(1.2f), contentAlignment = Alignment.Center) {
                                if (d in 1..days) {
                                    // The dot appears when liveDays contains this day number of
                                    // the shown month; tapping selects the day, which refetches
                                    // its chapters.
                                    DayCell(d, d == day, d in liveDays) { day = d }
                                }
                            }
                        }
                    }
                }
                LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().background(Color(0xFFF5F7FB))) {
                    // The placeholder title covers only the loading and empty cases; the chapter
                    // items below always render whatever chapters currently holds.
                    if (loading) {
                        item { WxSectionTitle("加载中…") }
                    } else if (chapters.isEmpty()) {
                        item { WxSectionTitle("当天没有课程") }
                    }
                    items(chapters) { chapter ->
                        WxCardRow(
                            chapter.cover, chapter.title,
                            "${chapter.course_title} · ${chapter.teacher}",
                            "${chapter.start_time}-${chapter.end_time}  ${statusText(chapter.status)}"
                        ) { enterRoom(chapter) }
                    }
                }
            }
        }
    }

    /**
     * Draws a round day cell. The selected day gets a filled background and white text. A small
     * dot under the number marks a live day and turns white when the day is selected, so it stays
     * visible on the fill.
     */
    @androidx.compose.runtime.Composable
    private fun DayCell(d: Int, selected: Boolean, hasLive: Boolean, onClick: () -> Unit) {
        Column(
            modifier = Modifier.size(36.dp).clip(CircleShape)
                .background(if (selected) Color(0xFF2155FF) else Color.Transparent)
                .clickable { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text("$d", fontSize = 14.sp, color = if (selected) Color.White else Color.Black)
            Box(
                modifier = Modifier.size(4.dp).clip(CircleShape)
                    .background(if (hasLive) (if (selected) Color.White else Color(0xFF2155FF)) else Color.Transparent)
            )
        }
    }

    /**
     * Status 1 reads as not started and 2 as live; any other value reads as ended.
     */
    private fun statusText(status: Int) = when (status) {
        1 -> "未开始"
        2 -> "直播中"
        else -> "已结束"
    }

    /**
     * 直播间要学员令牌；还没有时先用手机号登录网校
     */
    private fun enterRoom(chapter: DayChapterBean) {
        // Both branches end in this same call, so the chapter's room id is bound here once.
        val enter = { resp: GetWxTokenResp -> LiveSdkHelper.enterLiveRoom(resp, chapter.room_id, requireActivity()) }
        val resp = mViewModel.getWxTokenResp.value
        if (resp != null) enter(resp) else mViewModel.getWxAccessToken2(token, phone) {
            // Caching the fetched response in the view model lets later taps enter directly
            // without logging in again.
            mViewModel.updateGetWxTokenResp(it)
            enter(it)
        }
    }
}
