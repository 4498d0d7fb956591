/*
 * Holds a guest's id, name, date and image as strings.
 */
package iam.ain.aincard

data class GuestEntity (
    val id:String,
    val name:String,
    val date:String,
    val img:String
        )
