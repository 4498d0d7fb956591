/*
 * Holds one helper that makes any given ConstraintLayout visible by setting View.VISIBLE.
 */
package iam.ain.aincard

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

    // Function to show the ConstraintLayout
    fun showConstraint(layout: ConstraintLayout){
        layout.visibility = View.VISIBLE
    }
}
