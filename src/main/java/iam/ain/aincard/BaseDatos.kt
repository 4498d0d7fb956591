/*
 * Defines the app's local SQLite file, "offline.db", with four tables that all use a text id as
 * primary key. Sonidos and Aincard share the same five columns, Invitados holds name, date and
 * img, and Perfil adds an ap column to those. SQLiteOpenHelper calls onCreate when the file is
 * first opened and onUpgrade when the stored version is lower than DATABASE_VERSION.
 */
package iam.ain.aincard

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class BaseDatos(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Raising DATABASE_VERSION makes the next open run onUpgrade, which throws away every stored
     * row in all four tables.
     */
    companion object {
        private const val DATABASE_NAME = "offline.db"
        private const val DATABASE_VERSION = 1

        /**
         * These names are public so that BaseDatosUtils can import them, and they are pasted
         * straight into SQL strings.
         */
        const val TABLE_SONIDO = "Sonidos"
        const val TABLE_INVITADO = "Invitados"
        const val TABLE_PERFIL = "Perfil"
        const val TABLE_AINCARD = "Aincard"
    }

    /**
     * This runs only when the database file does not exist yet, so editing a schema here does not
     * change a database already on the device unless the version is raised.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // TEXT columns keep every value as written, so a text id such as "007" reads back the same.
        val createTableQuerySonido = """
            CREATE TABLE $TABLE_SONIDO (
            id TEXT PRIMARY KEY,
            name TEXT,
            iconPath TEXT,
            shortVersionPath TEXT,
            longVersionPath TEXT
            )
        """
        db.execSQL(createTableQuerySonido)

        val createTableQueryInvitado = """
            CREATE TABLE $TABLE_INVITADO (
            id TEXT PRIMARY KEY,
            name TEXT,
            date TEXT,
            img TEXT
            )
        """
        db.execSQL(createTableQueryInvitado)

        val createTableQueryPerfil = """
            CREATE TABLE $TABLE_PERFIL (
            id TEXT PRIMARY KEY,
            name TEXT,
            ap TEXT,
            date TEXT,
            img TEXT
            )
        """
        db.execSQL(createTableQueryPerfil)

        // The columns match Sonidos exactly, so both tables map to the same five fields.
        val createTableQueryAincard = """
            CREATE TABLE $TABLE_AINCARD (
            id TEXT PRIMARY KEY,
            name TEXT,
            iconPath TEXT,
            shortVersionPath TEXT,
            longVersionPath TEXT
            )
        """
        db.execSQL(createTableQueryAincard)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // The four tables are dropped so that onCreate can make them again.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_SONIDO")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_INVITADO")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_PERFIL")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_AINCARD")
        onCreate(db)
    }
}
