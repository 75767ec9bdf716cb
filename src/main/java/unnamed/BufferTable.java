package unnamed;

import com.google.flatbuffers.Table;

/**
 * A FlatBuffers table.
 */
public class BufferTable extends Table {
}
