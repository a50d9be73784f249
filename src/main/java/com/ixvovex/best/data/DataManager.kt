/*
 * Loads the coin and news lists from JSON files in the app's assets, sharing one lazily created
 * Gson. Each getter swaps in a new list before filling it, so lists returned earlier keep their
 * old contents and repeated calls never pile up duplicates.
 */
package com.ixvovex.best.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStreamReader

object DataManager {
    private val gson by lazy { Gson() }
    private var coinList = mutableListOf<CoinBean>()
    private var newList = mutableListOf<NewBean>()

    fun getCoinList(context: Context): MutableList<CoinBean> {
        coinList = mutableListOf()
        // The anonymous TypeToken keeps the generic element type at runtime, so Gson builds
        // CoinBean objects instead of untyped maps.
        val listType = object : TypeToken<ArrayList<CoinBean?>?>() {}.type
        val list: MutableList<CoinBean> =
            InputStreamReader(context.assets.open("coin.json")).use { gson.fromJson(it, listType) }
        coinList.addAll(list)
        return coinList
    }

    @Throws(IOException::class)
    fun getNewList(context: Context): MutableList<NewBean> {
        newList = mutableListOf()
        val listType = object : TypeToken<ArrayList<NewBean?>?>() {}.type
        val list: MutableList<NewBean> =
            InputStreamReader(context.assets.open("gubinews.json")).use { gson.fromJson(it, listType) }
        newList.addAll(list)
        return newList
    }
}
