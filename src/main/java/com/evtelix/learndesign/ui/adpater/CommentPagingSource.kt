/*
 * Pages a chapter's comments from the server for the Paging library. Each load turns the requested
 * page key into a DataBean request through ApiService.getCommentPageList. Keys are 1-based page
 * numbers. An empty or null page ends forward paging, and any exception becomes a LoadResult.Error
 * instead of propagating.
 */
package com.evtelix.learndesign.ui.adpater

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evtelix.learndesign.bean.designChapterBean.OneComment
import com.evtelix.learndesign.network.ApiService

class CommentPagingSource(
    private val apiService: ApiService,
    private val designCourseId: String,
    val chapterId: String
) :
    PagingSource<Int, OneComment>() {

    /**
     * Request body sent to getCommentPageList: the course and chapter ids plus the page number as
     * a string.
     */
    data class DataBean(
        val designCourseId: String,
        val chapterId: String,
        val pageNum: String
    )

    /**
     * Because load treats a null key as page 1, returning null makes every refresh restart from
     * the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, OneComment>): Int? {
        // 远程数据获取时这个 KEY 作用不大，通常返回 null，下次刷新时会获取第一页。
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OneComment> {
        return try {
            // 使用 params.key 作为页码，如果为 null 则从第一页开始
            val page = params.key ?: 1
            // Example: when page is 3, pageNum is "3".
            val bean = DataBean(designCourseId, chapterId, page.toString())
            val result = apiService.getCommentPageList(bean)

            // 解析响应数据
            val data = result.data

            // 计算 prevKey 和 nextKey，返回空数据时说明是最后一页了
            val prevKey = if (page > 1) page - 1 else null
            // For page 3 with results, prevKey is 2 and nextKey is 4. For page 1, prevKey is null.
            // A null or empty list makes nextKey null, so no further page is requested.
            val nextKey = if (!data.isNullOrEmpty()) page + 1 else null

            LoadResult.Page(data = data, prevKey = prevKey, nextKey = nextKey)
        } catch (e: Exception) {

            // Network and parsing failures reach the pager as an error result that can be retried.
            LoadResult.Error(e)
        }
    }
}
