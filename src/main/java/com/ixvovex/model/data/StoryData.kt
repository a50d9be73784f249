/*
 * A STORY_DATA row; insert fills in the null id.
 */
package com.ixvovex.model.data

class StoryData(
    var id: Long? = null,
    var title: String = "",
    var cover: String = "",
    var time: String = "",
    var content: String = ""
)
