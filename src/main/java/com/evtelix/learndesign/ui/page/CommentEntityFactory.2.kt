package com.evtelix.learndesign.ui.page

import com.evtelix.learndesign.network.req.CommentEntity

/**
 * Each call builds a fresh entity with type 3, so callers never share one instance.
 */
object CommentEntityFactory : () -> CommentEntity {
    override fun invoke(): CommentEntity {
        return CommentEntity().apply {
            type = 3
        }
    }

}
