/*
 * Shows the list of material details for one material type. The activity takes the type id and
 * title from its launching intent and hands them to MaterialsInfoScreen. The screen asks
 * MaterialsListViewModel once to load details for that id, observes its materialsDetails LiveData
 * and renders each entry with MInfoItem under a toolbar inflated from XML. Tapping an entry opens
 * CLinfoActivity with that entry in the intent.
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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import com.evtelix.learndesign.bean.materials.MaterialsDetailsean
import com.evtelix.learndesign.ui.viewmodel.MaterialsListViewModel
import com.evtelix.learndesign.utils.clickableNoRipple

class MaterialDetailsActivity : BaseComposeActivity() {
    /**
     * Stays -1 when the intent carries no materialsTypeId extra, and that value is passed on to
     * the view model unchanged.
     */
    var materialsTypeId:Int = -1
    var title = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        materialsTypeId = this.intent.getIntExtra("materialsTypeId",-1)
        // The title extra is required, because the non-null assertion throws if the launcher
        // leaves it out. MItem in the materials list supplies both extras.
        title = this.intent.getStringExtra("title")!!
        super.onCreate(savedInstanceState)
        setContent {
            MaterialsInfoScreen(materialsTypeId,title)
        }
    }


}

@Composable
fun MaterialsInfoScreen(
    materialsTypeId: Int,
    title: String,
    model: MaterialsListViewModel = viewModel()
) {
    // Starts as an empty list, so the list renders nothing until the view model posts its first
    // result; each new value recomposes the list.
    val datas by model.materialsDetails.observeAsState(emptyList())
    // Keyed on Unit, the load runs once when the screen enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        // 协程编程
        model.materialsDetails(materialsTypeId)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F7FB))
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // toolbar
        AndroidView(
            factory = { context ->
                LayoutInflater.from(context).inflate(
                    R.layout.include_toolbar, LinearLayout(context), false
                ).apply {
                    // The factory context is the one the composition runs in, which is the hosting
                    // activity, so the cast lets the back button finish it.
                    findViewById<View>(R.id.llToobarBack).setOnClickListener {
                        (context as Activity).finish()
                    }
                    // The title is set only when the factory creates the view; there is no update
                    // block, so a later title value is not applied.
                    findViewById<TextView>(R.id.toolbar_title).text = title
                }
            }
        )

        // weight(1f) gives the list the height left after the toolbar, so the list scrolls below
        // the toolbar rather than taking the whole column.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // 列表
            items(datas) { item ->
                MInfoItem(item = item)
            }
        }
    }
}

/**
 * Draws one detail card: a 92dp image beside a one-line title and a two-line explanation. When
 * tapped, the card opens CLinfoActivity with the whole item.
 */
@Composable
fun MInfoItem(item: MaterialsDetailsean) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(16.dp)
            ).clickableNoRipple {
                // The item is put in the extras under materialsDetail, so MaterialsDetailsean must
                // be a type that putExtra accepts, such as Parcelable or Serializable.
                val intent = Intent(context, CLinfoActivity::class.java)
                intent.putExtra("materialsDetail", item)
                context.startActivity(intent)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // 图片
        AsyncImage(
            model = item.img,
            contentDescription = "",
            modifier = Modifier
                .size(92.dp)
                .clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.FillBounds
        )

        // The text sits in this column to the right of the image, which FillBounds stretches to
        // the 92dp square without keeping its aspect ratio. A long title is cut with an ellipsis
        // after one line and the explanation after two.
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // title
            Text(
                text = item.title,
                modifier = Modifier,
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // explain
            Text(
                text = item.explain,
                modifier = Modifier
                    .padding(top = 8.dp),
                color = Color(0xFFB5B8C0),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
