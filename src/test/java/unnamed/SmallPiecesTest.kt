/*
 * Checks three small pieces. First, what SerialWriter writes into a FlatBufferBuilder can be read
 * back with the library's own readers. Second, WifiGuardOpenEvent compares by its bean and refuses
 * a null bean. Third, CacheKey's hash and equality depend on its key and label.
 */
package unnamed

import com.google.flatbuffers.ByteVector
import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.IntVector
import com.google.flatbuffers.Table
import com.jallenia.base.data.bean.WifiGuardBean
import org.junit.Assert.*
import org.junit.Test
import java.nio.ByteBuffer

class SmallPiecesTest {

    /**
     * Reads int fields of a table by slot. The vtable entry for slot n is 4 + 2n bytes in (slot 2:
     * 8), and an entry of 0 means the field is absent, which reads as 0.
     */
    private class Triple(pos: Int, buffer: ByteBuffer) : Table() {
        init { __reset(pos, buffer) }
        fun at(slot: Int) = __offset(4 + 2 * slot).let { if (it == 0) 0 else bb.getInt(bb_pos + it) }
    }

    @Test
    fun writerOutputReadsBackThroughFlatBuffers() {
        val writer = FlatBufferBuilder()
        val bytes = SerialWriter.writeBytes(writer, byteArrayOf(1, -2, 3))
        val byteArray = SerialWriter.writeByteArray(writer, byteArrayOf(9, 8))
        val empty = SerialWriter.writeBytes(writer, byteArrayOf())
        val ints = SerialWriter.writeInts(writer, intArrayOf(100, -5, 0, Int.MAX_VALUE))
        val triple = SerialWriter.writeTriple(writer, 7, 0, -3)
        writer.finish(triple)
        val bb = writer.dataBuffer()
        // an offset counts back from the buffer's end; a vector's elements follow its length
        fun at(offset: Int) = bb.capacity() - offset
        fun bytesAt(offset: Int) = ByteVector().__assign(at(offset) + 4, bb).let { v -> List(v.length()) { v.get(it) } }

        // The finished buffer starts with an offset to the root table, counted from the buffer's
        // current position.
        val root = Triple(bb.position() + bb.getInt(bb.position()), bb)
        // The middle 0 is checked through at(), which gives 0 both for a stored 0 and for an
        // absent field, so the check holds either way.
        assertEquals(listOf(7, 0, -3), List(3) { root.at(it) })
        assertEquals(listOf<Byte>(1, -2, 3), bytesAt(bytes))
        assertEquals(listOf<Byte>(9, 8), bytesAt(byteArray))
        // An empty array must still be written as a vector whose length is 0.
        assertEquals(emptyList<Byte>(), bytesAt(empty))
        val v = IntVector().__assign(at(ints) + 4, bb)
        assertEquals(listOf(100, -5, 0, Int.MAX_VALUE), List(v.length()) { v.get(it) })
    }

    @Test
    fun eventsWithEqualBeansAreEqualAndANullBeanIsRefused() {
        val a = WifiGuardOpenEvent(WifiGuardBean("home", "aa:bb"))
        val b = WifiGuardOpenEvent(WifiGuardBean("home", "aa:bb"))
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertNotEquals(a, WifiGuardOpenEvent(WifiGuardBean("home", "cc:dd")))
        assertThrows(NullPointerException::class.java) { WifiGuardOpenEvent(null) }
    }

    @Test
    fun cacheKeyHashMixesTypeKeyAndLabelAndKeysWithThemEqual() {
        val key = CacheKey(null, 'a', 0.5, 2.0, "label", "key")
        // The expected value is 93217 plus 31 times the hash of "key" plus the hash of "label".
        // Int overflow wraps on both sides alike.
        assertEquals(93217 + "key".hashCode() * 31 + "label".hashCode(), key.hashCode())
        assertEquals(1, mapOf(key to 1)[CacheKey(null, 'a', 0.5, 2.0, "label", "key")])
        // Keys differing only in the key string must differ; the map lookup above shows that equal
        // arguments give equal keys.
        assertNotEquals(key, CacheKey(null, 'a', 0.5, 2.0, "label", "other"))
    }
}
