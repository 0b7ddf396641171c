/*
 * Shows all material types as groups of tiles. MaterialsListScreen asks MaterialsListViewModel for
 * the list once, observes its mData LiveData and renders one MItem per MaterialsResp under a
 * toolbar with a fixed title. Each MItem prints the type name and lays out that group's materials
 * as square image tiles, two per row. Tapping a tile starts MaterialDetailsActivity with the
 * material's id and title, which that activity reads back as materialsTypeId and title.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.materials.MaterialsResp
import com.evtelix.learndesign.ui.viewmodel.MaterialsListViewModel
import com.evtelix.learndesign.utils.clickableNoRipple

/**
 * Hosts MaterialsListScreen directly and reads no intent extras.
 */
class MaterialsListActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialsListScreen()
        }
    }

}

@Composable
fun MaterialsListScreen(model: MaterialsListViewModel = viewModel()) {
    // Empty until mData first emits, so the list is blank while loading.
    val datas by model.mData.observeAsState(initial = emptyList())

    // Runs materialsList once when the screen enters composition; recomposition does not fetch
    // again.
    LaunchedEffect(Unit) {
        model.materialsList()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar is an inflated XML view. Inflating it against a throwaway LinearLayout with
        // attachToRoot false gives it LinearLayout layout params without attaching it there. The
        // back button casts the context to Activity, which holds because setContent runs inside
        // this activity.
        AndroidView(
            modifier = Modifier,
            factory = {
                val contentView =
                    LayoutInflater.from(it).inflate(R.layout.include_toolbar, LinearLayout(it), false)
                contentView.findViewById<View>(R.id.llToobarBack).setOnClickListener { v-> (it as Activity).finish()}
                contentView.findViewById<TextView>(R.id.toolbar_title).text = "材料认知"
                contentView
            }
        )
        // weight(1f) lets the list fill the height under the toolbar.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
        ) {
            items(datas) { resp ->
                MItem(resp)
            }
        }
    }


}

/**
 * Renders one material group: a header with materialsTypeName, then a wrapping block of 166dp
 * square tiles.
 */
@Composable
fun MItem(resp: MaterialsResp) {
    val context = LocalContext.current
    Column(Modifier) {
        Box(
            Modifier
                .fillMaxWidth()
                .background(color = Color.Transparent)
                .padding(horizontal = 16.dp, vertical = 11.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = resp.materialsTypeName,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // maxItemsInEachRow = 2 starts a new row after every second tile, so five materials give
        // rows of 2, 2 and 1, with 11dp between tiles in both directions.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(11.dp),
            verticalArrangement = Arrangement.spacedBy(11.dp),
            maxItemsInEachRow = 2
        ) {
            resp.materialsList.forEach { materials ->
                Box(
                    modifier = Modifier
                        .size(166.dp)
                        .clickableNoRipple {
                            // The tile's id is sent under the key materialsTypeId and its title
                            // under title. MaterialDetailsActivity reads both and requires title
                            // to be present.
                            val intent =
                                Intent(context, MaterialDetailsActivity::class.java)
                            intent.putExtra("materialsTypeId",materials.id)
                            intent.putExtra("title",materials.title)
                            context.startActivity(intent)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // zIndex(1f) draws the title above the image. The image is declared later in
                    // the Box, so without it the image would cover the text.
                    Text(
                        text = materials.title, modifier = Modifier
                            .zIndex(1f)
                            .padding(start = 16.dp, top = 20.dp), color = Color.Black,
                        fontSize = 18.sp, fontFamily = FontFamily(Font(R.font.misans_heavy))
                    )
                    // Fit scales the background image to lie inside the 166dp square while keeping
                    // its aspect ratio, so parts of the tile can stay empty; the clip rounds the
                    // image corners.
                    AsyncImage(
                        model = materials.backgroundImg,
                        contentDescription = "",
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(
                                shape = RoundedCornerShape(16.dp)
                            )
                    )
                }
            }
        }
    }
}
