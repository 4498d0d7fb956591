/*
 * Holds one purchasable package's details as text; sku may be omitted when constructing.
 */
package iam.ain.aincard

data class compraPaquetes(
    val nombrePaquete: String,
    val numInvitados: String,
    val precio: String,
    val descripcion: String,
    val sku: String = ""
)
