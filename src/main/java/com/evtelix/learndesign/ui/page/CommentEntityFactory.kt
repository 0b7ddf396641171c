/*
 * A singleton function object that builds a new CommentEntity with type 3 on each call.
 */
package com.evtelix.learndesign.ui.page

import com.evtelix.learndesign.network.req.CommentEntity

internal object CommentEntityFactory : () -> CommentEntity {
    override fun invoke(): CommentEntity {
        val commentEntity = CommentEntity()
        commentEntity.type = 3
        return commentEntity
    }
}
