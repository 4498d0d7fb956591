/*
 * Shared helpers: one hides the soft keyboard, one shows a single-button alert, and one orders a
 * `sonidosNum` list by its 1-based `pos` field.
 */
package iam.ain.aincard

import android.app.AlertDialog
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

/**
 * Hides the keyboard for the focused view if there is one. The window mode is then set either way,
 * so the keyboard stays hidden on later focus changes too.
 */
fun AppCompatActivity.hideKeyboard() {
    currentFocus?.let {
       val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
    }
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
}

// Alerta de dialogo
fun showAlert(context: Context, titulo: String, message: String) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(context)
    builder.setTitle(titulo)
    builder.setMessage(message)
    // A null listener means "Aceptar" only closes the dialog.
    builder.setPositiveButton("Aceptar", null)
    val dialog: AlertDialog = builder.create()
    dialog.show()
}

/**
 * For each target position 1..size, scans the whole list and copies each match into a new
 * `sonidosNum`. Input `pos` values [3,1,2] come out ordered 1,2,3. Entries with `pos` outside
 * 1..size are dropped. Entries sharing a `pos` are all kept, in input order.
 */
fun sortArr(arr: List<sonidosNum>): MutableList<sonidosNum> {
    val listaOrdenada : MutableList<sonidosNum> = mutableListOf()
    for (i in 0 until arr.size) {
        for (j in 0 until arr.size) {
            if (arr[j].pos == i+1) {
                listaOrdenada.add(sonidosNum(arr[j].titulo, arr[j].img, arr[j].url, arr[j].pos, arr[j].id))
            }
        }
    }
    return listaOrdenada
}
