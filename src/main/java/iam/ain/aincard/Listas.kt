/*
 * Holds one list's id and title with data-class equality.
 */
package iam.ain.aincard

data class Listas(val id: String, val titulo: String)
