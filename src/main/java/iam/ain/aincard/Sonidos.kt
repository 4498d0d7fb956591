/*
 * Immutable sound record: title, image, and short and long URL strings.
 */
package iam.ain.aincard

data class Sonidos(
        val titulo: String,
        val img: String,
        val url_corto: String,
        val url_largo: String
)
