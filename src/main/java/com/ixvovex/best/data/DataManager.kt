package com.ixvovex.best.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStreamReader

object DataManager {
    private val gson by lazy { Gson() }
    private var listTopBean = mutableListOf<CoinBean>()
    private var listContentBean = mutableListOf<NewBean>()

    /**
     * Parses coin.json from assets on every call. The returned list is the shared field, so a
     * later call gives callers a new list rather than changing this one.
     */
    fun getCoinList(context: Context): MutableList<CoinBean> {
        // A fresh list each call keeps repeated loads from stacking duplicate entries.
        listTopBean = mutableListOf()
        val listType = object : TypeToken<ArrayList<CoinBean?>?>() {}.type
        val list: MutableList<CoinBean> =
            InputStreamReader(context.assets.open("coin.json")).use { gson.fromJson(it, listType) }
        listTopBean.addAll(list)
        return listTopBean
    }

    @Throws(IOException::class)
    fun getNewList(context: Context): MutableList<NewBean> {
        listContentBean = mutableListOf()
        val listType = object : TypeToken<ArrayList<NewBean?>?>() {}.type
        val list: MutableList<NewBean> =
            InputStreamReader(context.assets.open("gubinews.json")).use { gson.fromJson(it, listType) }
        listContentBean.addAll(list)
        return listContentBean
    }
}
