/*
 * Gives the rest of the app simple reads and writes on the four BaseDatos tables. Every function
 * builds its own BaseDatos helper, opens the database, does one insert, query, delete or count,
 * and closes the database before returning. No connection is kept between calls, so the functions
 * need no set-up and can be called in any order. Inserts match their parameters to column names
 * through ContentValues, queries turn every row into an entity list, and counts use SELECT
 * COUNT(*).
 */
package iam.ain.aincard

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import iam.ain.aincard.BaseDatos.Companion.TABLE_AINCARD
import iam.ain.aincard.BaseDatos.Companion.TABLE_INVITADO
import iam.ain.aincard.BaseDatos.Companion.TABLE_PERFIL
import iam.ain.aincard.BaseDatos.Companion.TABLE_SONIDO

/**
 * iconPath comes before name in the parameter list, but each put names its column, so argument
 * order matters only to callers. If the id already exists, the PRIMARY KEY stops the insert, the
 * returned row id is not checked, and the old row stays as it was.
 */
fun insertRecordSongs(
    context: Context,
    id: String,
    iconPath: String,
    name: String,
    shortVersionPath: String,
    longVersionPath: String
) {
    // Each call builds a fresh helper and database connection, closed once the row is written.
    val dbHelper = BaseDatos(context)
    val db = dbHelper.writableDatabase

    val values = ContentValues().apply {
        put("id", id)
        put("name", name)
        put("iconPath", iconPath)
        put("shortVersionPath", shortVersionPath)
        put("longVersionPath", longVersionPath)
    }

    db.insert(TABLE_SONIDO, null, values)
    db.close()
}

/**
 * The same five columns as insertRecordSongs, written to the Aincard table instead.
 */
fun insertRecordAincard(
    context: Context,
    id: String,
    iconPath: String,
    name: String,
    shortVersionPath: String,
    longVersionPath: String
) {
    val dbHelper = BaseDatos(context)
    val db = dbHelper.writableDatabase

    val values = ContentValues().apply {
        put("id", id)
        put("name", name)
        put("iconPath", iconPath)
        put("shortVersionPath", shortVersionPath)
        put("longVersionPath", longVersionPath)
    }

    db.insert(TABLE_AINCARD, null, values)
    db.close()
}

/**
 * Writes one row to Invitados; every value is stored as TEXT, date included.
 */
fun insertRecordGuest(
    context: Context,
    id: String,
    name: String,
    date: String,
    img: String
) {
    val dbHelper = BaseDatos(context)
    val db = dbHelper.writableDatabase

    val values = ContentValues().apply {
        put("id", id)
        put("name", name)
        put("date", date)
        put("img", img)
    }

    db.insert(TABLE_INVITADO, null, values)
    db.close()
}

/**
 * Writes to Perfil, the only table with the extra ap column.
 */
fun insertRecordMe(
    context: Context,
    id: String,
    name: String,
    ap: String,
    date: String,
    img: String
) {
    val dbHelper = BaseDatos(context)
    val db = dbHelper.writableDatabase

    val values = ContentValues().apply {
        put("id", id)
        put("name", name)
        put("ap", ap)
        put("date", date)
        put("img", img)
    }

    db.insert(TABLE_PERFIL, null, values)
    db.close()
}

/**
 * No selection or sort order is given, so every Sonidos row comes back in whatever order SQLite
 * scans them; an empty table gives an empty list.
 */
fun queryRecords(context: Context): List<SongsEntity> {
    val dbHelper = BaseDatos(context)
    val db = dbHelper.readableDatabase

    val cursor: Cursor = db.query(
        TABLE_SONIDO,
        null, // Columns to return; null means all columns
        null, // Columns for the WHERE clause
        null, // Values for the WHERE clause
        null, // Don't group the rows
        null, // Don't filter by row groups
        null  // The sort order
    )

    val items = mutableListOf<SongsEntity>()
    while (cursor.moveToNext()) {
        // getColumnIndexOrThrow throws if the named column is missing, so these strings must match
        // the schema in BaseDatos.onCreate.
        val id = cursor.getString(cursor.getColumnIndexOrThrow("id"))
        val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
        val iconPath = cursor.getString(cursor.getColumnIndexOrThrow("iconPath"))
        val shortVersionPath =
            cursor.getString(cursor.getColumnIndexOrThrow("shortVersionPath"))
        val longVersionPath =
            cursor.getString(cursor.getColumnIndexOrThrow("longVersionPath"))
        items.add(SongsEntity(id, name, iconPath, shortVersionPath, longVersionPath))
    }

    cursor.close()
    db.close()
    return items
}

fun queryGuest(context: Context): List<GuestEntity> {
    val dbHelper = BaseDatos(context)
    val db = dbHelper.readableDatabase

    val cursor: Cursor = db.query(
        TABLE_INVITADO,
        null, // Columns to return; null means all columns
        null, // Columns for the WHERE clause
        null, // Values for the WHERE clause
        null, // Don't group the rows
        null, // Don't filter by row groups
        null  // The sort order
    )

    val items = mutableListOf<GuestEntity>()
    while (cursor.moveToNext()) {
        val id = cursor.getString(cursor.getColumnIndexOrThrow("id"))
        val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
        val img = cursor.getString(cursor.getColumnIndexOrThrow("img"))
        val date = cursor.getString(cursor.getColumnIndexOrThrow("date"))
        // GuestEntity takes date before img, even though the cursor reads img first; the named
        // values keep the two apart.
        items.add(GuestEntity(id, name, date, img))
    }

    cursor.close()
    db.close()
    return items
}

