/*
 * Shows the decoration steps as a screen built in Compose. The composable observes the view
 * model's mData LiveData and requests the step list once when it enters composition. It draws an
 * inflated XML toolbar, then one section for each step group. Each section has a title and a
 * two-column grid of cards. Tapping a card opens BaseWebActivity with the card's link and title.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.finishstep.FinishStepListResp
import com.evtelix.learndesign.ui.viewmodel.ZhuangXiuStepViewModel
import com.evtelix.learndesign.utils.clickableNoRipple

class ZhuangXiuStepActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole screen is the ZhuangXiuStepScreen composable, with no XML layout.
        setContent {
            ZhuangXiuStepScreen()
        }
    }

}

/**
 * 装修步骤
 */
@Composable
fun ZhuangXiuStepScreen(model: ZhuangXiuStepViewModel = viewModel()) {
    // observeAsState starts from an empty list, so the LazyColumn shows nothing until mData first
    // emits.
    val datas by model.mData.observeAsState(initial = emptyList())
    // The Unit key makes this run once for each entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        model.finishStepList()
    }
    // 页面整体UI
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F7FB))// 设置背景色
            .systemBarsPadding()
    ) {
        // The factory runs once to inflate the toolbar. The LinearLayout is passed as a parent
        // only so that layout params are resolved, with attachToRoot false. The back button
        // finishes the hosting Activity, and the cast throws if the context is not an Activity.
        AndroidView(factory = { context ->
            val view = LayoutInflater.from(context).inflate(R.layout.include_toolbar, LinearLayout(context), false)
            view.findViewById<View>(R.id.llToobarBack).setOnClickListener {
                (context as Activity).finish()
            }
            view.findViewById<TextView>(R.id.toolbar_title).text = "装修步骤"
            view
        })
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // No key is given, so rows are identified by their position in datas.
            items(datas) { item ->
                ZhuangXiuStep(item)
            }
        }
    }

}


@Composable
fun ZhuangXiuStep(resp: FinishStepListResp) {
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
                .padding(horizontal = 16.dp, vertical = 11.dp),
            contentAlignment = Alignment.TopStart

        ) {
            Text(
                text = resp.finishStepTypeName,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // At most 2 cards fit in each row. Two cards need 16 + 166 + 10 + 166 + 16 = 374dp, so on
        // narrower widths FlowRow wraps to one card per row.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            maxItemsInEachRow = 2
        ) {
            resp.finishStepDOList.forEach { fsdo ->
                Column(
                    modifier = Modifier
                        .width(166.dp)
                        .height(211.dp)
                        .background(Color.White, RoundedCornerShape(20.dp))
                        .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 20.dp)
                        .clickableNoRipple {
                            val intent = Intent(context, BaseWebActivity::class.java)
                            intent.putExtra("url", fsdo.link)
                            intent.putExtra("title", fsdo.title)
                            // showButton false is passed to BaseWebActivity, which reads it
                            // together with url and title.
                            intent.putExtra("showButton", false)
                            context.startActivity(intent)
                        }

                ) {
                    // The width of 146dp equals the 166dp card minus 10dp of padding on each side.
                    // FillBounds stretches the image to 146 by 82 without keeping its aspect
                    // ratio.
                    AsyncImage(
                        model = fsdo.img,
                        contentDescription = "",
                        modifier = Modifier
                            .width(146.dp)
                            .height(82.dp)
                            .clip(RoundedCornerShape(10.dp)),
                        contentScale = ContentScale.FillBounds
                    )

                    // The title is limited to two lines and ends with an ellipsis, which keeps it
                    // inside the fixed 211dp card height.
                    Text(
                        text = fsdo.title,
                        modifier = Modifier.padding(top = 12.dp),
                        color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp, overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                    // The explanation text is also cut to two ellipsized lines below the title.
                    Text(
                        text = fsdo.explain,
                        modifier = Modifier.padding(top = 9.dp),
                        color = Color(0xff666666), fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
    }
}
