/*
 * Shows a set of interior colour schemes as a horizontal pager of cards, and each card has its own
 * inner pager of images. The fragment reads the scheme list and avatar URLs from its arguments,
 * hands the list to the view model and hosts ZhuXiuPeiSeScreen, which reads its cards from
 * viewModel.items. The screen keeps one inner image index per card in innerIndexes, and HouseCard
 * writes it back through onImagePageChanged. The colour swatches and the share dialog read that
 * index for the centred card. A bottom Android view shows avatars, the collection count and the
 * collect state, and opens a preview popup together with a share sheet whose gallery save goes
 * through a permission request.
 */
package com.evtelix.learndesign.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.ZhuangXiuPeiSeColoringSchemeItemBean
import com.evtelix.learndesign.databinding.FragmentComposeBinding
import com.evtelix.learndesign.ext.loadCircleImg
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ui.dialog.ShareBottomDlg
import com.evtelix.learndesign.ui.dialog.ZhuangXiuPeiSeShareDlg
import com.evtelix.learndesign.ui.viewmodel.ColoringSchemeInfoViewModel
import com.evtelix.learndesign.utils.MyDrawableHelper
import com.evtelix.learndesign.utils.MyNumberUtils
import com.evtelix.learndesign.utils.ScannerUtils
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.clickableNoRipple
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 装修配色（室内设计模式）的一组配色方案
 */
class ZhuangXiuPeiSeFragment : BaseVmFragment<ColoringSchemeInfoViewModel>() {

    /**
     * Items are stored as a Serializable and avatars as a string list under the keys "items" and
     * "avatars". initView reads the same two keys, so renaming a key on only one side breaks the
     * lookup.
     */
    companion object {
        fun newInstance(items: ArrayList<ZhuangXiuPeiSeColoringSchemeItemBean>, avatars: ArrayList<String>): ZhuangXiuPeiSeFragment {
            val fragment = ZhuangXiuPeiSeFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("items", items)
                putStringArrayList("avatars", avatars)
            }
            return fragment
        }
    }

    /**
     * Inflated lazily from the fragment's layoutInflater. Because onCreateView is overridden to
     * return this root, the screen's view comes from this binding.
     */
    private val viewBinding by lazy { FragmentComposeBinding.inflate(layoutInflater) }

    override fun layoutId() = R.layout.fragment_compose

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun initView(rootView: View) {
        // requireArguments throws if the fragment was built without arguments, so instances are
        // expected to come from newInstance.
        val items = requireArguments().getSerializable("items") as ArrayList<ZhuangXiuPeiSeColoringSchemeItemBean>
        val avatars = requireArguments().getStringArrayList("avatars")
        // The screen takes its card list from viewModel.items, not from the items parameter, so
        // the view model is given the data before setContent runs.
        mViewModel.setData(items)
        // A single WXUtil is created here and passed down into the share sheet's click handler.
        val wxUtil = WXUtil(requireContext())
        viewBinding.compose.setContent {
            ZhuXiuPeiSeScreen(avatars, wxUtil, items, mViewModel)
        }
    }
}

/**
 * Builds the result action for a collect request from the tapped bean, the view model and the
 * outer pager state.
 */
internal fun colorCollectCallback(
    bean: ZhuangXiuPeiSeColoringSchemeItemBean,
    viewModel: ColoringSchemeInfoViewModel,
    pagerState: PagerState
): () -> Unit = CollectToggleAction(bean, viewModel, pagerState)

/**
 * Wraps the preview popup so that the share sheet's popup callback can act on it.
 */
internal fun sharePopupCallback(topDlg: BasePopupView): SimpleCallback = TopDialogDismissCallback(topDlg)

/**
 * Passes the share dialog state as a lambda, so the handler gets the state holder itself rather
 * than its value at build time, together with the sheet, WXUtil and the permission launcher.
 */
internal fun shareBottomItemClick(
    mColorShareDlg: MutableState<ZhuangXiuPeiSeShareDlg?>,
    dlg: ShareBottomDlg,
    wxUtil: WXUtil,
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
): ShareBottomDlg.BottomItemClick = ShareSheetItemClick({ mColorShareDlg }, dlg, wxUtil, permissionLauncher)

