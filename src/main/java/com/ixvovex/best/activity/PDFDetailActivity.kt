/*
 * Displays a bundled PDF asset chosen by the "url" extra and gives the title bar a fixed caption
 * for each known name.
 */
package com.ixvovex.best.activity

import com.ixvovex.best.R
import com.ixvovex.model.base.BaseActivity
import kotlinx.android.synthetic.main.activity_pdf_detail.*

class PDFDetailActivity : BaseActivity() {

    // Holds the asset base name read in initView; initData appends ".pdf" to it, so "sea" opens
    // sea.pdf.
    var name="1"
    override fun initView() {
        // The "url" extra is also the base name of the PDF asset to show
        name=intent.getStringExtra("url")!!
        // A name with no branch here leaves the title bar text untouched, while the PDF still
        // loads.
        when(name){
            "2"-> titleBar.centerTextView.text="车辆抵押"
            "3"-> titleBar.centerTextView.text="个人借条"
            "4"-> titleBar.centerTextView.text="公司借条"
            "5"-> titleBar.centerTextView.text="借物借条"
            "6"-> titleBar.centerTextView.text="借条的标准"
            "7"-> titleBar.centerTextView.text="借条律师"
            "8"-> titleBar.centerTextView.text="汽车抵押"
            "sea"-> titleBar.centerTextView.text="《从污染到解决方案：全球海洋垃圾和塑料污染评估》"
        }
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener { finish() }
    }

    override fun initData() {
        pdfview.fromAsset(name+".pdf")
            .defaultPage(1)
            .showMinimap(false)
            .enableSwipe(true)
            .swipeVertical(true)
            .load()
    }

    override fun getLayoutId(): Int = R.layout.activity_pdf_detail

}
