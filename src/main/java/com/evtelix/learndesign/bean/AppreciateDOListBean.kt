/*
 * Holds one image with its id, tag, user id, and student and teacher comment lists.
 */
package com.evtelix.learndesign.bean

import java.util.ArrayList

data class AppreciateDOListBean(
    val id:Int,
    val tag:Int,
    val userId:Int,
    val studentList:ArrayList<CommentInfoBean>,
    val teacherList:ArrayList<CommentInfoBean>,
    val img:String
)
