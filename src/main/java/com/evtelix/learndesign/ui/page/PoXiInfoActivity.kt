/*
 * Shows one design case in Jetpack Compose: the hosting activity reads a SnDesignCaseBean from its
 * intent and passes it to PoXiInfoScreen. The screen draws the case's banner, title, location,
 * label and tags from that bean. Once per composition it asks PoXiInfoViewModel for the case's
 * analysis entries by id, and it renders them with ItemInfo when the mData LiveData emits. A
 * native toolbar is hosted through AndroidView. A fixed button sits over the scrolling content and
 * opens WeChat through WXUtil.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent
import com.evtelix.learndesign.bean.SnDesignCaseBean
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.CaseAnalysisDetailsBean
import com.evtelix.learndesign.ui.viewmodel.PoXiInfoViewModel
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.clickableNoRipple

/**
 * Holds no UI state itself; everything shown comes from the bean and the ViewModel's LiveData.
 */
class PoXiInfoActivity :BaseComposeActivity(){
    lateinit var bean: SnDesignCaseBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` throws if the "bean" parcelable extra is missing, so the launching code must
        // always attach it.
        bean = intent.getParcelableExtra("bean")!!
        // The bean is passed in once; the default viewModel() parameter scopes PoXiInfoViewModel
        // to this activity, so it survives recomposition.
        setContent {
            PoXiInfoScreen(bean)
        }
    }
}

//案例详情、选题、分析
@Composable
fun PoXiInfoScreen(mBean: SnDesignCaseBean, viewModel: PoXiInfoViewModel = viewModel()) {
    // Captured during composition because the click lambda below cannot read composition locals.
    val context = LocalContext.current
    //案例解析基本内容。
    val list = viewModel.mData.observeAsState(emptyList())
    // A Unit key runs this only when the screen enters composition, not on each recomposition
    // triggered by new data; the list shows empty until mData emits.
    LaunchedEffect(Unit) {
        viewModel.caseAnalysisDetails(mBean.id)
    }
    // The outer column stacks the toolbar on top of the content box; systemBarsPadding keeps both
    // clear of the status and navigation bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F7FB))
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //ToolBar
        AndroidView(factory = { ctx ->
            val toolBar = LayoutInflater.from(ctx)
                .inflate(R.layout.include_toolbar, LinearLayout(ctx), false)
            toolBar.findViewById<View>(R.id.llToobarBack).setOnClickListener {
                (ctx as Activity).finish()
            }
            val toolBarTitle = toolBar.findViewById<TextView>(R.id.toolbar_title)
            toolBarTitle.setText(("案例剖析"))
            toolBar
        })
        // weight(1f) gives this box all height left below the toolbar, so the scrolling column and
        // the overlaid button share that area.
        Box(Modifier.fillMaxSize().weight(1f)) {
            // Scrolls the banner, case details and every analysis entry as one column, with no
            // lazy list, so all entries are composed at once.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //加载横幅图片
                AsyncImage(
                    model = mBean.banner,
                    contentDescription = "", modifier = Modifier
                        .fillMaxWidth()
                        .height(286.dp),
                    contentScale = ContentScale.Crop
                )
                // The title uses the bundled misans_heavy font file; the Normal weight only labels
                // that file and does not make the text lighter.
                Text(mBean.title, modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    color = Color.Black,
                    fontFamily = FontFamily(Font(R.font.misans_heavy, FontWeight.Normal)),
                    fontSize = 18.sp
                )
                Row(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painterResource(R.mipmap.b1),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp))
                        Text(mBean.location, modifier = Modifier.padding(start = 4.dp),
                            color = Color(0xFFB5B8C0),
                            fontSize = 12.sp)
                    }
                    // The 33dp start padding is the gap between the location group and the label
                    // group on the same line.
                    Row(
                         modifier = Modifier.padding(start = 33.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(painterResource(R.mipmap.b2),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp))
                        Text(mBean.label, modifier = Modifier.padding(start = 4.dp),
                            color = Color(0xFFB5B8C0),
                            fontSize = 12.sp)
                    }
                }

                Row(
                    modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painterResource(R.mipmap.pa2), contentDescription = "", modifier = Modifier.size(16.dp))
                    Text(mBean.tags, modifier = Modifier.padding(start = 4.dp),
                        color = Color(0xFFB5B8C0),
                        fontSize = 12.sp)
                }
                // The header block gets 20dp before the first entry, and each entry is followed by
                // another 20dp.
                Spacer(Modifier.height(20.dp))
                //案例分析列表
                for (bean in list.value.orEmpty()) {
                    // observeAsState may hold null, so orEmpty above makes the loop draw nothing
                    // instead of failing.
                    ItemInfo(bean)
                    Spacer(Modifier.height(20.dp))
                }
                //底部占位
                Spacer(Modifier.height(120.dp))
            }

            // Drawn after the scroll column inside the Box, so it stays on top at the bottom edge;
            // the 120dp spacer at the end of the list lets the last entry scroll clear of it.
            // Because clickableNoRipple comes before the paddings, the tap area also covers the
            // 16dp sides and 34dp bottom margin, while the black rounded background covers only
            // the inner part.
            Text("获取案例", modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .clickableNoRipple {
                    // Builds a new WXUtil from the captured context on each tap and passes the
                    // fixed argument "2".
                    WXUtil(context).jump2WX("2")
                }
                .padding(start = 16.dp, end = 16.dp, bottom = 34.dp)
                .background(Color.Black, RoundedCornerShape(12.dp))
                .padding(vertical = 13.dp),
                textAlign = TextAlign.Center,
                color = Color.White,
                fontSize = 14.sp)
        }

    }
}

//案例分析项目
@Composable
fun ItemInfo(mCaseAnalysisDetailsBean: CaseAnalysisDetailsBean) {
    // Draws one analysis entry as a column: the typeName heading, an image from the imgs field
    // 201dp tall and cropped to fill, clipped to 16dp rounded corners inside its 12dp side
    // padding, then the introduce text.
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(Modifier.padding(start = 16.dp, top = 12.dp, bottom = 12.dp)) {
            Text(mCaseAnalysisDetailsBean.typeName,
                color = Color.Black, fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        //加载案例图片
        AsyncImage(
            model = mCaseAnalysisDetailsBean.imgs,
            contentDescription = "", modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .clip(RoundedCornerShape(16.dp))
                .fillMaxWidth()
                .height(201.dp),
            contentScale = ContentScale.Crop
        )
        // A 20sp line height on 12sp text gives multi-line introductions extra spacing between
        // lines.
        Text(mCaseAnalysisDetailsBean.introduce, modifier = Modifier
            .padding(start = 12.dp, top = 12.dp, end = 12.dp), lineHeight = 20.sp,
            color = Color(0xFF141723),
            fontSize = 12.sp
        )
    }
}
