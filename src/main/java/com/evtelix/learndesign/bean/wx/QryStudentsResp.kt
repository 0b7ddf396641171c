/*
 * Student query response: nullable data holding a Student list and a total count that is separate
 * from the list size.
 */
package com.evtelix.learndesign.bean.wx

/**
 * 按手机号查网校学员
 */
data class QryStudentsResp(val code: Int, val msg: String?, val data: Data?) {
    data class Data(val list: List<Student>, val total: Int)
    data class Student(val id: Int, val phone: String, val name: String, val icon: String)
}
