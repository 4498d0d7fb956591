/*
 * Lists three fixed subscription packages in a one-column `RecyclerView` and links four menu tabs
 * to other screens, passing the email extra along. The packages are built once in `onCreate`. The
 * tab listeners are attached again on every `onResume`. Tabs 2 and 4 open only when
 * `showMessageInternet` returns true, and `menuDeshabilitado` blocks every tab while it is true.
 * This screen never finishes itself, so it stays on the back stack under whatever it opens.
 */
package iam.ain.aincard

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.showMessageInternet

class Store : AppCompatActivity() {
    /**
     * While true, `sendinfo` ignores every tab tap.
     */
    var menuDeshabilitado: Boolean = false
    /**
     * Filled only by `cargarPaquetes`, so one activity instance holds exactly three entries.
     */
    val paquetes : MutableList<compraPaquetes> = mutableListOf()
    val context: Context = this


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.fragment_store)
        cargarPaquetes()
    }

    override fun onResume() {
        super.onResume()
        val extras = intent.extras
        // With no email extra, the `let` blocks below skip `sendinfo`, and the tabs do nothing.
        val email = extras?.getString("email")
        val menuAin = findViewById<ConstraintLayout>(R.id.aincard_menu)
        val menuCliente = findViewById<ConstraintLayout>(R.id.perfil_menu)
        val menuSongs = findViewById<ConstraintLayout>(R.id.airsongs_menu)
        val menuLists = findViewById<ConstraintLayout>(R.id.ainlist)

        // Tab codes: 1 opens `MainActivity`, 2 `Perfil`, 3 `AinSounds`, 4 `AinLists`.
        menuAin.setOnClickListener { email?.let { sendinfo(it, 1) } }
        menuCliente.setOnClickListener { email?.let { sendinfo(it, 2) } }
        menuSongs.setOnClickListener { email?.let { sendinfo(it, 3) } }
        menuLists.setOnClickListener { email?.let { sendinfo(it, 4) } }

    }

    private fun sendinfo(email: String, op: Int) {
        if (!menuDeshabilitado) {
            when (op) {
                1 -> {
                    val intentMap = Intent(this, MainActivity::class.java)
                    intentMap.putExtra("email", email)
                    startActivity(intentMap)
                }

                2 -> {
                    // `Perfil` opens only when `showMessageInternet` returns true for this
                    // message.
                    val disponible: Boolean = showMessageInternet(context, "Sección no disponible sin Internet")
                    if (disponible) {
                        val intentMap = Intent(this, Perfil::class.java)
                        intentMap.putExtra("email", email)
                        startActivity(intentMap)
                    }
                }

                // Unlike tabs 2 and 4, this tab opens without the `showMessageInternet` check.
                3 -> {
                    val intentMap = Intent(this, AinSounds::class.java)
                    intentMap.putExtra("email", email)
                    startActivity(intentMap)
                }

                4 -> {
                    val disponible: Boolean = showMessageInternet(context, "Sección no disponible sin Internet")
                    if (disponible) {
                        val intent = Intent(this, AinLists::class.java)
                        intent.putExtra("email", email)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Appends without clearing, so a second call would list every package twice.
     */
    private fun cargarPaquetes() {
        paquetes.add(compraPaquetes("Suscripción Básica", "25", "$149", "Guarda hasta 25 invitados \nsimultáneamente"))
        paquetes.add(compraPaquetes("Suscripción Crecimiento", "50", "$199", "Guarda hasta 50 invitados \nsimultáneamente"))
        paquetes.add(compraPaquetes("Suscripción Abundancia", "100", "$259", "Guarda hasta 100 invitados \nsimultáneamente"))

        val recyclerView = findViewById<RecyclerView>(R.id.rvPackages)
        val myAdapter = RecyclerPackageStore()
        // `hasFixedSize()` returns the current flag and does not set it, so this line leaves the
        // `RecyclerView` unchanged.
        recyclerView.hasFixedSize()
        recyclerView.layoutManager = GridLayoutManager(context, 1)
        recyclerView.adapter = myAdapter
        // The list and context are handed to the adapter after it is attached to the
        // `RecyclerView`.
        myAdapter.RecyclerViewAdapter(paquetes, context)
    }



}
