/*
 * Describes one guest entry; only nombre and fechaNac can change after creation.
 */
package iam.ain.aincard

data class listaInvitados(
    val id: String,
    val img: String,
    var nombre: String,
    var fechaNac: String,
    val Invitado: Boolean
)
