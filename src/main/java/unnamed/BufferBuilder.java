package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * A FlatBuffers builder that adds int fields by slot.
 */
public class BufferBuilder extends FlatBufferBuilder {

    /**
     * Adds value in slot of the table being built. A 0 is left out and reads back as the default 0.
     */
    public void addIntField(int slot, int value) {
        addInt(slot, value, 0);
    }
}
