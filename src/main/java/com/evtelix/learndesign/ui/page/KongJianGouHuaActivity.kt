/*
 * Lists spatial-construction groups, each shown as a name heading over a grid of cards, two per
 * row, and each card opens its link in BaseWebActivity. The activity only hosts
 * KongJianGouHuaScreen. That screen gets the view model, starts one load and redraws whenever the
 * mData LiveData changes. An XML toolbar is inflated inside Compose through AndroidView, and its
 * back button finishes the hosting activity. GouHua draws a single group.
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
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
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
import com.evtelix.learndesign.bean.spatialConstruction.SpatialConstructionlistBean
import com.evtelix.learndesign.ui.viewmodel.KongJianGouHuaViewModel
import com.evtelix.learndesign.utils.clickableNoRipple

class KongJianGouHuaActivity : BaseComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModel() with no key scopes the model to this activity.
        setContent { KongJianGouHuaScreen() }
    }

}

@Composable
fun KongJianGouHuaScreen(
    model: KongJianGouHuaViewModel = viewModel()
) {
    // Starts as an empty list, so the LazyColumn draws nothing until mData sends its first value.
    val datas by model.mData.observeAsState(emptyList())

    // The constant Unit key runs the load once when the screen enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        model.spatialConstructionlist()
    }
    // The background is set before systemBarsPadding, so the colour fills behind the system bars
    // while the toolbar and list sit inside them.
    Column(
        Modifier
            .fillMaxSize()
            .background(Color(0xfff5f7fb))
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        AndroidView(factory = { context ->
            val root = LayoutInflater.from(context)
                .inflate(R.layout.include_toolbar, LinearLayout(context), false)
            root.findViewById<View>(R.id.llToobarBack).setOnClickListener {
                (context as Activity).finish()
            }
            val title = root.findViewById<TextView>(R.id.toolbar_title)
            title.text = "空间构画"
            root
        })

        // Takes the height left below the toolbar and draws one GouHua entry per group.
        LazyColumn(
            Modifier.fillMaxSize()
        ) {
            items(datas) {
                GouHua(it)
            }
        }
    }
}

/**
 * One group: a padded name header, then its items as fixed-size cards.
 */
@Composable
fun GouHua(resp: SpatialConstructionlistBean) {
    val context = LocalContext.current
    Column(
        Modifier.fillMaxWidth()
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
                .padding(horizontal = 16.dp, vertical = 11.dp)
            ,
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                resp.spatialConstructionTypeName,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // Two cards per row need 16 + 166 + 10 + 166 + 16 = 374dp of width; on a narrower screen
        // FlowRow wraps the second card to its own row.
        FlowRow(
            Modifier
                .fillMaxWidth()
                .padding(16.dp, 8.dp, 16.dp, 32.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            maxItemsInEachRow = 2
        ) {
            // The cards are built in a plain loop inside a single lazy item, so all of a group's
            // cards are composed together.
            for (scdo in resp.spatialConstructionDOList) {
                // The white rounded background is applied before the padding, so it covers the
                // padded area of the fixed 166x211dp card.
                Column(
                    Modifier
                        .width(166.dp)
                        .height(211.dp)
                        .background(Color.White, RoundedCornerShape(20.dp))
                        .padding(10.dp, 10.dp, 10.dp, 20.dp)
                        .clickableNoRipple {
                            // Opens BaseWebActivity with the item's link under "url", its title
                            // under "title", and "showButton" set to false.
                            context.startActivity(Intent(context,BaseWebActivity::class.java).apply {
                                putExtra("url",scdo.link)
                                putExtra("title",scdo.title)
                                putExtra("showButton",false)
                            })
                        }
                ) {
                    // 146dp is the 166dp card width minus 10dp of padding on each side; FillBounds
                    // stretches the image to 146x82dp without keeping its aspect ratio.
                    AsyncImage(
                        model = scdo.img,
                        contentDescription = "",
                        modifier = Modifier
                            .width(146.dp)
                            .height(82.dp)
                            .clip(RoundedCornerShape(10.dp))
                        ,
                            contentScale = ContentScale.FillBounds
                    )
                    // Title and description are each cut to two lines with an ellipsis, so long
                    // text stays within the fixed card height.
                    Text(
                        text = scdo.title,
                        modifier = Modifier.padding(top = 12.dp),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                    Text(
                        text = scdo.explain,
                        modifier = Modifier.padding(top = 9.dp),
                        color = Color(0xff666666),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
    }
}
