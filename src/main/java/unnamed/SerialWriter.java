package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public abstract class SerialWriter extends Table {
    /**
     * Fields are added from slot 2 down to slot 0. Each value is passed with its explicit slot
     * index; a 0 is left out and reads back as the default 0.
     */
    public static int writeTriple(FlatBufferBuilder writer, int first, int second, int third) {
        writer.startTable(3);
        writer.addInt(2, third, 0);
        writer.addInt(1, second, 0);
        writer.addInt(0, first, 0);
        return writer.endTable();
    }

    /**
     * Adds elements from the last index down to 0; an empty array yields a vector with no
     * elements.
     */
    public static int writeBytes(FlatBufferBuilder writer, byte[] arr) {
        writer.startVector(1, arr.length, 1);
        int i = arr.length - 1;
        while (i >= 0) {
            writer.addByte(arr[i]);
            i--;
        }
        return writer.endVector();
    }

    /**
     * Makes exactly the same builder calls as writeBytes.
     */
    public static int writeByteArray(FlatBufferBuilder writer, byte[] arr) {
        writer.startVector(1, arr.length, 1);
        for (int i = arr.length-1;i >= 0; i--) {
            writer.addByte(arr[i]);
            
        }
        return writer.endVector();
    }

    public static int writeInts(FlatBufferBuilder writer, int[] arr) {
        // Uses the same reverse order as the byte writers, with 4 in place of 1 to match the int
        // width.
        writer.startVector(4, arr.length, 4);
        for (int i = arr.length-1;i >= 0; i--) {
            writer.addInt(arr[i]);
        }
        return writer.endVector();
    }
}
