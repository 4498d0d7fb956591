/*
 * Runs the local offline tables (profile, guests, card and songs) through insert, count, query and
 * a full delete, using the top-level helpers and the application context. It also checks that
 * inserting a song a second time with the same id keeps the first record.
 */
package iam.ain.aincard

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseDatosTest {
    @Test
    fun offlineTablesInsertQueryCountAndDelete() {
        val c = RuntimeEnvironment.getApplication()
        // A lambda, so each call counts again, in the order profile, guest, card, song.
        val sizes = { listOf(getTableSizeProfile(c), getTableSizeGuest(c), getTableSizeAincard(c), getTableSizeSound(c)) }
        // The test expects all four tables to be empty before any insert.
        assertEquals(listOf(0, 0, 0, 0), sizes())
        insertRecordMe(c, "u1", "Ana", "Ruiz", "5 de Marzo de 2000", "/u.png")
        insertRecordGuest(c, "g1", "Luis", "1 de Enero de 1990", "/g.png")
        insertRecordGuest(c, "g2", "Eva", "2 de Mayo de 1995", "")
        insertRecordAincard(c, "t1", "R.drawable.fondoaincard", "Tarjeta", "/t-short.mp4", "/t-long.mp4")
        // insertRecordSongs takes (id, icon, name, short, long), while SongsEntity below is built
        // as (id, name, icon, short, long). The same values appear in different positions.
        insertRecordSongs(c, "s1", "/s-icon.png", "Canción", "/s-short.mp4", "/s-long.mp4")
        insertRecordSongs(c, "s1", "/otra.png", "Otra", "/o-short.mp4", "/o-long.mp4") // same id: the first stays
        // Two guests were inserted, and the second song with id s1 adds no row, so the counts are
        // 1, 2, 1, 1.
        assertEquals(listOf(1, 2, 1, 1), sizes())
        assertEquals(listOf(ProfileEntity("u1", "Ana", "Ruiz", "5 de Marzo de 2000", "/u.png")), queryProfile(c))
        // Sorted by id because the guest query's order is not part of what is checked.
        assertEquals(listOf(GuestEntity("g1", "Luis", "1 de Enero de 1990", "/g.png"), GuestEntity("g2", "Eva", "2 de Mayo de 1995", "")),
            queryGuest(c).sortedBy { it.id })
        assertEquals(listOf(SongsEntity("s1", "Canción", "/s-icon.png", "/s-short.mp4", "/s-long.mp4")), queryRecords(c))
        // Named arguments match AincardEntity's fields. The insert call passed the icon second and
        // the name third.
        assertEquals(listOf(AincardEntity("t1", "Tarjeta", shortVersionPath = "/t-short.mp4", longVersionPath = "/t-long.mp4",
            iconPath = "R.drawable.fondoaincard")), queryAincard(c))
        // deleteAllData empties all four tables, which both the counts and the queries confirm.
        deleteAllData(c)
        assertEquals(listOf(0, 0, 0, 0), sizes())
        assertEquals(0, queryGuest(c).size + queryRecords(c).size + queryProfile(c).size + queryAincard(c).size)
    }
}
