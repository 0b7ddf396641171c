/*
 * Builds a paged stream of comments for one course chapter by wrapping CommentPagingSource in a
 * Paging 3 Pager.
 */
package com.evtelix.learndesign.bean.designChapterBean

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.evtelix.learndesign.network.ApiService
import com.evtelix.learndesign.ui.adpater.CommentPagingSource
import kotlinx.coroutines.flow.Flow

/**
 * 通过Pager获取评论的PagingData数据流
 */
object Repository {
    private const val PAGE_SIZE = 10 // 页面大小

    /**
     * Each call creates a new Pager, and the factory lambda makes a fresh CommentPagingSource
     * whenever the pager starts a new generation, such as after invalidation.
     */
    fun getPagingData(apiService: ApiService,designCourseId: String,chapterId: String): Flow<PagingData<OneComment>> {
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE), // 配置分页参数
            pagingSourceFactory = {
                CommentPagingSource(apiService,designCourseId,chapterId)
            } // 创建分页数据源
        ).flow
    }
}