fun queryProfile(context: Context): List<ProfileEntity> {
    val dbHelper = BaseDatos(context)
    val db = dbHelper.readableDatabase

    val cursor: Cursor = db.query(
        TABLE_PERFIL,
        null, // Columns to return; null means all columns
        null, // Columns for the WHERE clause
        null, // Values for the WHERE clause
        null, // Don't group the rows
        null, // Don't filter by row groups
        null  // The sort order
    )

    val items = mutableListOf<ProfileEntity>()
    while (cursor.moveToNext()) {
        val id = cursor.getString(cursor.getColumnIndexOrThrow("id"))
        val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
        val ap = cursor.getString(cursor.getColumnIndexOrThrow("ap"))
        val date = cursor.getString(cursor.getColumnIndexOrThrow("date"))
        val img = cursor.getString(cursor.getColumnIndexOrThrow("img"))
        items.add(ProfileEntity(id, name, ap, date, img))
    }

    cursor.close()
    db.close()
    return items
}

fun queryAincard(context: Context): List<AincardEntity> {
    val dbHelper = BaseDatos(context)
    val db = dbHelper.readableDatabase

    val cursor: Cursor = db.query(
        TABLE_AINCARD,
        null, // Columns to return; null means all columns
        null, // Columns for the WHERE clause
        null, // Values for the WHERE clause
        null, // Don't group the rows
        null, // Don't filter by row groups
        null  // The sort order
    )

    val items = mutableListOf<AincardEntity>()
    while (cursor.moveToNext()) {
        val id = cursor.getString(cursor.getColumnIndexOrThrow("id"))
        val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
        val iconPath = cursor.getString(cursor.getColumnIndexOrThrow("iconPath"))
        val shortVersionPath =
            cursor.getString(cursor.getColumnIndexOrThrow("shortVersionPath"))
        val longVersionPath =
            cursor.getString(cursor.getColumnIndexOrThrow("longVersionPath"))
        // Here iconPath is passed last, while SongsEntity takes it third, so a change to either
        // constructor must keep these positions lined up.
        items.add(AincardEntity(id, name, shortVersionPath, longVersionPath, iconPath))
    }

    cursor.close()
    db.close()
    return items
}

/**
 * Only the rows are removed, and the four tables remain, so later inserts work at once and every
 * getTableSize function returns 0.
 */
fun deleteAllData(context: Context) {
    val dbHelper = BaseDatos(context)
    val db = dbHelper.writableDatabase

    db.delete(TABLE_PERFIL, null, null)
    db.delete(TABLE_INVITADO, null, null)
    db.delete(TABLE_SONIDO, null, null)
    db.delete(TABLE_AINCARD, null, null)

    db.close()
}

/**
 * COUNT(*) always returns exactly one row, so moveToFirst succeeds; for example, two Perfil rows
 * give 2. The default of 0 is used only if no row comes back.
 */
fun getTableSizeProfile(context: Context): Int {
    val dbHelper = BaseDatos(context)
    val db = dbHelper.readableDatabase
    val cursor = db.rawQuery("SELECT COUNT(*) FROM $TABLE_PERFIL", null)
    var count = 0
    if (cursor.moveToFirst()) {
        count = cursor.getInt(0)
    }
    cursor.close()
    db.close()
    return count
}

/**
 * Same counting pattern as getTableSizeProfile, applied to Invitados.
 */
fun getTableSizeGuest(context: Context): Int {
    val dbHelper = BaseDatos(context)
    val db = dbHelper.readableDatabase
    val cursor = db.rawQuery("SELECT COUNT(*) FROM $TABLE_INVITADO", null)
    var count = 0
    if (cursor.moveToFirst()) {
        count = cursor.getInt(0)
    }
    cursor.close()
    db.close()
    return count
}


/**
 * Same counting pattern, applied to Aincard.
 */
fun getTableSizeAincard(context: Context): Int {
    val dbHelper = BaseDatos(context)
    val db = dbHelper.readableDatabase
    val cursor = db.rawQuery("SELECT COUNT(*) FROM $TABLE_AINCARD", null)
    var count = 0
    if (cursor.moveToFirst()) {
        count = cursor.getInt(0)
    }
    cursor.close()
    db.close()
    return count
}

/**
 * Same counting pattern, applied to Sonidos, the table filled by insertRecordSongs.
 */
fun getTableSizeSound(context: Context): Int {
    val dbHelper = BaseDatos(context)
    val db = dbHelper.readableDatabase
    val cursor = db.rawQuery("SELECT COUNT(*) FROM $TABLE_SONIDO", null)
    var count = 0
    if (cursor.moveToFirst()) {
        count = cursor.getInt(0)
    }
    cursor.close()
    db.close()
    return count
}
