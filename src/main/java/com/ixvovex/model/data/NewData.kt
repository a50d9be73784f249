/*
 * A NEW_DATA row whose id stays null until insert sets it.
 */
package com.ixvovex.model.data

class NewData(
    var id: Long? = null,
    var title: String = "",
    var desc: String = "",
    var cover: String = "",
    var time: String = ""
)
