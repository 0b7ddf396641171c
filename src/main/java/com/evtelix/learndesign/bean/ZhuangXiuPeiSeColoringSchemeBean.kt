package com.evtelix.learndesign.bean

import java.util.Random

data class ZhuangXiuPeiSeColoringSchemeBean(
    var id: Int,
    var name: String,
    var items: ArrayList<ZhuangXiuPeiSeColoringSchemeItemBean>,
    var avatar: ArrayList<String>
) {

    fun getAvas() :ArrayList<String>{
        val list = ArrayList<String>()
        // Indices range 0–9 independently of each other and are reduced modulo the list size, so
        // the same avatar may be picked twice.
        val index1 = Random().nextInt(10)
        val index2 = Random().nextInt(10)
        val index3 = Random().nextInt(10)
        // With fewer than three avatars, an empty list is returned.
        if (this.avatar.isNotEmpty() && this.avatar.size >= 3) {
            list.add(this.avatar[index1 % this.avatar.size])
            list.add(this.avatar[index2 % this.avatar.size])
            list.add(this.avatar[index3 % this.avatar.size])
        }
        return list
    }
}