@SuppressLint("UseCompatLoadingForDrawables", "MutableCollectionMutableState")
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ZhuXiuPeiSeScreen(
    avatars :  java.util.ArrayList<String>?, //头像底部头像列表
    wxUtil : WXUtil,  //微信分享工具类
    mZhuangXiuPeiSeColoringSchemeItemBeans: java.util.ArrayList<ZhuangXiuPeiSeColoringSchemeItemBean>, //数据列表
    viewModel: ColoringSchemeInfoViewModel
) {

    val context = LocalContext.current
    // Holds the last share preview dialog that was created. It is null until the first share tap,
    // and the permission callback reads it to render the image it saves.
    val mColorShareDlg = remember { mutableStateOf<ZhuangXiuPeiSeShareDlg?>(null) }
    val items = viewModel.items
    // The page count is a lambda, so it reads items.size each time it is called.
    val pagerState = rememberPagerState(pageCount = { items.size })
    val innerIndexes = remember { mutableStateListOf<Int>() }

    //数据变化时重置每页的图片索引
    LaunchedEffect ( items ) {
        // Keyed on the items reference, this rebuilds one zero per card; for example, 3 items give
        // [0, 0, 0]. Until it has run the list can be shorter than items, which is why each read
        // uses getOrElse with 0.
        innerIndexes.clear()

        val list= List<Int> ( items.size ) { 0 }
        innerIndexes. addAll ( list )
    }

    val currentPage = pagerState.currentPage
    // The index of the image shown inside the centred card, which drives the colour swatches and
    // the shared image.
    val currentContentIndex = innerIndexes.getOrElse(currentPage) { 0 }

    // If any requested permission is denied the callback returns and does nothing. When all are
    // granted and a dialog exists, the dialog's dlgColorSchemeItemInfo view is turned into a
    // bitmap and saved to the media gallery.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (!result.all { it.value }) return@rememberLauncherForActivityResult
        if (mColorShareDlg.value != null) {
            val bitmap = MyDrawableHelper.createBitmapFromView(mColorShareDlg.value!!.dlgColorSchemeItemInfo)
            ScannerUtils.saveImageToGallery(context, bitmap!!, ScannerUtils.ScannerType.MEDIA)
        } else {
            Toast.makeText(context, "请开启对应的权限", Toast.LENGTH_SHORT).show()
        }
    }


    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 50dp side padding makes each page narrower than the screen, so the neighbouring
        // cards show at the edges.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(start = 50.dp, top = 20.dp, end = 50.dp, bottom = 0.dp),
        ) { page ->
            val isCentered = page == currentPage

            HouseCard(
                scaled = isCentered,
                bean = items[page],
                initialIndex = innerIndexes.getOrElse(page) { 0 },
                onImagePageChanged = { index ->
                    if (innerIndexes.getOrElse(page) { 0 } != index) {
                        innerIndexes[page] = index
                    }
                }
            )
        }

        //装修配色,4个颜色值得布局
        if (items[currentPage].images.isNotEmpty()) {
            // The swatches use the centred card's image at currentContentIndex, so paging through
            // a card's images changes the four colours shown.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 48.dp)
                    .padding(top = 32.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                ColorItem(items[currentPage].images[currentContentIndex].colorMatchingOne)
                ColorItem(items[currentPage].images[currentContentIndex].colorMatchingTwo)
                ColorItem(items[currentPage].images[currentContentIndex].colorMatchingThree)
                ColorItem(items[currentPage].images[currentContentIndex].colorMatchingFour)
            }
        }


        // The weighted empty box takes up the leftover height and pushes the bottom bar to the
        // foot of the column.
        Box(modifier = Modifier.weight(1f))

        // The factory runs once. It inflates the bottom bar against a detached LinearLayout so its
        // layout params resolve without attaching it, then loads the avatars. The update block
        // runs again whenever the pager state it reads changes, and it rebinds the count, the
        // collect icon and both click listeners to the current card.
        AndroidView(
            factory = { context ->
                val inflater = LayoutInflater.from(context)
                val bottomView = inflater.inflate(R.layout.layout_share_bottom, LinearLayout(context), false)
                //底部头像布局
                val ivImageA = bottomView.findViewById<ImageView>(R.id.ivImageA)
                val ivImageB = bottomView.findViewById<ImageView>(R.id.ivImageB)
                val ivImageC = bottomView.findViewById<ImageView>(R.id.ivImageC)

                //底部头像加载
                if (!avatars.isNullOrEmpty()) {
                    // Only positions 0, 1 and 2 have an image view. With five URLs, for example,
                    // A, B and C get the first three and the rest are skipped.
                    for ((position, url) in avatars.withIndex()) {
                        if (position == 0) ivImageA.loadCircleImg(context, url)
                        if (1 == position) ivImageB.loadCircleImg(context, url)
                        if (2 == position) ivImageC.loadCircleImg(context, url)
                    }
                }
                bottomView
            },
            update = { view ->

                val findBean = items[pagerState.currentPage]

                val tvCollectionBase = view.findViewById<TextView>(R.id.tvCollectionBase)

                tvCollectionBase.text = String.format(
                    context.getString(R.string.collectionBaseStr, MyNumberUtils.amountConversion(findBean.collectionBase))
                )

                val ivCollect = view.findViewById<ImageView>(R.id.ivCollect)
                if (findBean.isCollect) { //更新收藏状态
                    // The icon follows findBean.isCollect as it stood at the last update.
                    ivCollect.loadImg(context, R.mipmap.icon_color_collect_select)
                } else {
                    ivCollect.loadImg(context, R.mipmap.icon_color_collect)
                }
                ivCollect.setOnClickListener {
                    // The request carries the bean's id and an action built from the same bean and
                    // the outer pager state.
                    viewModel.doColorCollect(
                        findBean.id,
                        colorCollectCallback(
                            findBean,
                            viewModel,
                            pagerState
                        )
                    )
                }

                if (findBean.images.isNotEmpty()) {
                    // 使用当前显示的图片索引
                    val currentImage = findBean.images[currentContentIndex]

                    //分享图标事件监听
                    val ivShare = view.findViewById<View>(R.id.iv_share)
                    // The listener captures findBean and currentImage from the last update, so the
                    // share shows the card and image that were current at that moment.
                    ivShare.setOnClickListener {
                        // The dialog is kept in state so that both the permission callback and the
                        // share sheet handler can reach it after this listener returns.
                        mColorShareDlg. value = ZhuangXiuPeiSeShareDlg(
                            mContext = context,
                            imgUrl = currentImage.imgUrl,
                            name = findBean.name,
                            name2 = findBean.describe,
                            lable = findBean.tags,
                            lable2 = findBean.label
                        )
                        // The preview popup is shown first, 250 pixels lower than its default
                        // position and centred horizontally. It is destroyed when it is dismissed.
                        val colorSchemeInfoSharePopupView = XPopup.Builder(context)
                            .isDestroyOnDismiss(true)
                            .offsetY(250)
                            .isCenterHorizontal(true)
                            .asCustom(mColorShareDlg.value)
                            .show()

                        // The share sheet opens after the preview and has no shadow background of
                        // its own. Its popup callback is given the preview popup view.
                        XPopup.Builder(context)
                            .enableDrag(false)
                            .hasShadowBg(false)
                            .setPopupCallback(sharePopupCallback(colorSchemeInfoSharePopupView))
                            .asCustom(
                                ShareBottomDlg(context).apply {
                                    // 分享底部事件处理
                                    mBottomItemClick = shareBottomItemClick(
                                             mColorShareDlg,
                                             this,
                                             wxUtil,
                                             permissionLauncher
                                    )
                                }
                            ).show()
                    }
                }
            }

        )
    }
}

