/*
 * Song entry whose titulo, pos and id stay editable; img, url fixed.
 */
package iam.ain.aincard

data class sonidosNum(
    var titulo: String,
    val img: String,
    val url: String,
    var pos: Int,
    var id: String
)
