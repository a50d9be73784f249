package com.ixvovex.best.data

import java.io.Serializable

/** One entry of assets/coin.json. */
class CoinBean(val name: String = "", val pic: String = "", val time: String = "", val content: String = "") : Serializable