/**
 * Shows one colour swatch with its hex text under it, and tapping it copies the text to the
 * clipboard. Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
 * IllegalArgumentException for anything else.
 */
@Composable
fun ColorItem(hexColor: String) {
    Column(
        modifier = Modifier
            .clickableNoRipple {
                ClipboardUtils.copyText(hexColor)
                ToastUtils.showShort("已成功复制色值")
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(50.dp)
                .background(
                    color = androidx.compose.ui.graphics.Color(Color.parseColor(hexColor)),
                    shape = RoundedCornerShape(12.dp)
                )
        ) { }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = hexColor,
            fontSize = 12.sp,
            color = androidx.compose.ui.graphics.Color.Black
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HouseCard(
    scaled: Boolean = false,
    bean : ZhuangXiuPeiSeColoringSchemeItemBean,
    initialIndex : Int,
    onImagePageChanged: (Int) -> Unit // 图片页切换回调
) {
    // initialPage is used only when the state is first remembered. Later changes to initialIndex
    // do not move a pager that already exists.
    val state = rememberPagerState(
        initialPage = initialIndex,
        pageCount = { bean.images.size }
    )

    // 监听页面变化并回调索引
    LaunchedEffect(state.currentPage) {
        // The effect is keyed on currentPage, so it reports the starting page and then each page
        // the pager settles on.
        onImagePageChanged(state.currentPage)
    }

    // The centred card is drawn at full size. Side cards shrink to 0.8 wide and 0.9 high, and both
    // scales animate over 320 ms.
    val scaleXState by animateFloatAsState(
        targetValue =   if (scaled) 1.0f else 0.8f,
        animationSpec = tween(320), label = ""
    )

    val scaleYState by animateFloatAsState(
        targetValue = if (scaled) 1.0f else 0.9f,
        animationSpec = tween(320), label = ""
    )

    Column(
        modifier = Modifier
            .graphicsLayer {
                scaleX = scaleXState
                scaleY = scaleYState
            }
            .background(
                color = androidx.compose.ui.graphics.Color.White,
                shape = RoundedCornerShape(16.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box{
            // One cropped, rounded 288dp image per entry in bean.images.
            HorizontalPager(state = state) { page ->
                AsyncImage(
                    model = bean.images[page].imgUrl,
                    modifier = Modifier
                        .padding(start =6.dp, top = 6.dp, end = 6.dp)
                        .size(288.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop,
                    contentDescription = ""
                )
            }


            // Drawn after the pager inside the same Box, so the dots sit on top of the images near
            // their bottom edge.
            VideoIndicator(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 8.dp),
                pageSize = bean.images.size,
                pagerState = state
            )
        }


        // Long names are cut to a single line with an ellipsis.
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 16.dp),
            text = bean.name,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = androidx.compose.ui.graphics.Color.Black,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
            text = bean.describe,
            fontSize = 12.sp,
            lineHeight = 18.sp,
            color = androidx.compose.ui.graphics.Color(0xFFB5B8C0),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        // Tags sit on the left and the label is pushed to the right by the weighted spacer between
        // them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 17.dp, top = 14.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.pa2),
                modifier = Modifier.size(14.dp),
                contentDescription = ""
            )

            Text(
                modifier = Modifier.padding(start = 5.dp),
                text = bean.tags,
                fontSize = 12.sp,
                lineHeight = 18.sp,
                color = androidx.compose.ui.graphics.Color(0xFFB5B8C0)
            )

            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

            Image(
                painter = painterResource(id = R.mipmap.b2),
                modifier = Modifier.size(14.dp),
                contentDescription = ""
            )

            Text(
                modifier = Modifier.padding(start = 5.dp),
                text = bean.label,
                fontSize = 12.sp,
                lineHeight = 18.sp,
                color = androidx.compose.ui.graphics.Color(0xFFB5B8C0)
            )



        }
    }
}

/**
 * Draws one 4dp dot per page. pageSize should equal the pager's page count, or the dots will not
 * match the pages.
 */
@Composable
fun VideoIndicator(
    modifier: Modifier,
    pageSize: Int,
    pagerState: PagerState
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For example, with pageSize 3 and currentPage 1 the dots are translucent black, white,
        // then translucent black.
        repeat(pageSize) { i ->
            val color = if (pagerState.currentPage == i) {
                androidx.compose.ui.graphics.Color.White
            } else {
                androidx.compose.ui.graphics.Color(0x54000000) // 使用 Compose 颜色表示法
            }

            Box(
                modifier = Modifier
                    .padding(3.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(4.dp)
            )
        }
    }
}
