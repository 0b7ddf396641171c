/*
 * Displays a material's detail screen in Jetpack Compose from a MaterialsDetailsean passed in the
 * intent. CLinfoActivity reads the extra once in onCreate and hands it to InfoScreen. InfoScreen
 * stacks an XML toolbar above a scrollable column showing the material's image, title and explain
 * text. A null detail is accepted throughout, since each field falls back to an empty string.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent
import com.evtelix.learndesign.bean.materials.MaterialsDetailsean
import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.evtelix.learndesign.R

class CLinfoActivity : BaseComposeActivity() {
    var materialsDetail: MaterialsDetailsean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
       // as? yields null when the extra is missing or has another type, and InfoScreen then shows
       // an empty title, image and text.
       materialsDetail= intent.getSerializableExtra("materialsDetail") as? MaterialsDetailsean

        super.onCreate(savedInstanceState)
        setContent {
            InfoScreen(materialsDetail)
        }
    }

}

@Composable
fun InfoScreen(
    detailsean: MaterialsDetailsean?,
) {
    // Remembered across recompositions, so redrawing this screen keeps the scroll position.
    val scrollState = rememberScrollState()
    // The outer column pads for the system bars and puts the inflated toolbar above the scrolling
    // body. The toolbar's factory runs once, so its title stays fixed at the detail given on first
    // composition. Its back button casts the factory context to Activity, so it relies on that
    // context being the hosting activity.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F7FB))
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Toolbar comes from the classic view layout
        AndroidView(
            factory = { context ->
                val view = LayoutInflater.from(context).inflate(
                    R.layout.include_toolbar, LinearLayout(context), false
                )
                view.findViewById<View>(R.id.llToobarBack).setOnClickListener {
                    (context as Activity).finish()
                }
                val tvTitle = view.findViewById<TextView>(R.id.toolbar_title)
                tvTitle.text = detailsean?.title ?: ""
                view
            },
        )
        // Only this inner column scrolls, so the toolbar stays in place while the image and text
        // move.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image fills the width and is cropped to 24dp rounded corners; a null detail
            // gives an empty model string.
            AsyncImage(
                model = detailsean?.img ?: "",
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(24.dp)),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(16.dp))
            // The title uses the misans_heavy font resource at 14sp in near-black.
            Text(
                text = detailsean?.title ?: "",
                color =Color(0xFF141623),
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    Font(R.font.misans_heavy)
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The explanation is grey at 12sp with an 18sp line height, which gives 1.5× line
            // spacing.
            Text(
                text = detailsean?.explain ?: "",
                color = Color(0xFF919191),
                fontSize = 12.sp,
                lineHeight = 18.sp
            )
        }
    }


}
