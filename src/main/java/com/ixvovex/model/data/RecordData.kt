package com.ixvovex.model.data

/**
 * A loan record. type 1 is money lent (name2 the lender, name the borrower), type 2 money
 * borrowed; an empty remark means not yet settled.
 */
class RecordData(
    var id: Long? = null,
    var name: String = "",
    var name2: String = "",
    var money: String = "",
    var use: String = "",
    var time2: String = "",
    var remark: String = "",
    var type: Int = 1
)
