package unnamed;

public abstract class SerialWriter extends BufferTable {
    /**
     * Fields are added from slot 2 down to slot 0. Each value is passed with its explicit slot
     * index.
     */
    public static int writeTriple(BufferBuilder writer, int first, int second, int third) {
        writer.startTable(3);
        writer.addIntField(2, third);
        writer.addIntField(1, second);
        writer.addIntField(0, first);
        return writer.endTable();
    }

    /**
     * Adds elements from the last index down to 0; an empty array yields a vector with no
     * elements.
     */
    public static int writeBytes(BufferBuilder writer, byte[] arr) {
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
    public static int writeByteArray(BufferBuilder writer, byte[] arr) {
        writer.startVector(1, arr.length, 1);
        for (int i = arr.length-1;i >= 0; i--) {
            writer.addByte(arr[i]);
            
        }
        return writer.endVector();
    }

    public static int writeInts(BufferBuilder writer, int[] arr) {
        // Uses the same reverse order as the byte writers, with 4 in place of 1 to match the int
        // width.
        writer.startVector(4, arr.length, 4);
        for (int i = arr.length-1;i >= 0; i--) {
            writer.addInt(arr[i]);
        }
        return writer.endVector();
    }
}
