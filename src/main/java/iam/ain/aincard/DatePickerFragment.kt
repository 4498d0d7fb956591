package iam.ain.aincard

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * The listener defaults to doing nothing, which gives the no-argument constructor that the system
 * uses to restore the dialog, for example after a rotation.
 */
class DatePickerFragment(val listener: (dia:Int,mes:Int,ano:Int)->Unit = { _, _, _ -> }) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * DatePickerDialog reports months from 0, so mes is 0 for January; the listener receives that
     * value unchanged and in day, month, year order.
     */
    override fun onDateSet(view: DatePicker, anio: Int, mes: Int, dia: Int) {
        listener(dia,mes,anio)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendario=Calendar.getInstance()
        val dia =calendario.get(Calendar.DAY_OF_MONTH)
        val mes=calendario.get(Calendar.MONTH)
        val anio=calendario.get(Calendar.YEAR)
        // The dialog opens on today's date; activity is cast without a null check, so this needs
        // the fragment to be attached.
        return DatePickerDialog(activity as Context,this,anio,mes,dia)

    }
}
