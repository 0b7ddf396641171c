/*
 * Shows a two-column grid of collected items for one type id passed in the fragment arguments.
 * newInstance stores the id, and initData reads it back and asks SofoutfiViewModel to load through
 * myColorCollect. initView hosts Compose content that observes msofoutfitByIds and draws each bean
 * with GoodsCard. The argument key string must match in both places.
 */
package com.evtelix.learndesign.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.databinding.FragmentComposeBinding
import com.evtelix.learndesign.ui.viewmodel.SofoutfiViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.evtelix.learndesign.bean.SoftOutfitnfoBean

/**
 * 我收藏的某一类软装搭配，两列网格
 */
class MyColorCollectSofoutfiFragment : BaseVmFragment<SofoutfiViewModel>() {

    companion object {
        /**
         * Build the fragment only through this factory, because initData calls requireArguments,
         * which throws if no arguments bundle was set.
         */
        fun newInstance(softOutfitTypeId: Int): MyColorCollectSofoutfiFragment {
            val fragment = MyColorCollectSofoutfiFragment()
            fragment.arguments = Bundle().apply { putInt("softOutfitTypeId", softOutfitTypeId) }
            return fragment
        }
    }

    /**
     * lazy keeps one binding per fragment instance, so each onCreateView call returns the same
     * root view.
     */
    private val viewBinding by lazy { FragmentComposeBinding.inflate(layoutInflater) }

    /**
     * Names the same layout that FragmentComposeBinding inflates.
     */
    override fun layoutId() = R.layout.fragment_compose

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun initView(rootView: View) {
        viewBinding.compose.setContent {
            // Without an initial value, the state is null until the LiveData emits. Each new list
            // recomposes the grid.
            val list by mViewModel.msofoutfitByIds.observeAsState()
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.background(Color(0xFFF5F5F5)),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // orEmpty turns the early null into an empty list, so the grid shows nothing until
                // data arrives instead of failing.
                items(list.orEmpty()) { GoodsCard(it) }
            }
        }
    }

    override fun initData() {
        // If the bundle exists but lacks the key, getInt returns 0 and that id is requested.
        mViewModel.myColorCollect(requireArguments().getInt("softOutfitTypeId"))
    }
}

/**
 * Draws one fixed-height card from a grey image header with rounded top corners and a white text
 * body with rounded bottom corners, so the two parts read as one rounded tile.
 */
@Composable
fun GoodsCard(
    item: SoftOutfitnfoBean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(178.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The clip is applied before the background so the grey fill follows the rounded top
        // corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(92.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp, topEnd = 20.dp,
                        bottomEnd = 0.dp, bottomStart = 0.dp
                    )
                )
                .background(Color(0xFFDEDEDE)),
            contentAlignment = Alignment.Center
        ) {
            // FillBounds stretches the image to the padded box, ignoring its aspect ratio.
            AsyncImage(
                model = item.img,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(25.dp, 23.dp, 25.dp, 21.dp),
                contentScale = ContentScale.FillBounds,
            )
        }

        // weight(1f) gives this body the height left over from the 178dp card after the 92dp
        // header, which is 86dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(
                        topStart = 0.dp, topEnd = 0.dp,
                        bottomEnd = 20.dp, bottomStart = 20.dp
                    )
                )
                .padding(16.dp, 0.dp, 16.dp, 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A Spacer's padding becomes its size, so this adds a 12dp gap above the name.
            Spacer(
                modifier = Modifier.padding(top = 12.dp)
            )
            Text(
                text = item.goodsName,
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(
                modifier = Modifier.padding(top = 8.dp)
            )
            // The specification may take up to two lines. Longer text is cut with an ellipsis so
            // it stays inside the 86dp body.
            Text(
                text = item.specification ,
                color = Color(0xFFB5B8C0),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
