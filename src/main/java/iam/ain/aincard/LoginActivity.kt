/*
 * Keeps the last signed-in email in a process-wide companion field.
 */
package iam.ain.aincard

import android.app.Activity

class LoginActivity:Activity() {

    companion object {
        var correo = ""

        fun guardarCorreo(correo:String) {
            // Here this refers to the companion, so the property is set rather than the parameter
            // that shadows it.
            this.correo = correo;
        }
    }

}
