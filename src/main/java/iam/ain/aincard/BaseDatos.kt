package iam.ain.aincard

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens the single SQLite file offline.db; onCreate runs only when that file does not yet exist,
 * and onUpgrade only when DATABASE_VERSION rises above the stored version.
 */
class BaseDatos(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_NAME = "offline.db"
        private const val DATABASE_VERSION = 1

        /**
         * These table names are shared with BaseDatosUtils, so renaming one here renames it in
         * every insert, query, delete and count.
         */
        const val TABLE_SONIDO = "Sonidos"
        const val TABLE_INVITADO = "Invitados"
        const val TABLE_PERFIL = "Perfil"
        const val TABLE_AINCARD = "Aincard"
    }

    override fun onCreate(db: SQLiteDatabase) {
        // STRING is not a SQLite type keyword, so these columns get NUMERIC affinity; a text id
        // such as "007" can be stored as the integer 7.
        val createTableQuerySonido = """
            CREATE TABLE $TABLE_SONIDO (
            id STRING PRIMARY KEY,
            name STRING,
            iconPath STRING,
            shortVersionPath STRING,
            longVersionPath STRING
            )
        """
        db.execSQL(createTableQuerySonido)

        val createTableQueryInvitado = """
            CREATE TABLE $TABLE_INVITADO (
            id STRING PRIMARY KEY,
            name STRING,
            date STRING,
            img STRING
            )
        """
        db.execSQL(createTableQueryInvitado)

        val createTableQueryPerfil = """
            CREATE TABLE $TABLE_PERFIL (
            id STRING PRIMARY KEY,
            name STRING,
            ap STRING,
            date STRING,
            img STRING
            )
        """
        db.execSQL(createTableQueryPerfil)

        // Aincard has the same columns as Sonidos, so queryAincard and queryRecords read rows the
        // same way.
        val createTableQueryAincard = """
            CREATE TABLE $TABLE_AINCARD (
            id STRING PRIMARY KEY,
            name STRING,
            iconPath STRING,
            shortVersionPath STRING,
            longVersionPath STRING
            )
        """
        db.execSQL(createTableQueryAincard)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Only my_table is dropped here, so the four tables above still exist when onCreate runs
        // next and its CREATE TABLE statements fail on them.
        db.execSQL("DROP TABLE IF EXISTS my_table")
        onCreate(db)
    }
}
