package com.ixvovex.best.data

import java.io.Serializable

/** One entry of assets/gubinews.json. */
class NewBean(
    val title: String = "",
    val img: String = "",
    val content: String = "",
    val author: String = "",
    val time: String = ""
) : Serializable
