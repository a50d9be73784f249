/*
 * A MEET_DATA row; its id is null until insert assigns one.
 */
package com.ixvovex.model.data

class MeetData(
    var id: Long? = null,
    var title: String = "",
    var cover: String = "",
    var address: String = "",
    var time: String = ""
)
